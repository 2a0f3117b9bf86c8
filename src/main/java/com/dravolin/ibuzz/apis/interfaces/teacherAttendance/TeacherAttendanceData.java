/*
 * Teacher attendance payload: class and subject entry lists, int status and appAvail, and a
 * current date string.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.List;

public class TeacherAttendanceData extends BaseModel {
    public List<TeacherAttendanceClass> classAttendance;
    public List<TeacherAttendanceCourses> subjectAttendance;
    public int status;
    public int appAvail;
    /**
     * Private, so it is read and set only through the accessors below.
     */
    private String currentDate;

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
