/*
 * Pairs a vendor URL with an untyped Gson JsonArray of raw data.
 */
package com.dravolin.ibuzz.apis.interfaces.Transport;

import com.google.gson.JsonArray;

public class TransportDataModel {

    public String vendor_url;
    public JsonArray jsonArray;
}
