package com.dravolin.ibuzz;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.google.gson.JsonObject;

/**
 * Gson model of the view-message reply, {"status", "response": {"data": {...}}}, read by
 * MessageActivityParser. The message stays a raw JsonObject: MessageActivity reads it by key.
 */
public class MessageActivityDataModel extends APIResponse<JsonObject> {

    public String getStatus() {
        return status;
    }

    /**
     * The data object is the message itself; null when the reply has no response key.
     */
    public ResponsePacket<JsonObject> getResponse() {
        return response;
    }
}
