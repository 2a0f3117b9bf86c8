/*
 * A lazily created, process-wide holder that lets screens share a StudentCheckBoxModel list, a
 * checked flag and a list of strings. Fields start as null, and the setters keep the passed
 * reference rather than a copy, so in-place edits to the original list show up here.
 */
package com.dravolin.ibuzz.studentsRecord.StudentRecordUtils;

import com.dravolin.ibuzz.attendance.models.AttendanceWrapper;
import com.dravolin.ibuzz.studentsRecord.model.StudentCheckBoxModel;

import java.util.ArrayList;

public class StudentRecordSingleton {


    private static StudentRecordSingleton ourInstance;
    private ArrayList<String> alSports;
    private Boolean isChecked;
    private AttendanceWrapper attendanceWrapper;
    private ArrayList<StudentCheckBoxModel> sportsData;


    /**
     * The instance is created on the first call and the same one is returned on every later call.
     */
    public static StudentRecordSingleton getInstance() {
        if (ourInstance == null)
            ourInstance = new StudentRecordSingleton();
        return ourInstance;
    }

    public ArrayList<StudentCheckBoxModel> getSportsData() {
        return sportsData;
    }

    public void setSportsData(ArrayList<StudentCheckBoxModel> sportsData) {
        this.sportsData = sportsData;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public ArrayList<String> getAlSports() {
        return alSports;
    }

    public void setAlSports(ArrayList<String> alSports) {
        this.alSports = alSports;
    }

}
