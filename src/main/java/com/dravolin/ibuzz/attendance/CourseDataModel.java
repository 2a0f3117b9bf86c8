/*
 * Gson fills this student-courses payload from the JSON keys named in @SerializedName, and the
 * setters let callers build or change the same object by hand. The date stays a plain string;
 * nothing here parses it.
 */
package com.dravolin.ibuzz.attendance;

import com.dravolin.ibuzz.attendance.utils.AttendanceList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of student-courses: the user's course attendance entries and the server's current date.
 */
public class CourseDataModel {
    /**
     * A reply without this key leaves the field null rather than an empty list.
     */
    @Expose
    @SerializedName("attendance_list")
    private List<AttendanceList> attendanceList;
    @Expose
    @SerializedName("currentDate")
    private String currentDate;

    public List<AttendanceList> getAttendanceList() {
        return attendanceList;
    }

    public void setAttendanceList(List<AttendanceList> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
