package com.dravolin.ibuzz.directMessage.model;

/**
 * A query group that mail can be addressed to (from the compose configuration), listed by its name
 * and sent by its id.
 */
public class QueryGroupModel {

    /**
     * The id goes into query_group_id of the compose body; the name is shown in the picker and the
     * group field.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
