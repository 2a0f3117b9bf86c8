/*
 * Process-wide holder for one AttendanceWrapper: getInstance returns the single instance, created
 * when the class loads, and callers share the wrapper through its getter and setter.
 */
package com.dravolin.ibuzz.attendance.utils;

import com.dravolin.ibuzz.attendance.models.AttendanceWrapper;

public class AttendanceSingleton {

    private static final AttendanceSingleton ourInstance = new AttendanceSingleton();
    /**
     * Stays null until setAttendanceWrapper is first called.
     */
    private AttendanceWrapper attendanceWrapper;

    public static AttendanceSingleton getInstance() {
        return ourInstance;
    }

    private AttendanceSingleton() {
    }

    public AttendanceWrapper getAttendanceWrapper() {
        return attendanceWrapper;
    }

    public void setAttendanceWrapper(AttendanceWrapper attendanceWrapper) {
        this.attendanceWrapper = attendanceWrapper;
    }
}
