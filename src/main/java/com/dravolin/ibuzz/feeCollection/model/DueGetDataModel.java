/*
 * Wraps a response whose dues key holds a single DuesDetailModel. If that key is missing, dues
 * stays null after Gson binding.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DueGetDataModel extends BaseModel {
    @Expose
    @SerializedName("dues")
    private DuesDetailModel dues;

    public DuesDetailModel getDues() {
        return dues;
    }

    public void setDues(DuesDetailModel dues) {
        this.dues = dues;
    }
}
