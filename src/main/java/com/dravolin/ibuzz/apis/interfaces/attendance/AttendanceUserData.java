/*
 * One child's attendance counts and today's status, with a Realm lookup of the matching User.
 */
package com.dravolin.ibuzz.apis.interfaces.attendance;

import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

public class AttendanceUserData {

    public int total_present,working_days,total_leave,total_absent;
    public String userId;
    /**
     * Placeholder that stays when the server sends no entry for today.
     */
    public String todayStatus = "Not Marked";
    public String  todaysStatusThumb = "-";

    public String date;

    public User getUser() {
        if (userId == null) {
            return null;
        }
        return Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();
    }

}
