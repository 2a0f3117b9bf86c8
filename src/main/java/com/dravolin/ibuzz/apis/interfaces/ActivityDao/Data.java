/*
 * Gson model that holds the list of activity types read from the activitiesTypes key of a JSON
 * reply.
 */
package com.dravolin.ibuzz.apis.interfaces.ActivityDao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Stays null when the key is missing from the JSON, so callers of the getter must handle null.
     */
    @SerializedName("activitiesTypes")
    @Expose
    private List<ActivitiesType> activitiesTypes = null;

    public List<ActivitiesType> getActivitiesTypes() {
        return activitiesTypes;
    }

    public void setActivitiesTypes(List<ActivitiesType> activitiesTypes) {
        this.activitiesTypes = activitiesTypes;
    }

}
