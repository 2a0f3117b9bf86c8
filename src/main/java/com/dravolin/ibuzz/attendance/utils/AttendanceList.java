package com.dravolin.ibuzz.attendance.utils;

/**
 * One entry of the "attendance_list" array of the student-courses reply; no field of it is read
 * yet.
 */
public class AttendanceList {
}
