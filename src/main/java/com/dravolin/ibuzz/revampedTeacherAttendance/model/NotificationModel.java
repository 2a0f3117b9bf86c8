package com.dravolin.ibuzz.revampedTeacherAttendance.model;

/**
 * Request body of send-attendance-push; no caller fills it yet.
 */
public class NotificationModel {
}
