package com.dravolin.ibuzz.attendance.models;

/**
 * A course the user belongs to, as listed by get-user-courses.
 */
public class CourseListModel {
    private String name;
    /**
     * With no SerializedName, the field names double as the JSON keys, so renaming them stops Gson
     * filling them.
     */
    private String manage_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManage_id() {
        return manage_id;
    }

    public void setManage_id(String manage_id) {
        this.manage_id = manage_id;
    }
}
