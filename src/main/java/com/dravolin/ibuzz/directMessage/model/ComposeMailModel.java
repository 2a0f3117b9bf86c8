package com.dravolin.ibuzz.directMessage.model;

/**
 * One recipient of a mail being composed, shown as a chip by its name.
 */
public class ComposeMailModel {

    private String name;

    public String getName() {
        return name;
    }
}
