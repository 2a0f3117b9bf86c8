/*
 * Payload for course-wise student attendance: student rows, string display flags, a marked-or-not
 * flag, course settings, and current and previous-day legend lists.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.attendance.models.JEPLLegendModel;
import com.dravolin.ibuzz.attendance.models.LegendsModel;

import java.util.ArrayList;
import java.util.List;

public class StudentsAttendanceListData extends BaseModel {
    /**
     * Student rows, sortable by name through StudentAttendanceData.compareTo.
     */
    public List<StudentAttendanceData> studentAttendance;
    public String roll_number_visible;
    public String roll_number_display_name;
    public String admission_number_visible;
    /**
     * Kept as a string like the other flags here, with no parsing in this class.
     */
    public String is_attendance_mark;
    public String admission_number_display_name;
    public String mobile_app_absent_sms_visible;
    public String attendance_push_notification_visible;
    public String period_setup_enable;
    /**
     * Carries the manage id and the attendance types for the course.
     */
    public JeplCourseTypeModel course_data;
    /**
     * Private, reached only through the accessors below. Gson fills it by the field name legends.
     */
    private ArrayList<LegendsModel> legends;
    /**
     * Gson fills this list under the key previous_day_legends. It holds JEPLLegendModel items, not
     * LegendsModel.
     */
    private ArrayList<JEPLLegendModel> previous_day_legends;

    public ArrayList<LegendsModel> getLegends() {
        return legends;
    }

    public void setLegends(ArrayList<LegendsModel> legends) {
        this.legends = legends;
    }

    public ArrayList<JEPLLegendModel> getPrevious_day_legends() {
        return previous_day_legends;
    }

    public void setPrevious_day_legends(ArrayList<JEPLLegendModel> previous_day_legends) {
        this.previous_day_legends = previous_day_legends;
    }
}
