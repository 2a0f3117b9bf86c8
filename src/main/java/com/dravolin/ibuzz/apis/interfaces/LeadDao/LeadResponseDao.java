package com.dravolin.ibuzz.apis.interfaces.LeadDao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the all-leads call, {"response": {"data": {"leadsData"}}}.
 */
public class LeadResponseDao {

    /**
     * Gson leaves this null when the reply has no "response" key, so check it before calling
     * getData.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * The "response" packet holding the leads.
     */
    public static class Response {

        @SerializedName("data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }
    }
}
