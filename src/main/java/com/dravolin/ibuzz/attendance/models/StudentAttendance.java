package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the college attendance response: the date ("yyyy-MM-dd") and the legend code marked.
 */
public class StudentAttendance extends BaseModel {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("attendance")
    private String attendance;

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
