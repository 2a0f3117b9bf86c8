package com.dravolin.ibuzz.timetable.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One period of a timetable day: its time slot text (e.g. "09:00-09:45"), period label and the
 * subjects taught in it. Sorted by the slot text.
 */
public class ListDataModel implements Comparable<ListDataModel> {
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("period")
    @Expose
    private String period;
    /**
     * This stays null when the period has no "subject" key.
     */
    @SerializedName("subject")
    @Expose
    private ArrayList<SubjectListModel> subject;

    public String getTime() {
        return time;
    }

    public String getPeriod() {
        return period;
    }

    public ArrayList<SubjectListModel> getSubject() {
        return subject;
    }

    /**
     * Slots are ordered by string, so only zero-padded slots sort by time: "09:00-09:45" comes
     * before "10:00-10:45".
     */
    @Override
    public int compareTo(ListDataModel other) {
        return time.compareTo(other.time);
    }
}
