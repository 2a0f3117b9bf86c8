/*
 * Gson fills each field from the JSON key in its annotation; the getters are the only way the
 * fields are read, and there are no setters.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave request in a status list from leaves-by-status, with the student it belongs to.
 */
public class LeaveStatusViseListModel {
    /**
     * leaveId and studentId are used as a pair: PendingRequestListFragment passes both to
     * get-leave-by-id and copies both into each status-update entry.
     */
    @Expose
    @SerializedName("leave_id")
    private String leaveId;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("student_image")
    private String studentImage;
    @Expose
    @SerializedName("grade")
    private String grade;
    @Expose
    @SerializedName("section")
    private String section;
    /**
     * The leave type is returned exactly as sent; no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("leave_type")
    private String leaveType;

    public String getLeaveId() {
        return leaveId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public String getGrade() {
        return grade;
    }

    public String getSection() {
        return section;
    }

    public String getLeaveType() {
        return leaveType;
    }
}
