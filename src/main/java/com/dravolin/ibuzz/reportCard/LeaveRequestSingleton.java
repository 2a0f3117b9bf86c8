/*
 * Keeps one lazily created shared instance that holds a pending leave list. setPendingLeaveData
 * stores the caller's list reference, and getPendingLeaveData returns that same object, or null
 * before any set. Creation is unsynchronized, so first access assumes a single thread.
 */
package com.dravolin.ibuzz.reportCard;

import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;

import java.util.ArrayList;

public class LeaveRequestSingleton {
    private static LeaveRequestSingleton leaveRequestInstance;
    private ArrayList<LeaveStatusViseListModel> PendingLeaveList;
    private static ReportCardSingleton ourInstance;

    public static LeaveRequestSingleton getLeaveRequestInstance() {
        if (leaveRequestInstance == null) {
            leaveRequestInstance = new LeaveRequestSingleton();
        }
        return leaveRequestInstance;
    }

    public ArrayList<LeaveStatusViseListModel> getPendingLeaveData() {
        return PendingLeaveList;
    }

    public void setPendingLeaveData(ArrayList<LeaveStatusViseListModel> PendingLeaveList) {
        this.PendingLeaveList = PendingLeaveList;
    }

}
