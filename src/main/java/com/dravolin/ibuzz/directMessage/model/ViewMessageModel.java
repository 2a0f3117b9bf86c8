package com.dravolin.ibuzz.directMessage.model;

import java.util.ArrayList;

/**
 * One message of a thread in the view-message-v2 reply: sender, send time (yyyy-MM-dd hh:mm:ss),
 * HTML body and attached files.
 */
public class ViewMessageModel {

    private String sendTime;
    private String senderUsername;
    private String body;
    private ArrayList<DirectMessageMediaModel> media;

    public String getSendTime() {
        return sendTime;
    }

    public String getSenderUsername() {
        return senderUsername;
    }

    public String getBody() {
        return body;
    }

    public ArrayList<DirectMessageMediaModel> getMedia() {
        return media;
    }

    public boolean hasAttachments() {
        return media != null && media.size() > 0;
    }
}
