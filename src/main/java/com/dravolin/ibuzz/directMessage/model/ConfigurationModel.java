package com.dravolin.ibuzz.directMessage.model;

import java.util.ArrayList;

/**
 * Data of get-compose-message-configuration: whether this user may add Cc and Bcc recipients
 * ("1" allows) and the query groups the user may write to.
 */
public class ConfigurationModel {

    /**
     * Kept as strings. Any value but "1", including null, means not allowed.
     */
    private String is_cc_enabled;
    private String is_bcc_enabled;
    private ArrayList<QueryGroupModel> query_groups;

    public boolean isCcEnabled() {
        return "1".equals(is_cc_enabled);
    }

    public boolean isBccEnabled() {
        return "1".equals(is_bcc_enabled);
    }

    /**
     * Never null: an absent list reads as empty.
     */
    public ArrayList<QueryGroupModel> getQueryGroups() {
        // When absent, returns a new empty list on each call, so adding to it stores nothing.
        return query_groups != null ? query_groups : new ArrayList<QueryGroupModel>();
    }
}
