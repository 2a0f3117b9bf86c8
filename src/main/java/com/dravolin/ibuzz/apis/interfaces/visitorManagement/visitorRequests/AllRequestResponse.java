/*
 * Payload that carries the list of visitor requests.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllRequestResponse {

    /**
     * The JSON key requests-list contains a hyphen, so it cannot be a Java field name and is
     * mapped here explicitly.
     */
    @SerializedName("requests-list")
    public ArrayList<VisitorRequest> requestslist;


}
