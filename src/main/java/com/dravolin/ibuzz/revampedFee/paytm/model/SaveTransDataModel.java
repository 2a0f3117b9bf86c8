package com.dravolin.ibuzz.revampedFee.paytm.model;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * Reply of the save-transaction call; only the code and message of its "response" packet are read.
 */
public class SaveTransDataModel extends BaseModel {

    /**
     * Null unless the reply filled it; check it before reading the code.
     */
    private ResponseModel response;

    public ResponseModel getResponse() {
        return response;
    }

    /**
     * The "response" packet of the reply.
     */
    public static class ResponseModel extends BaseModel {

        /**
         * The code is kept as text, so compare it as a string.
         */
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
