/*
 * Wraps an AttendanceData payload and also holds a nested wrapper of this same type, so the
 * payload can sit at either level.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;

public class AttendanceWrapper extends BaseModel {
    AttendanceData data;
    /**
     * Has the enclosing class's own type and, like data, stays null until its setter is called.
     */
    AttendanceWrapper response;

    public AttendanceWrapper getResponse() {
        return response;
    }

    public void setResponse(AttendanceWrapper response) {
        this.response = response;
    }

    public AttendanceData getData() {
        return data;
    }

    public void setData(AttendanceData data) {
        this.data = data;
    }
}
