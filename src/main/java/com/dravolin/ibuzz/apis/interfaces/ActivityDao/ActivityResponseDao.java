package com.dravolin.ibuzz.apis.interfaces.ActivityDao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the lead activity types call, {"response": {"data": {"activitiesTypes"}}}.
 */
public class ActivityResponseDao {

    /**
     * Null when the reply has no "response" key, so callers must check it before calling
     * getData().
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * The "response" packet holding the activity types.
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
