package com.dravolin.ibuzz.directMessage.model;

/**
 * One entry of the suggestion-list reply for a recipient search; key is the text shown, value the
 * user id the mail is sent to.
 */
public class SuggestionListModel {

    /**
     * Duplicates are matched on value, so two keys with the same value add only one chip.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
