/*
 * Holds one enrollment programme as Gson reads it from the student-record response: its name,
 * applicable classes, allowed values, view type, metakeys and id, plus two per-student lists. Each
 * JSON-backed field pairs @SerializedName with @Expose, so it still loads when Gson is set to skip
 * unexposed fields. The category parser reaches the studentUiData list of the first programme and
 * patches foodAllergy in it by position.
 */
package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class EnrollmentProgramData extends BaseModel {

    @SerializedName("enrollment_name")
    @Expose
    private String enrollmentName;
    @SerializedName("classesApplicable")
    @Expose
    private List<String> classesApplicable;
    @SerializedName("possibleValue")
    @Expose
    private ArrayList<String> possibleValue = null;
    @SerializedName("studentUiEnrollmentData")
    @Expose
    private ArrayList<StudentCheckBoxModel> studentUiEnrollmentData = null;
    @SerializedName("metakeys")
    @Expose
    private String metakeys;
    @SerializedName("viewType")
    @Expose
    private String viewType;
    @SerializedName("enrollmentProgrammesId")
    @Expose
    private String enrollmentProgrammesId;
    /**
     * Carries neither annotation, so when Gson skips unexposed fields only the constructor or
     * setTvName fills it.
     */
    private String tvName;

    @SerializedName("studentUiData")
    @Expose
    private ArrayList<StudentUiDataModel> studentUiData = null;

    public String getEnrollmentName() {
        return enrollmentName;
    }

    public void setEnrollmentName(String enrollmentName) {
        this.enrollmentName = enrollmentName;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getMetakeys() {
        return metakeys;
    }

    public void setMetakeys(String metakeys) {
        this.metakeys = metakeys;
    }

    public String getEnrollmentProgrammesId() {
        return enrollmentProgrammesId;
    }

    public void setEnrollmentProgrammesId(String enrollmentProgrammesId) {
        this.enrollmentProgrammesId = enrollmentProgrammesId;
    }

    /**
     * The only constructor; Gson can build instances without it, and then tvName starts null.
     */
    public EnrollmentProgramData(String tvName) {
        this.tvName = tvName;
    }


    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public List<String> getClassesApplicable() {
        return classesApplicable;
    }

    public void setClassesApplicable(List<String> classesApplicable) {
        this.classesApplicable = classesApplicable;
    }

    public ArrayList<String> getPossibleValue() {
        return possibleValue;
    }

    public void setPossibleValue(ArrayList<String> possibleValue) {
        this.possibleValue = possibleValue;
    }

    /**
     * Returns the stored list, not a copy, so setFoodAllergy calls on its items change this model
     * in place.
     */
    public ArrayList<StudentUiDataModel> getStudentUiData() {
        return studentUiData;
    }

    public void setStudentUiData(ArrayList<StudentUiDataModel> studentUiData) {
        this.studentUiData = studentUiData;
    }

    public ArrayList<StudentCheckBoxModel> getStudentUiEnrollmentData() {
        return studentUiEnrollmentData;
    }

    public void setStudentUiEnrollmentData(ArrayList<StudentCheckBoxModel> studentUiEnrollmentData) {
        this.studentUiEnrollmentData = studentUiEnrollmentData;
    }
}
