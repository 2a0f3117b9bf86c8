package com.dravolin.ibuzz.directMessage.model;

/**
 * Body of reply-message: the message answered, whether every recipient gets the reply ("1") or
 * only its sender ("0"), and the reply's subject and body. The server takes the recipients from
 * the message answered.
 */
public class ReplyModel {

    private String message_id;
    private String reply_all;
    private String subject;
    private String body;

    /**
     * The boolean is stored as "1" or "0", so reply_all never holds any other value.
     */
    public ReplyModel(String message_id, boolean replyAll, String subject, String body) {
        this.message_id = message_id;
        this.reply_all = replyAll ? "1" : "0";
        this.subject = subject;
        // From ComposeMailActivity the body is the typed text, escaped as HTML.
        this.body = body;
    }
}
