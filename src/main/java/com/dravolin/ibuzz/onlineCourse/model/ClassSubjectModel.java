package com.dravolin.ibuzz.onlineCourse.model;

import java.util.ArrayList;

/**
 * One class of the online-course configuration with the subject names offered for it. Plain
 * fields, so the field names are the JSON keys.
 */
public class ClassSubjectModel {

    private String className;
    /**
     * Subject names offered for className; null when the key is absent, since Gson leaves missing
     * fields unset.
     */
    private ArrayList<String> subject;

    public String getClassName() {
        return className;
    }

    public ArrayList<String> getSubject() {
        return subject;
    }
}
