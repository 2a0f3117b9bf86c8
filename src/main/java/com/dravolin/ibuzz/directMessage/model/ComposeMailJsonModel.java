package com.dravolin.ibuzz.directMessage.model;

import java.util.ArrayList;

/**
 * Body of compose-message and save/draft: recipient user ids, an optional query group, subject and
 * body. draft_id is the draft being sent or saved again (null for a new mail).
 */
public class ComposeMailJsonModel {

    /**
     * From ComposeMailActivity these lists are user ids, always new lists and never null; Cc and
     * Bcc are empty when nobody is picked.
     */
    private ArrayList<String> to;
    private ArrayList<String> cc;
    private ArrayList<String> bcc;
    /**
     * Null when no query group is picked.
     */
    private String query_group_id;
    private String subject;
    private String body;
    /**
     * Null unless a draft is being sent or saved again.
     */
    private String draft_id;

    public ComposeMailJsonModel(ArrayList<String> to, ArrayList<String> cc, ArrayList<String> bcc,
                                String query_group_id, String subject, String body, String draft_id) {
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.query_group_id = query_group_id;
        this.subject = subject;
        this.body = body;
        this.draft_id = draft_id;
    }
}
