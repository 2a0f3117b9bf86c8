package com.dravolin.ibuzz.changePassword.model;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * Reply of the change-password call, {"status", "response": {"description", "message",
 * "data": {"TOKEN"}}}, read by ChangePassParser.
 */
public class ChangePasswordResponseModel extends BaseModel {

    /**
     * Status is kept as a string. Both fields are null if the reply lacks them.
     */
    private String status;
    private ResponseModel response;

    public String getStatus() {
        return status;
    }

    public ResponseModel getResponse() {
        return response;
    }

    /**
     * The "response" packet: the message is shown on success, the description on failure, and
     * data carries the new token.
     */
    public static class ResponseModel extends BaseModel {

        private String description;
        private String message;
        /**
         * Null when the reply has no "data", so check it before reading the token.
         */
        private TokenModel data;

        public String getDescription() {
            return description;
        }

        public String getMessage() {
            return message;
        }

        public TokenModel getData() {
            return data;
        }
    }
}
