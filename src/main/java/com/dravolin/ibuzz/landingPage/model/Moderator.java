package com.dravolin.ibuzz.landingPage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a group's "moderators" list; only the name is shown.
 */
public class Moderator {

    /**
     * Any other keys of a moderator entry are ignored when parsed.
     */
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
