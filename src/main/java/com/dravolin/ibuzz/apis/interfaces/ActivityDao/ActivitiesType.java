package com.dravolin.ibuzz.apis.interfaces.ActivityDao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "activitiesTypes" array of the lead activity types call.
 */
public class ActivitiesType {

    @SerializedName("activity_type_name")
    @Expose
    private String activityTypeName;

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }
}
