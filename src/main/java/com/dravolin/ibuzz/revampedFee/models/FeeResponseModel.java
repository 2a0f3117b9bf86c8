/*
 * Wraps a response with an integer status and a list of FeeDetail entries that is never returned
 * as null.
 */
package com.dravolin.ibuzz.revampedFee.models;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class FeeResponseModel extends BaseModel {
    public int status;
    List<FeeDetail> responseList;

    /**
     * Creates and stores an empty list on first access if none was set.
     */
    public List<FeeDetail> getResponseList() {
        if (responseList == null){
            responseList = new ArrayList<>();
        }
        return responseList;
    }
}
