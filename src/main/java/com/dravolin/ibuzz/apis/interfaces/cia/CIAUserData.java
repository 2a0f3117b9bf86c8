/*
 * A child's course list, with Realm lookups for the child's User and for the course Groups.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CIAUserData {
    public String userId;
    public List<CIAUserCourseData> courses;

    public User getUser() {
        if (userId == null) {
            return null;
        }
        return Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();
    }

    /**
     * Courses whose Group is not in Realm are left out. The courses field must be set before this
     * is called, since the loop does not check it for null.
     */
    public List<Group> getGroups() {
        List<Group> groups = new ArrayList<>();
        for (CIAUserCourseData userCourseData : courses) {
            Group group = userCourseData.getCourse();
            if (group != null) {
                groups.add(group);
            }
        }

        return groups;
    }

}
