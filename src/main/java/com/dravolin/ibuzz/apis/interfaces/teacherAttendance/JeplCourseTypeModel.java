/*
 * Course attendance settings: a manage id, a previous-date flag kept as a string, and the
 * attendance type list.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import java.util.ArrayList;

public class JeplCourseTypeModel {

    public String attendance_mange_id;

    public String is_previous_date;

    public ArrayList<AttendanceTypeModel> getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(ArrayList<AttendanceTypeModel> attendance_type) {
        this.attendance_type = attendance_type;
    }

    /**
     * Private, used through the accessors above. Gson binds it under the name attendance_type.
     */
    private ArrayList<AttendanceTypeModel> attendance_type;



}
