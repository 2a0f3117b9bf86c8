package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;

/**
 * The dues reply read by DueParser, {"status", "response": {"data": {"dues": {...}}}}. It is
 * passed to the payment screen as a Serializable extra.
 */
public class DueDataModel extends APIResponse<DueGetDataModel> {

    /**
     * Returns the inherited envelope field. It is null when the reply has no "response" key.
     */
    public ResponsePacket<DueGetDataModel> getResponse() {
        return response;
    }
}
