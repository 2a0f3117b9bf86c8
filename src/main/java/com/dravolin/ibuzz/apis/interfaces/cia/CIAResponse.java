/*
 * Holds per-child course data keyed by user id and turns it into a list. Only children found in
 * the local Realm User table are kept in that list.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

import android.util.Log;

import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CIAResponse {
    public String dataFor;

    public Map<String,CIAUserData> children;

    public boolean hasChildrenData() {
        return children != null && children.size() > 0;
    }

    /**
     * Copies each map key into its entry's userId, changing the stored CIAUserData objects, so
     * getUser can resolve them later. Returns an empty list when there are no children.
     */
    public List<CIAUserData> getDataList() {
        if (!hasChildrenData()) {
            return new ArrayList<>();
        }

        List<CIAUserData> childList = new ArrayList<>(children.size());
        for (String childId : children.keySet()) {
            User user = Realm.getDefaultInstance().where(User.class).equalTo("id", childId).findFirst();
            if (user == null) {
                Log.e("CIA RESPONSE", "Unable to find user: " + childId + " in database");
                continue;
            }

            CIAUserData userData = children.get(childId);
            userData.userId = childId;
            childList.add(userData);
        }
        return childList;
    }
}
