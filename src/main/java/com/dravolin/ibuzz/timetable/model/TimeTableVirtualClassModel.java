/*
 * Holds the meeting URL returned by the virtual class request; with no annotations, Gson binds it
 * by the field name meetingUrl.
 */
package com.dravolin.ibuzz.timetable.model;

public class TimeTableVirtualClassModel {

    private String meetingUrl;

    public String getMeetingUrl() {
        return meetingUrl;
    }

    public void setMeetingUrl(String meetingUrl) {
        this.meetingUrl = meetingUrl;
    }
}
