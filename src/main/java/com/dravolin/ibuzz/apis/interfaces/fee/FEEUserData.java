/*
 * One child's fee schedules and payments, with a lookup of its stored User.
 */
package com.dravolin.ibuzz.apis.interfaces.fee;

import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

import java.util.List;

public class FEEUserData {
    public String userId;

    public List<FeeSchedules> fee_schedule;

    public List<FEEPayment> payment;

    /**
     * Null while userId is unset; otherwise the first Realm User with that id, or null if none
     * matches.
     */
    public User getUser() {
        if(this.userId == null) {
            return null;
        }

        return Realm.getDefaultInstance().where(User.class).equalTo("id", this.userId).findFirst();
    }
}
