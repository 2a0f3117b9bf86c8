package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Request body of the online-course lookup: school, class and subject picked by the user. Plain
 * fields, so the field names are the JSON keys.
 */
public class SendDataModel {

    /**
     * Fields left unset stay null, and Gson by default leaves nulls out of the body;
     * ExtraCurriculumFragment sets only school_id.
     */
    private String school_id;
    private String className;
    private String subject;

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
