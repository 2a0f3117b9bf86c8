package com.dravolin.ibuzz.virtualClass.model;

import java.util.ArrayList;

/**
 * Payload of a group's virtual class list; the field name is the JSON key.
 */
public class ClassList {
    /**
     * Gson matches this field name exactly. It stays null when the key is missing.
     */
    private ArrayList<ClassListResponse> videoConferences;

    public ArrayList<ClassListResponse> getVideoConferences() {
        return videoConferences;
    }
}
