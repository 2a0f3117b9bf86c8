/*
 * Gson maps the JSON key current-user into field type, which no accessor exposes.
 */
package com.dravolin.ibuzz.studentsRecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class SaveResponseModel {
    @SerializedName("current-user")
    @Expose
    private String type;
}
