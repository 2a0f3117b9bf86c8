/*
 * Gson-mapped body of the map reply, where the JSON key "response" is bound to a list of
 * ResponseDataModel entries.
 */
package com.dravolin.ibuzz.studentAttendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel {
    @Expose
    @SerializedName("response")
    private List<ResponseDataModel> response;

    public List<ResponseDataModel> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDataModel> response) {
        this.response = response;
    }
}
