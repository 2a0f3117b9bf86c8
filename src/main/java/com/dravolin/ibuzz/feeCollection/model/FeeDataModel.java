package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;

/**
 * The fee student search reply read by YearParser, {"status", "response": {"data": {"students":
 * [...]}}}.
 */
public class FeeDataModel extends APIResponse<StudentDetailsModel> {

    /**
     * Returns the inherited envelope field. It is null when the reply lacks "response".
     */
    public ResponsePacket<StudentDetailsModel> getResponse() {
        return response;
    }
}
