package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Instructor object nested in a course (Curricular); plain field, so the field name is the JSON
 * key.
 */
public class Instructor {

    /**
     * Renaming this field breaks parsing, since its name is the JSON key.
     */
    private String instructor_name;

    public String getInstructor_name() {
        return instructor_name;
    }
}
