package com.dravolin.ibuzz.onlineCourse.model;

/**
 * One lesson row of a course's curriculum detail. Plain fields, so the field names are the JSON
 * keys.
 */
public class CurricularDetailModel {

    /**
     * Nothing renames these fields, so the snake_case names must match the JSON keys.
     */
    private String lesson_detail;
    private String lesson_time;

    public String getLesson_detail() {
        return lesson_detail;
    }

    public String getLesson_time() {
        return lesson_time;
    }
}
