package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fee head of the dues ("heads"), sent back unchanged in the collect request. The amount is a
 * primitive double, so a missing key reads as 0.0.
 */
public class HeadModel extends BaseModel {
    @Expose
    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }
}
