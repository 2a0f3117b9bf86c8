/*
 * Holds the fee_head_not_editable_enabled setting from CommonDataModel.keys. It is a boxed
 * Integer, so an absent key gives null, and unboxing that to int throws NullPointerException.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeysModel extends BaseModel {
    @Expose
    @SerializedName("fee_head_not_editable_enabled")
    private Integer feeHeadNotEditableEnabled;

    public Integer getFeeHeadNotEditableEnabled() {
        return feeHeadNotEditableEnabled;
    }

    public void setFeeHeadNotEditableEnabled(Integer feeHeadNotEditableEnabled) {
        this.feeHeadNotEditableEnabled = feeHeadNotEditableEnabled;
    }
}
