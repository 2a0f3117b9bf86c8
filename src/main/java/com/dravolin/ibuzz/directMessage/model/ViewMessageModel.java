package com.dravolin.ibuzz.directMessage.model;

import java.util.ArrayList;

/**
 * One message of a thread in the view-message-v2 reply: sender, send time (yyyy-MM-dd hh:mm:ss),
 * subject, HTML body, attached files and the to/cc/bcc recipients (which also refill a draft
 * opened for editing).
 */
public class ViewMessageModel {

    /**
     * Kept as received; nothing here parses it.
     */
    private String sendTime;
    private String senderUsername;
    private String subject;
    private String body;
    private ArrayList<DirectMessageMediaModel> media;
    private ArrayList<ComposeMailModel> to;
    private ArrayList<ComposeMailModel> cc;
    private ArrayList<ComposeMailModel> bcc;

    public String getSendTime() {
        return sendTime;
    }

    public String getSenderUsername() {
        return senderUsername;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    /**
     * May be null, unlike getTo; check hasAttachments first.
     */
    public ArrayList<DirectMessageMediaModel> getMedia() {
        return media;
    }

    /**
     * False for a null or empty list.
     */
    public boolean hasAttachments() {
        return media != null && media.size() > 0;
    }

    /**
     * Never null: an absent list reads as empty. The same holds for getCc and getBcc.
     */
    public ArrayList<ComposeMailModel> getTo() {
        // The new list made when the field is absent is not stored; fillDraft copies from it with
        // addAll, so it never holds this reference.
        return to != null ? to : new ArrayList<ComposeMailModel>();
    }

    public ArrayList<ComposeMailModel> getCc() {
        return cc != null ? cc : new ArrayList<ComposeMailModel>();
    }

    public ArrayList<ComposeMailModel> getBcc() {
        return bcc != null ? bcc : new ArrayList<ComposeMailModel>();
    }
}
