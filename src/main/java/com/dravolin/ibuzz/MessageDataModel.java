package com.dravolin.ibuzz;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Gson model of the get-messages/inbox reply, {"status", "response": {"data": {"messages": [...]}}},
 * read by MessageParser. The messages stay raw JsonObjects: MessagesNavigationFragment reads them
 * by key.
 */
public class MessageDataModel extends APIResponse<MessageDataModel.MessagesData> {

    public String getStatus() {
        return status;
    }

    public ResponsePacket<MessagesData> getResponse() {
        return response;
    }

    /**
     * The data object of the reply.
     */
    public static class MessagesData {
        /**
         * Gson leaves this null, not empty, when the data object lacks a messages key; callers
         * check before iterating.
         */
        private ArrayList<JsonObject> messages;

        public ArrayList<JsonObject> getMessages() {
            return messages;
        }
    }
}
