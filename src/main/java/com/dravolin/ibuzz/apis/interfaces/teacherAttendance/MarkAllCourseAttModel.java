/*
 * Packet for marking a whole course. It has plain setters and getters, and SerializedName sets its
 * JSON keys.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.google.gson.annotations.SerializedName;

public class MarkAllCourseAttModel {


    @SerializedName("date")
    private String date;
    @SerializedName("course_id")
    private String course_id;
    /**
     * Written as "student_user_ids", with a plural key, though the value is one String.
     */
    @SerializedName("student_user_ids")
    private String student_user_id;
    @SerializedName("teacher_id")
    private String teacher_id;
    /**
     * The cur field is written under the key "code", not "cur".
     */
    @SerializedName("code")
    private String cur;
    /**
     * Every field starts null until its setter runs, and null fields go into no value at all.
     */
    public MarkAllCourseAttModel() {
    }

    public void setCur(String cur){this.cur = cur;}
    public void setTeacher_id(String teacher_id){this.teacher_id = teacher_id;}
    public void setCourse_id(String course_id){
        this.course_id = course_id;
    }
    public void setStudent_user_id(String student_user_id){this.student_user_id = student_user_id;}

    public void setDate(String date) {
        this.date = date;
    }

    public String getTeacher_id(){
        return teacher_id;
    }

    public String getDate(){
        return date;
    }
    public String getStudent_user_id(){
        return student_user_id;
    }

    public String getCourse_id(){
        return course_id;
    }

    public String getCur(){return cur;}

}
