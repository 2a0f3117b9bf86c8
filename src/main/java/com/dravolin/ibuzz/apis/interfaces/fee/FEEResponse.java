/*
 * Fee payload keyed by child user id. getDataList turns the children map into a list, keeping only
 * ids found as User rows in the default Realm and stamping each kept entry with its key.
 */
package com.dravolin.ibuzz.apis.interfaces.fee;

import android.util.Log;

import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FEEResponse {

    public String dataFor;

    public Map<String, FEEUserData> children;

    public boolean hasChildrenData() {
        return children != null && children.size() > 0;
    }

    public List<FEEUserData> getDataList() {
        if(!hasChildrenData()) {
            return new ArrayList<>();
        }

        ArrayList<FEEUserData> list = new ArrayList<>(children.size());

        for(String key : children.keySet()) {
            // validate if key exists
            User user = Realm.getDefaultInstance().where(User.class).equalTo("id", key).findFirst();
            if(user == null) {
                Log.e("FEE RESPONSE", "Unable to find user: " + key + " in database");
                continue;
            }

            FEEUserData data = children.get(key);
            // The entry object in the map is changed in place, so later reads of children see the
            // userId too.
            data.userId = key;
            list.add(data);
        }

        return list;
    }
}
