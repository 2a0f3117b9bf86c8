package com.dravolin.ibuzz.landingPage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of the get-user-groups reply: one page of groups and the paging counters. A next_page of
 * 0 means there are no more pages.
 */
public class GroupResponseModel {

    /**
     * Gson fills these fields from the reply's JSON keys. An int key missing from the reply stays
     * 0.
     */
    @SerializedName("next_page")
    @Expose
    private int next_page;
    @SerializedName("groups")
    @Expose
    private ArrayList<GroupsDataModel> groups;
    @SerializedName("total_groups")
    @Expose
    private int total_groups;
    @SerializedName("total_pages")
    @Expose
    private int total_pages;

    public int getNext_page() {
        return next_page;
    }

    /**
     * This is null when the reply has no groups key, because Gson does not default a missing list.
     */
    public ArrayList<GroupsDataModel> getGroups() {
        return groups;
    }

    public int getTotal_groups() {
        return total_groups;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
