package com.dravolin.ibuzz.directMessage.model;

/**
 * One entry of the suggestion-list reply for a recipient search; key is the text shown.
 */
public class SuggestionListModel {

    private String key;

    public String getKey() {
        return key;
    }
}
