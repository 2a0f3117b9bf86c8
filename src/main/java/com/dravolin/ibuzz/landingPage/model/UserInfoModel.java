/*
 * Bundles the current User, their UserSetting list, a college flag kept as a String and a list of
 * child User objects into one Serializable object with plain accessors.
 */
package com.dravolin.ibuzz.landingPage.model;

import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.entities.dravolin.UserSetting;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if User and UserSetting are serializable as
 * well.
 */
public class UserInfoModel implements Serializable {

    private User currentuser;

    /**
     * Reached through getApps and setApps, not through accessors named after the field.
     */
    private List<UserSetting> settings;
    private String is_college;
    private List<User> children;

    public User getCurrentuser() {
        return currentuser;
    }

    public void setCurrentuser(User currentuser) {
        this.currentuser = currentuser;
    }

    public List<UserSetting> getApps() {
        return settings;
    }

    public void setApps(List<UserSetting> settings) {
        this.settings = settings;
    }

    public String getIs_college() {
        return is_college;
    }

    public void setIs_college(String is_college) {
        this.is_college = is_college;
    }

    public List<User> getChildren() {
        return children;
    }

    public void setChildren(List<User> children) {
        this.children = children;
    }
}
