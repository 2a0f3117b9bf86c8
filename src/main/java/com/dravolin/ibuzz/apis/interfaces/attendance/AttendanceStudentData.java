/*
 * Plain holder for a student's four attendance counts, each a nullable Integer.
 */
package com.dravolin.ibuzz.apis.interfaces.attendance;

public class AttendanceStudentData {
    public Integer total_absent, total_leave, total_present, working_days;
}
