package com.dravolin.ibuzz.virtualClass.model;

/**
 * Payload holding the link that opens a virtual class meeting.
 */
public class MeetingUrlModel {
    /**
     * Null when the reply has no meetingUrl key. Check it before opening the link.
     */
    private String meetingUrl;

    public String getMeetingUrl() {
        return meetingUrl;
    }
}
