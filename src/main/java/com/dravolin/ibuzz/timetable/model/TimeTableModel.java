/*
 * Gson data holder for one timetable response: class name, teacher name, an Integer flag for
 * showing the teacher, and the "timetable" object read as a map from string keys to lists of
 * ListDataModel entries. classNameVisible has neither @SerializedName nor @Expose, so a Gson built
 * to require @Expose leaves it unset.
 */
package com.dravolin.ibuzz.timetable.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class TimeTableModel {
    @SerializedName("teacherNameVisible")
    @Expose
    private Integer teacherNameVisible;
    @SerializedName("className")
    @Expose
    private String className;
    @SerializedName("timetable")
    @Expose
    private Map<String, ArrayList<ListDataModel>> timeTableData = null;
    @SerializedName("teacherName")
    @Expose
    private String teacherName;
    private String classNameVisible;


    public Map<String, ArrayList<ListDataModel>> getTimeTableData() {
        return timeTableData;
    }

    public void setTimeTableData(Map<String, ArrayList<ListDataModel>> timeTableData) {
        this.timeTableData = timeTableData;
    }

    public Integer getTeacherNameVisible() {
        return teacherNameVisible;
    }

    public void setTeacherNameVisible(Integer teacherNameVisible) {
        this.teacherNameVisible = teacherNameVisible;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassNameVisible() {
        return classNameVisible;
    }

    public void setClassNameVisible(String classNameVisible) {
        this.classNameVisible = classNameVisible;
    }
}
