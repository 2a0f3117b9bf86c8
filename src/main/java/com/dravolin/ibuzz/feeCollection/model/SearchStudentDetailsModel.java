package com.dravolin.ibuzz.feeCollection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of a fee search result (an entry of "students"), shown as one row of the fee
 * collection search; the id is what the collect screen is opened with. Grade and section are the
 * display forms, as in the collect screen's student details.
 */
public class SearchStudentDetailsModel {
    /**
     * Kept as a String and passed unchanged as the "student_id" extra when Collect fee is tapped.
     */
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("student_name")
    private String studentName;
    @Expose
    @SerializedName("admission_number")
    private String admissionNumber;
    /**
     * Grade and section are display text and are put on the row as they come. Any field missing
     * from the entry is null, and setText(null) leaves that view empty.
     */
    @Expose
    @SerializedName("enroll_grade_display")
    private String enrollGradeDisplay;
    @Expose
    @SerializedName("displayable_section")
    private String displayableSection;
    @Expose
    @SerializedName("father_name")
    private String fatherName;
    @Expose
    @SerializedName("branch_name")
    private String branchName;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public String getEnrollGradeDisplay() {
        return enrollGradeDisplay;
    }

    public String getDisplayableSection() {
        return displayableSection;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getBranchName() {
        return branchName;
    }
}
