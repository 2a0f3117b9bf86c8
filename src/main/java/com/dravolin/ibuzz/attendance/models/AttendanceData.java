/*
 * Holds a map of ChildrenModel entries keyed by string, together with a dataFor label. The getters
 * return the stored map itself, so changes made through it change this object.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.HashMap;

public class AttendanceData extends BaseModel {
    /**
     * Stays null until setChildren is called, because nothing here creates an empty map.
     */
    HashMap<String, ChildrenModel> children;
    String dataFor;

    public String getDataFor() {
        return dataFor;
    }

    public void setDataFor(String dataFor) {
        this.dataFor = dataFor;
    }

    public HashMap<String, ChildrenModel> getChildren() {
        return children;
    }

    public void setChildren(HashMap<String, ChildrenModel> children) {
        this.children = children;
    }
}
