/*
 * Payload of the attendance call: a nullable Boolean response flag.
 */
package com.dravolin.ibuzz.apis.interfaces.markAttendance;

public class AttendanceConfirmed {
    public Boolean response;
}
