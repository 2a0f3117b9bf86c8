/*
 * Holds one course as Gson reads it: each field is bound to the JSON key named in its
 * @SerializedName, and every value but the nested instructor is kept as a string, so numbers such
 * as rating, duration and max_users reach the screens as text. There are only getters, so a course
 * is filled by deserialization and then only read.
 */
package com.dravolin.ibuzz.onlineCourse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One course card of the online-course lookup (an entry of the curricular or extra_curricular
 * list); its group ids and year also build the curriculum-detail request path.
 */
public class Curricular {

    /**
     * An image URL; the detail screen loads it only when it is neither null nor empty.
     */
    @SerializedName("course_image")
    @Expose
    private String courseImage;

    @SerializedName("demo_link")
    @Expose
    private String demoLink;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("course_sub_title")
    @Expose
    private String courseSubTitle;

    /**
     * Nested object that may be absent; the detail screen shows an empty name when it is null.
     */
    @SerializedName("instructor")
    @Expose
    private Instructor instructor;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    /**
     * Shown with the start date as "start to end" on the detail screen.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * A whole number as text; the adapter parses it with Integer.parseInt.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Shown on the detail screen for a curricular course, while age_group takes its place for an
     * extra-curricular one.
     */
    @SerializedName("grade")
    @Expose
    private String grade;

    @SerializedName("age_group")
    @Expose
    private String ageGroup;

    /**
     * Shown beside the grade or age group for both kinds of course.
     */
    @SerializedName("board")
    @Expose
    private String board;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Text such as "30", which the detail screen shows as "30 MAX".
     */
    @SerializedName("max_users")
    @Expose
    private String maxUsers;

    @SerializedName("days")
    @Expose
    private String days;

    @SerializedName("timing")
    @Expose
    private String timing;

    @SerializedName("bygroup_id")
    @Expose
    private String byGroupId;

    @SerializedName("group_id")
    @Expose
    private String groupId;

    @SerializedName("group_owner_id")
    @Expose
    private String groupOwnerId;

    @SerializedName("year")
    @Expose
    private String year;

    public String getCourseImage() {
        return courseImage;
    }

    public String getDemoLink() {
        return demoLink;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSubTitle() {
        return courseSubTitle;
    }

    public Instructor getInstructor() {
        return instructor;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRating() {
        return rating;
    }

    public String getGrade() {
        return grade;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getBoard() {
        return board;
    }

    public String getDuration() {
        return duration;
    }

    public String getMaxUsers() {
        return maxUsers;
    }

    public String getDays() {
        return days;
    }

    public String getTiming() {
        return timing;
    }

    public String getByGroupId() {
        return byGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public String getYear() {
        return year;
    }
}
