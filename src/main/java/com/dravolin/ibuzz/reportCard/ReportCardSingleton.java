/*
 * Keeps a pending leave list on a lazily created shared object, as LeaveRequestSingleton does, but
 * with two independent instances. getInstance and getLeaveRequestInstance each create and return
 * their own object, so a list set through one is not visible through the other.
 */
package com.dravolin.ibuzz.reportCard;

import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;

import java.util.ArrayList;

public class ReportCardSingleton {
    public static ReportCardSingleton ourInstance;
    private static ReportCardSingleton leaveRequestInstance;
    private ArrayList<LeaveStatusViseListModel> PendingLeaveList;

    public static ReportCardSingleton getInstance() {
        if (ourInstance == null) {
            ourInstance = new ReportCardSingleton();
        }
        return ourInstance;
    }

    public static ReportCardSingleton getLeaveRequestInstance() {
        if (leaveRequestInstance == null) {
            leaveRequestInstance = new ReportCardSingleton();
        }
        return leaveRequestInstance;
    }

    public ArrayList<LeaveStatusViseListModel> getPendingLeaveData() {
        return PendingLeaveList;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through the
     * getter.
     */
    public void setPendingLeaveData(ArrayList<LeaveStatusViseListModel> PendingLeaveList) {
        this.PendingLeaveList = PendingLeaveList;
    }
}
