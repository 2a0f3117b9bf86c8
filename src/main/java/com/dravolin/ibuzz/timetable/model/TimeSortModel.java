package com.dravolin.ibuzz.timetable.model;

import java.util.Date;

/**
 * A time slot string paired with its parsed start time, so slots can be sorted by start time.
 */
public class TimeSortModel implements Comparable<TimeSortModel> {
    private Date time;
    private String timeSlot;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * This orders by the parsed Date, not the slot text, so 9:00 sorts before 10:00. The time must
     * be set before sorting.
     */
    @Override
    public int compareTo(TimeSortModel other) {
        return time.compareTo(other.time);
    }
}
