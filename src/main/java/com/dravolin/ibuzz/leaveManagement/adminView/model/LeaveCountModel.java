package com.dravolin.ibuzz.leaveManagement.adminView.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Leave request counts by status, the data of leaves-count-by-status. unseen counts the new
 * requests not yet opened.
 */
public class LeaveCountModel {
    /**
     * A count missing from the reply stays 0, since Gson leaves primitive fields at their default.
     */
    @Expose
    @SerializedName("pending")
    private int pending;
    @Expose
    @SerializedName("approved")
    private int approved;
    @Expose
    @SerializedName("rejected")
    private int rejected;
    @Expose
    @SerializedName("unseen")
    private int unseen;

    public int getPending() {
        return pending;
    }

    public int getApproved() {
        return approved;
    }

    public int getRejected() {
        return rejected;
    }

    public int getUnseen() {
        return unseen;
    }
}
