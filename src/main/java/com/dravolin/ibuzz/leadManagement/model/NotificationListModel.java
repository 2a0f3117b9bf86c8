/*
 * Holds one lead entry as Gson reads it from JSON. Each field is bound to a snake_case key through
 * @SerializedName. @Expose marks each field for Gson setups that handle only exposed fields.
 * Getters and setters read and write the fields with no checks, so a key missing from the JSON
 * leaves its field null.
 */
package com.dravolin.ibuzz.leadManagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationListModel {
    /**
     * Bound to applicant_name, which is kept apart from the three student name parts below;
     * nothing here joins them into one name.
     */
    @SerializedName("applicant_name")
    @Expose
    private String applicantName;

    @SerializedName("student_last_name")
    @Expose
    private String studentLastName;

    @SerializedName("student_first_name")
    @Expose
    private String studentFirstName;

    @SerializedName("student_middle_name")
    @Expose
    private String studentMiddleName;
    @SerializedName("contact")
    @Expose
    private String contact;

    /**
     * Kept as the raw string from apply_for_grade, with no parsing or range check.
     */
    @SerializedName("apply_for_grade")
    @Expose
    private String applyForGrade;

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplyForGrade() {
        return applyForGrade;
    }

    public void setApplyForGrade(String applyForGrade) {
        this.applyForGrade = applyForGrade;
    }

    public String getStudentFirstName() {
        return studentFirstName;
    }

    public void setStudentFirstName(String studentFirstName) {
        this.studentFirstName = studentFirstName;
    }

    public String getStudentMiddleName() {
        return studentMiddleName;
    }

    public void setStudentMiddleName(String studentMiddleName) {
        this.studentMiddleName = studentMiddleName;
    }

    public String getStudentLastName() {
        return studentLastName;
    }

    public void setStudentLastName(String studentLastName) {
        this.studentLastName = studentLastName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
