package com.dravolin.ibuzz.revampedTeacherAttendance.model;

/**
 * Request body of send-attendance-push (AttendanceInterface.getNotifyData), built by
 * MarkAttendanceActivity: the teacher who sends it, the comma-separated user ids of the students
 * whose parents are told, and the attendance date ("yyyy-MM-dd").
 */
public class NotificationModel {

    /**
     * No getters: these fields only leave the app as the request body.
     */
    private String sender_id;
    private String user_ids;
    private String date;

    public NotificationModel(String sender_id, String user_ids, String date) {
        this.sender_id = sender_id;
        // The ids are joined with commas and no spaces, such as "12,15,18".
        this.user_ids = user_ids;
        this.date = date;
    }
}
