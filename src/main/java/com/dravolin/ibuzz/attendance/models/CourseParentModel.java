package com.dravolin.ibuzz.attendance.models;

/**
 * A child of the parent, as listed by get-parent-childs.
 */
public class CourseParentModel {
    /**
     * The field name is the JSON key, so renaming it stops Gson filling it.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
