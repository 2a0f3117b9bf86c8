package com.dravolin.ibuzz.attendance.models;

/**
 * A student's course entry: the student's user id and the course name.
 */
public class StudentCourseNameModel {
    /**
     * user_id is the student's id. The field names double as the JSON keys.
     */
    private String user_id;
    private String name;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
