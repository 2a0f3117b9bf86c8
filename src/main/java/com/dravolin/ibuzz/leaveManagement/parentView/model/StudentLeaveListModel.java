package com.dravolin.ibuzz.leaveManagement.parentView.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave in a student's list from get-student-leaves. The start and end dates are yyyy-MM-dd,
 * and applied_on is a date, a space, then a time.
 */
public class StudentLeaveListModel {
    @Expose
    @SerializedName("leave_id")
    private String leaveId;
    @Expose
    @SerializedName("leave_type")
    private String leaveType;
    @Expose
    @SerializedName("leave_status")
    private String leaveStatus;
    @Expose
    @SerializedName("applied_on")
    private String appliedOn;
    /**
     * Kept as text and never parsed here; yyyy-MM-dd is zero-padded, so two such values compare in
     * date order as plain strings.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;

    public String getLeaveId() {
        return leaveId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getAppliedOn() {
        return appliedOn;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
