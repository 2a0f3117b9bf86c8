/*
 * Serves as the body for FeeInterface.collectFee, nesting the AddCollectFeeModel one level down
 * under the request field instead of sending its fields at the top level.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class RequestCollectFeeModel extends BaseModel {
    private AddCollectFeeModel request;

    public AddCollectFeeModel getRequest() {
        return request;
    }

    public void setRequest(AddCollectFeeModel request) {
        this.request = request;
    }
    @Override
    public String toString() {
        return "request"+request;
    }
}
