/*
 * Details of one class or course offered for attendance: names, ids, grade, section, date range,
 * type and period details.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.PeriodDetailsModel;

import java.util.ArrayList;

public class TeacherAttendanceCourseData extends BaseModel {
    public String name;
    public String schoolId;
    public String courseId;
    /**
     * Dates are plain Strings here; no parsing happens in this class.
     */
    public String fromDate;
    public String courseName;
    public String category;
    public String toDate;
    public String grade;
    public String className;
    public String section;
    public String type;
    public String manageId;
    /**
     * Private, used through the accessors below. Gson binds it under period_details.
     */
    private ArrayList<PeriodDetailsModel> period_details;

    public ArrayList<PeriodDetailsModel> getPeriod_details() {
        return period_details;
    }

    public void setPeriod_details(ArrayList<PeriodDetailsModel> period_details) {
        this.period_details = period_details;
    }
}
