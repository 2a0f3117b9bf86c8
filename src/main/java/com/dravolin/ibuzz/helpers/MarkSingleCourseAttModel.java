package com.dravolin.ibuzz.helpers;

import com.google.gson.annotations.SerializedName;

/**
 * One student's per-course mark. It goes to the same endpoint as MarkAllCourseAttModel, so it
 * uses the same JSON keys: the student id under "student_user_ids" and the status under "code".
 */
public class MarkSingleCourseAttModel {

    @SerializedName("date")
    private String date;
    @SerializedName("course_id")
    private String course_id;
    /**
     * A single id is sent under the plural key "student_user_ids", matching MarkAllCourseAttModel.
     * Renaming the key breaks the shared endpoint.
     */
    @SerializedName("student_user_ids")
    private String student_user_id;
    @SerializedName("teacher_id")
    private String teacher_id;
    /**
     * The field is named cur but is serialized as "code", the attendance status. The getters
     * follow the field name, not the key.
     */
    @SerializedName("code")
    private String cur;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getStudent_user_id() {
        return student_user_id;
    }

    public void setStudent_user_id(String student_user_id) {
        this.student_user_id = student_user_id;
    }
}
