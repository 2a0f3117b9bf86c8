package com.dravolin.ibuzz.directMessage.model;

import java.util.ArrayList;

/**
 * Body of forward-message: the message forwarded (with its attachments, by the server), the new
 * recipients' user ids, and the subject and note written above it.
 */
public class ForwardModel {

    private String message_id;
    private ArrayList<String> to;
    private ArrayList<String> cc;
    private ArrayList<String> bcc;
    private String subject;
    private String body;

    /**
     * The lists are user ids and never null from ComposeMailActivity. The body is the escaped HTML
     * note; the forwarded message itself is not part of it.
     */
    public ForwardModel(String message_id, ArrayList<String> to, ArrayList<String> cc,
                        ArrayList<String> bcc, String subject, String body) {
        this.message_id = message_id;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
    }
}
