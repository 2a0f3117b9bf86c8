package com.dravolin.ibuzz.timetable.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a timetable period, with the teacher and class it is taught by and to.
 */
public class SubjectListModel {
    /**
     * Each of the three fields is the string from the reply. Any key absent from the JSON leaves
     * its field null.
     */
    @SerializedName("subjectName")
    @Expose
    private String subjectName;
    @SerializedName("teacherName")
    @Expose
    private String teacherName;
    @SerializedName("className")
    @Expose
    private String className;

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getClassName() {
        return className;
    }
}
