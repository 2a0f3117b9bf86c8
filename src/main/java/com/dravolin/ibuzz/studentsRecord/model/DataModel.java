package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the student record set-up call, {"status", "response": {"data": StudentRecordModel}};
 * StudentRecordCategoryParser reads it with Gson and a "200" status means the data is usable.
 */
public class DataModel extends BaseModel {

    /**
     * The status is text and is compared against "200", so it stays a String.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null when the reply has no "response" key, so check it before calling getData().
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
     * The "response" packet of the set-up reply.
     */
    public static class Response extends BaseModel {

        @SerializedName("data")
        @Expose
        private StudentRecordModel data;

        public StudentRecordModel getData() {
            return data;
        }
    }
}
