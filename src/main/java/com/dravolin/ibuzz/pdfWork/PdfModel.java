package com.dravolin.ibuzz.pdfWork;

/**
 * Reply of the gate pass PDF call, {"response": {"data"}}; data is the PDF's URL.
 */
public class PdfModel {

    /**
     * Null when the reply has no "response" key; check it before calling getData.
     */
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * The "response" packet; data holds the download URL.
     */
    public static class Response {

        private String data;

        public String getData() {
            return data;
        }
    }
}
