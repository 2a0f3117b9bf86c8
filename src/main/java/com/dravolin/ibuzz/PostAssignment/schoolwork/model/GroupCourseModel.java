/*
 * Describes one group entry of a course list by grade, group name and bygroup_id strings; the
 * fields keep snake_case names so a default name-based JSON mapping matches them without
 * annotations.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class GroupCourseModel extends BaseModel {
    private String grade;
    private String group_name;
    private String bygroup_id;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getBygroup_id() {
        return bygroup_id;
    }

    public void setBygroup_id(String bygroup_id) {
        this.bygroup_id = bygroup_id;
    }

}
