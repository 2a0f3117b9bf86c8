/*
 * getInstance lazily creates a StudentRecordSingleton in this class's own static field, so callers
 * get a second shared StudentRecordSingleton, separate from StudentRecordSingleton.getInstance().
 * The checked flag and the SportCheckBoxModel list accessors belong to StudentSaveDataSingleton
 * objects, which getInstance does not create.
 */
package com.dravolin.ibuzz.studentsRecord.StudentRecordUtils;

import com.dravolin.ibuzz.attendance.models.AttendanceWrapper;
import com.dravolin.ibuzz.studentsRecord.model.SportCheckBoxModel;

import java.util.List;

public class StudentSaveDataSingleton {


    private static StudentRecordSingleton ourInstance;
    private Boolean isChecked;
    private AttendanceWrapper attendanceWrapper;
    private List<SportCheckBoxModel> sportsData;


    public static StudentRecordSingleton getInstance() {
        if (ourInstance == null)
            ourInstance = new StudentRecordSingleton();
        return ourInstance;
    }

    public List<SportCheckBoxModel> getSportsData() {
        return sportsData;
    }

    public void setSportsData(List<SportCheckBoxModel> sportsData) {
        this.sportsData = sportsData;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

}
