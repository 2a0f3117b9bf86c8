/*
 * Wraps the list of lead entries under the JSON key "Leads". The getter hands back the same list
 * it holds, and that list is null when the key is absent.
 */
package com.dravolin.ibuzz.leadManagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationModel  {
    @SerializedName("Leads")
    @Expose
    private ArrayList<NotificationListModel> leads;

    public ArrayList<NotificationListModel> getLeads() {
        return leads;
    }

    public void setLeads(ArrayList<NotificationListModel> leads) {
        this.leads = leads;
    }
}
