/*
 * No @SerializedName is used here, so Gson maps each JSON key straight to the field of the same
 * name. Renaming a field, for example period_name to periodName, would leave it null after
 * parsing.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One period of a day's period-wise attendance: its name, time range and the legend code marked.
 */
public class PeriodDetailModel extends BaseModel {
    private String period_name;
    /**
     * Start and end times stay as the server sent them; nothing here parses them or checks that
     * start comes before end.
     */
    private String start_time;
    private String end_time;
    /**
     * Holds a legend code, the same kind of value as Legend's code.
     */
    private String mark_as;

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMark_as() {
        return mark_as;
    }

    public void setMark_as(String mark_as) {
        this.mark_as = mark_as;
    }
}
