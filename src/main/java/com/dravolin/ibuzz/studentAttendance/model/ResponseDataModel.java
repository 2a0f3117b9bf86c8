/*
 * Gson bean for the JSON keys "latitude" and "longitude"; a key missing from the JSON leaves its
 * field null, and callers must parse the strings before using them as coordinates.
 */
package com.dravolin.ibuzz.studentAttendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A geo-fenced place; latitude and longitude arrive as strings.
 */
public class ResponseDataModel {
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
