package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * An attendance type of a course: the name shown to the user and the value sent back as the type.
 */
public class AttendanceTypeModel extends BaseModel {
    private String display_name;
    /**
     * display_value is what goes back as the type; display_name is only shown to the user.
     */
    private String display_value;

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getDisplay_value() {
        return display_value;
    }

    public void setDisplay_value(String display_value) {
        this.display_value = display_value;
    }
}
