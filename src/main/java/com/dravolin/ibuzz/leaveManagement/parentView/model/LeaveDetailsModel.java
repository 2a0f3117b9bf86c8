/*
 * Gson fills the fields from the keys in the annotations and the getters hand them back unchanged;
 * getStart_Date_String and getEnd_Date_String read the camel-case date fields.
 */
package com.dravolin.ibuzz.leaveManagement.parentView.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave from get-leave-by-id. The dates come already formatted for display; group and
 * attendanceCode are sent back when the leave is approved or rejected.
 */
public class LeaveDetailsModel {
    @Expose
    @SerializedName("leave_status")
    private String leaveStatus;
    @Expose
    @SerializedName("start_date_string")
    private String startDateString;
    @Expose
    @SerializedName("end_date_string")
    private String endDateString;
    /**
     * PendingRequestListFragment sends this back under the same attendanceCode key in each
     * status-update entry.
     */
    @Expose
    @SerializedName("attendanceCode")
    private String attendanceCode;
    /**
     * Sent back under a different key, studentGroup, in each status-update entry.
     */
    @Expose
    @SerializedName("group")
    private String group;
    @Expose
    @SerializedName("applied_on")
    private String appliedOn;
    @Expose
    @SerializedName("leave_type")
    private String leaveType;
    /**
     * Sent back as the remarks of each status-update entry, so a decision repeats the reason given
     * with the leave.
     */
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("approved_by")
    private String approvedBy;

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getStart_Date_String() {
        return startDateString;
    }

    public String getEnd_Date_String() {
        return endDateString;
    }

    public String getAttendanceCode() {
        return attendanceCode;
    }

    public String getGroup() {
        return group;
    }

    public String getAppliedOn() {
        return appliedOn;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getDescription() {
        return description;
    }

    public String getApprovedBy() {
        return approvedBy;
    }
}
