/*
 * Check-in result payload made of a single boolean.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.schoolUserCheckIn;

import com.google.gson.annotations.SerializedName;

public class SchoolUserCheckInResponse {
    /**
     * The key checked-in contains a hyphen, so it is mapped onto status, which stays false if the
     * key is absent.
     */
    @SerializedName("checked-in")
   public boolean status;
}
