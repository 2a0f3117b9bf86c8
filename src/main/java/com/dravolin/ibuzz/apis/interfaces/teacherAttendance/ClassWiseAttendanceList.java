/*
 * Payload for class-wise attendance: student rows, display flags and labels kept as strings, and a
 * legend list.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.attendance.models.LegendsModel;

import java.util.ArrayList;
import java.util.List;

public class ClassWiseAttendanceList extends BaseModel {
    /**
     * Student rows. Each can be ordered by name through StudentAttendanceData.compareTo.
     */
    public List<StudentAttendanceData> classAttendance;
    public String roll_number_visible;
    public String roll_number_display_name;
    public String admission_number_visible;
    public String admission_number_display_name;
    public String mobile_app_absent_sms_visible;
    public String attendance_push_notification_visible;
    public String student_color_code;
    public String period_setup_enable;
    /**
     * Private, so it is reached only through the accessors below. Gson still fills it by the field
     * name legends.
     */
    private ArrayList<LegendsModel> legends;

    public ArrayList<LegendsModel> getLegends() {
        return legends;
    }

    public void setLegends(ArrayList<LegendsModel> legends) {
        this.legends = legends;
    }
}
