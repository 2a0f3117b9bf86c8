package com.dravolin.ibuzz.studentsRecord.model;

/**
 * One entry of the student record hub (StudentRecordActivity), shown by StudentRecordAdapter with
 * the name it holds.
 */
public class StudentEnrollmentModel {

    /**
     * This is the exact text the adapter shows for the hub entry.
     */
    private String tvName;

    public StudentEnrollmentModel(String tvName) {
        this.tvName = tvName;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }
}
