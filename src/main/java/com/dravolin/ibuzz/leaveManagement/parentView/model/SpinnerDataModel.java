package com.dravolin.ibuzz.leaveManagement.parentView.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave type from get-student-leave-heads. The id, group and attendance code are sent back as
 * leave_type, studentGroup and leave_type_attendance_code when a leave is applied.
 */
public class SpinnerDataModel {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("balance_name")
    private String balanceName;
    @Expose
    @SerializedName("group")
    private String group;
    @Expose
    @SerializedName("group_attendance_code")
    private String groupAttendanceCode;

    public String getId() {
        return id;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public String getGroup() {
        return group;
    }

    public String getGroupAttendanceCode() {
        return groupAttendanceCode;
    }
}
