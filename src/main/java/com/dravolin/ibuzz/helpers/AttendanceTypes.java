package com.dravolin.ibuzz.helpers;

/**
 * Attendance statuses, in the order of MarkAttendanceAdapter's spinner labels.
 */
public enum AttendanceTypes {
    /**
     * Keep the order in step with the spinner labels. Adding or moving an entry shifts every later
     * position.
     */
    NOTMARKED,
    PRESENT,
    ABSENT,
    LEAVE,
    EXCUSED,
    SUSPENDED,
    OUTSIDE_ACTIVITY,
    TARDY
}
