package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "paidSchedules" in the common data: a schedule already paid, matched to the
 * schedules by name, with the URL of its receipt.
 */
public class PaidScheduleModel extends BaseModel {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;

    /**
     * A paid schedule is found by this name, so it has to equal the schedule's name as sent.
     */
    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
