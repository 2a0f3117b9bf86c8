package com.dravolin.ibuzz.directMessage.model;

/**
 * One file attached to a direct message: its name and the url it is viewed at.
 */
public class DirectMessageMediaModel {

    /**
     * Either may be null if the reply leaves it out; nothing here checks.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
