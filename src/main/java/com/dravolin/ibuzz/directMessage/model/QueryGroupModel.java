package com.dravolin.ibuzz.directMessage.model;

/**
 * A query group that mail can be addressed to, listed by its name.
 */
public class QueryGroupModel {

    private String name;

    public String getName() {
        return name;
    }
}
