/*
 * Holds one waypoint entry bound by Gson from the "WaypointData" key, kept as an unparsed String.
 */
package com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WayPointDetail {


    @SerializedName("WaypointData")
    @Expose
    private String waypointData;

    public String getWaypointData() {
        return waypointData;
    }

    public void setWaypointData(String waypointData) {
        this.waypointData = waypointData;
    }

}
