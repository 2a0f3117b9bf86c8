package com.dravolin.ibuzz.virtualClass.model;

/**
 * One scheduled virtual class; start and end times arrive as "dd-MM-yyyy HH:mm:ss" and the
 * status as text such as "active" or "end". Field names are the JSON keys.
 */
public class ClassListResponse {
    /**
     * This is the id that updateData and getMeetingUrl take as conferenceId.
     */
    private String conferenceId;
    private String conferenceName;
    private String conferenceStatus;
    /**
     * Kept as text. Parse it day first, with "dd-MM-yyyy HH:mm:ss".
     */
    private String startTime;
    private String endTime;

    public String getConferenceId() {
        return conferenceId;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public String getConferenceStatus() {
        return conferenceStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
