package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.internal.LinkedTreeMap;

/**
 * One day of a child's attendance: the date ("yyyy-MM-dd") and the legend code marked for it.
 */
public class AttendanceModel extends BaseModel {
    String date;
    String attendance;

    /**
     * No-arg constructor so Gson and other reflective builders can create empty entries.
     */
    public AttendanceModel() {
    }

    /**
     * Builds an entry from a Gson map of the "attendanceList" array.
     */
    public AttendanceModel(LinkedTreeMap linkedTreeMap) {
        // A missing key gives null. A number or object under "date" or "attendance" throws
        // ClassCastException.
        date = (String) linkedTreeMap.get("date");
        attendance = (String) linkedTreeMap.get("attendance");
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }
}
