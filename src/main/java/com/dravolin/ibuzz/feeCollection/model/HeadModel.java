package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fee head of the dues ("heads"), sent back in the collect request. The amount is a primitive
 * double, so a missing key reads as 0.0. When heads are editable, the collect screen's list
 * writes the typed amount back here with setAmount.
 */
public class HeadModel extends BaseModel {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("amount")
    private double amount;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * This overwrites the amount read from the dues. Once it is set, the original due for this
     * head is no longer held anywhere in this object.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }
}
