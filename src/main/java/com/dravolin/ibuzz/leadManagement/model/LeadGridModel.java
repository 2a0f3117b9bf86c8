package com.dravolin.ibuzz.leadManagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column of the leads grid set-up: its caption and the JSON key of its values in the grid
 * rows.
 */
public class LeadGridModel {
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * key names the property to read from each grid row's JSON object. It is not a caption.
     */
    @SerializedName("key")
    @Expose
    private String key;

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }
}
