/*
 * Groups period attendance for one date and user: an attendance_manage_id, the PeriodDetailModel
 * entries and the legends that label them. Every field is private and starts null, and the getters
 * return the stored lists themselves.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PeriodWiseParentModel extends BaseModel {
    private String attendance_manage_id;
    private List<PeriodDetailModel> period_details;
    /**
     * Typed as ArrayList, unlike period_details, so setLegends rejects other List implementations
     * at compile time.
     */
    private ArrayList<LegendsModel> legends;
    /**
     * Held as a plain String; no parsing or format check happens here.
     */
    private String date;
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LegendsModel> getLegends() {
        return legends;
    }

    public void setLegends(ArrayList<LegendsModel> legends) {
        this.legends = legends;
    }

    public List<PeriodDetailModel> getPeriod_details() {
        return period_details;
    }

    public void setPeriod_details(List<PeriodDetailModel> period_details) {
        this.period_details = period_details;
    }

    public String getAttendance_manage_id() {
        return attendance_manage_id;
    }

    public void setAttendance_manage_id(String attendance_manage_id) {
        this.attendance_manage_id = attendance_manage_id;
    }
}
