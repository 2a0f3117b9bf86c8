/*
 * Holds the teacher's flat attendance list reply as two lists. They are read and replaced through
 * plain getters and setters that assign and return the same list objects, with no checks of their
 * own.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AttendanceTypeModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceCourseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload of the teacher's flat attendance list: the classes and courses to mark, and the
 * attendance types.
 */
public class FlatCategoryWiseWrapper extends BaseModel {
    /**
     * The class and course rows the teacher can open to mark attendance.
     */
    private List<TeacherAttendanceCourseData> attendance_list;
    /**
     * The attendance types sent with the list; the flat list passes the first one on as the type
     * value and name extras that MarkAttendanceActivity reads.
     */
    private ArrayList<AttendanceTypeModel> attendance_type;

    public List<TeacherAttendanceCourseData> getAttendance_list() {
        return attendance_list;
    }

    public void setAttendance_list(List<TeacherAttendanceCourseData> attendance_list) {
        this.attendance_list = attendance_list;
    }

    public ArrayList<AttendanceTypeModel> getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(ArrayList<AttendanceTypeModel> attendance_type) {
        this.attendance_type = attendance_type;
    }
}
