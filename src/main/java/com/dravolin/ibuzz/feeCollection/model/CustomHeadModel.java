package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "customHeads" in the common data. The name is shown in the custom fee spinner and
 * the id is sent back as misc_fee_head.
 */
public class CustomHeadModel extends BaseModel {
    /**
     * The id stays a String. Gson leaves id or name null when its key is missing.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
