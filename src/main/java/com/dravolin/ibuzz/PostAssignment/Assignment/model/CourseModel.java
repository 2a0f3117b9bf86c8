/*
 * Holds one course's display name and id, plus a checked flag for selection lists.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class CourseModel extends BaseModel {
  private String course_displayable_name;
  private String course_id;

    /**
     * Starts false and changes only through setChecked; it is separate from the course's id and
     * name.
     */
    private boolean isChecked;

    public String getCourse_displayable_name() {
        return course_displayable_name;
    }

    public void setCourse_displayable_name(String course_displayable_name) {
        this.course_displayable_name = course_displayable_name;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
