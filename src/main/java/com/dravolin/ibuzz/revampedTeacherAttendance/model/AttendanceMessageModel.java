/*
 * A plain bean holding a sender id and a user ids value, read and written through getters and
 * setters.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.model;

public class AttendanceMessageModel {

    private String sender_id;
    /**
     * Despite the plural name, this holds one String, not a list.
     */
    private String user_ids;

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }
}
