/*
 * Describes one child's attendance. It holds a name, the AttendanceModel records, the LegendsModel
 * entries used to label them, the attendance types, and two string settings. Every field starts
 * null, and the list getters return the stored lists directly.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AttendanceTypeModel;

import java.util.ArrayList;
import java.util.List;

public class ChildrenModel extends BaseModel {
    String name;
    List<AttendanceModel> attendanceList;
    List<LegendsModel> legends;
    /**
     * Declared as ArrayList rather than List, so its setter accepts only ArrayList instances.
     */
    private ArrayList<AttendanceTypeModel> attendance_type;
    /**
     * This field is public and also has a getter and setter, so callers can read or assign it
     * either way.
     */
    public String attendance_manage_id;
    /**
     * Kept as a String, not a boolean; nothing here parses it or checks its value.
     */
    public String period_setup_enable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AttendanceModel> getAttendanceList() {
        return attendanceList;
    }

    public void setAttendanceList(List<AttendanceModel> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public List<LegendsModel> getLegends() {
        return legends;
    }

    public void setLegends(List<LegendsModel> legends) {
        this.legends = legends;
    }

    public ArrayList<AttendanceTypeModel> getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(ArrayList<AttendanceTypeModel> attendance_type) {
        this.attendance_type = attendance_type;
    }

    public String getAttendance_manage_id() {
        return this.attendance_manage_id;
    }

    public void setAttendance_manage_id(String attendance_manage_id) {
        this.attendance_manage_id = attendance_manage_id;
    }

    public String getPeriod_setup_enable() {
        return this.period_setup_enable;
    }

    public void setPeriod_setup_enable(String period_setup_enable) {
        this.period_setup_enable = period_setup_enable;
    }
}
