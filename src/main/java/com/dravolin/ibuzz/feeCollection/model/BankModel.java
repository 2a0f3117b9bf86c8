package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "banks" in the common data. The payment screen lists the names and sends the id of
 * the chosen one as deposited_bank.
 */
public class BankModel extends BaseModel {
    /**
     * Gson leaves either field null when its key is missing from the entry.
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
