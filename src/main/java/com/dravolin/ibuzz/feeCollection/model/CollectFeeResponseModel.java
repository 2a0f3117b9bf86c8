package com.dravolin.ibuzz.feeCollection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a successful collectFee call: the URL of the receipt, which the payment screen
 * opens.
 */
public class CollectFeeResponseModel {
    /**
     * Null when the data has no "url" key.
     */
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
