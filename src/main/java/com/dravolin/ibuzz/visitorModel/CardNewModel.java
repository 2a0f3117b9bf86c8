package com.dravolin.ibuzz.visitorModel;

/**
 * Reply of the visitor check-in call, {"response": {"message"}}; the message carries the
 * card number shown on the request rows.
 */
public class CardNewModel {

    /**
     * Null when the reply lacks "response". Reading the message needs both levels to be present.
     */
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * The "response" packet of the check-in reply.
     */
    public static class Response {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
