package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "fine_options" in the common data. The value is the label shown (for example
 * "Collect Fine") and the key is what is sent as fine_option.
 */
public class FineOptionsModel extends BaseModel {
    /**
     * Only the key goes into the request, so the value can change wording without changing what is
     * sent.
     */
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
