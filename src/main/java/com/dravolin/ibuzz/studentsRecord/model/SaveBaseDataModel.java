package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the student record save call, {"status", "response": {"message"}}; a "200" status
 * means saved and the message is shown.
 */
public class SaveBaseDataModel extends BaseModel {

    /**
     * Only the text "200" counts as saved, so the status is compared as a string.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null when absent. The message is read only after a "200" status.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public String getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * The "response" packet of the save reply.
     */
    public static class Response extends BaseModel {

        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
