/*
 * Holds the student header from the fee view response, bound by Gson under
 * CommonDataModel.studentDetails: name, admission number, section and enrolled grade. Each
 * snake_case JSON key maps to a camelCase field through @SerializedName. All six are Strings, so a
 * missing key leaves null rather than failing the parse.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleStudentDetailsModel extends BaseModel {
    /**
     * section and displayable_section, like enroll_grade and enroll_grade_display, arrive as
     * separate keys and are stored independently; nothing here derives one from the other.
     */
    @Expose
    @SerializedName("section")
    private String section;
    @Expose
    @SerializedName("enroll_grade_display")
    private String enrollGradeDisplay;
    @Expose
    @SerializedName("enroll_grade")
    private String enrollGrade;
    @Expose
    @SerializedName("displayable_section")
    private String displayableSection;
    /**
     * admission_number is read into a String, so if the server sends it as a JSON number, for
     * example 1024, Gson stores its text form "1024".
     */
    @Expose
    @SerializedName("admission_number")
    private String admissionNumber;
    @Expose
    @SerializedName("student_name")
    private String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    public String getDisplayableSection() {
        return displayableSection;
    }

    public void setDisplayableSection(String displayableSection) {
        this.displayableSection = displayableSection;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getEnrollGrade() {
        return enrollGrade;
    }

    public void setEnrollGrade(String enrollGrade) {
        this.enrollGrade = enrollGrade;
    }

    public String getEnrollGradeDisplay() {
        return enrollGradeDisplay;
    }

    public void setEnrollGradeDisplay(String enrollGradeDisplay) {
        this.enrollGradeDisplay = enrollGradeDisplay;
    }
}
