package com.dravolin.ibuzz.revampedTeacherAttendance.model;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One period of a class or course: its id (sent as p_id when marking), name and time range.
 */
public class PeriodDetailsModel extends BaseModel {
    /**
     * Kept as text; it is sent as p_id, and an empty string is sent when no period is chosen.
     */
    private String id;
    private String period_name;
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    /**
     * Start and end are shown joined as "start - end" in the period row.
     */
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
}
