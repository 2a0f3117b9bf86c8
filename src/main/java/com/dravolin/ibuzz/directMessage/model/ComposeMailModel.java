package com.dravolin.ibuzz.directMessage.model;

/**
 * One recipient of a mail being composed (user id and name), shown as a chip by its name. Built by
 * ComposeMailActivity from a picked suggestion, and read from a draft's to/cc/bcc lists.
 */
public class ComposeMailModel {

    /**
     * ComposeMailActivity matches recipients by this id; entries with a null id never count as
     * duplicates.
     */
    private String id;
    private String name;

    /**
     * The id is what is sent; the name is only shown.
     */
    public ComposeMailModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
