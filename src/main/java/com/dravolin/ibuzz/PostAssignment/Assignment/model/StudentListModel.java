package com.dravolin.ibuzz.PostAssignment.Assignment.model;

/**
 * One student who submitted an assignment, with the number of submissions; field names are the
 * JSON keys.
 */
public class StudentListModel {
    private String studentId;
    private String studentName;
    /**
     * The count is text as sent; parse it before any arithmetic.
     */
    private String count;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getCount() {
        return count;
    }
}
