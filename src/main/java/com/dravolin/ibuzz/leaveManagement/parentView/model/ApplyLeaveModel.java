package com.dravolin.ibuzz.leaveManagement.parentView.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of add-student-leave and update-student-leave-status: whether it worked and the message
 * the screen toasts.
 */
public class ApplyLeaveModel {
    /**
     * This is a Boolean rather than a boolean, so a reply without status leaves it null instead of
     * false.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("msg")
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
