package com.dravolin.ibuzz.attendance;

/**
 * Payload of check-student-attendance-status; no field of it is read yet.
 */
public class CheckInstatusModel {
}
