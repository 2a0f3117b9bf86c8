package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fee schedule of the student, an entry of "schedule" in the common data. The due date is
 * yyyy-MM-dd and is the key for the dues call.
 */
public class ScheduleModel extends BaseModel {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("due_date")
    private String dueDate;

    public String getName() {
        return name;
    }

    /**
     * This is the raw yyyy-MM-dd string, not parsed here. It is null when the entry has no
     * due_date.
     */
    public String getDueDate() {
        return dueDate;
    }
}
