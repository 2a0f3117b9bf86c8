/*
 * Payload that carries the checkout list.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckedInVisitorsResponse {
    /**
     * The JSON key contains a space, so it cannot be a Java field name and is mapped here instead.
     */
    @SerializedName("checkout List")
    public ArrayList<CheckedInUsers> checkoutList;
}
