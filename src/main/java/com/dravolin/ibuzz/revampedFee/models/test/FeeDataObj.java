/*
 * Holds a string-keyed map of FeeDetail objects; the data-map getter and setter hand the same map
 * reference through without copying it.
 */
package com.dravolin.ibuzz.revampedFee.models.test;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;

import java.util.HashMap;

public class FeeDataObj extends BaseModel {

    HashMap<String,FeeDetail> response;

    public HashMap<String, FeeDetail> getDataMap() {
        return response;
    }

    public void setDataMap(HashMap<String, FeeDetail> response) {
        this.response = response;
    }
}
