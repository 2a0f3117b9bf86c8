/*
 * Holds one group entry as Gson maps it from JSON, with plain getters and setters and no logic.
 * Each annotated field takes its value from the snake_case key named in @SerializedName. Every
 * value, counts and timestamp included, is kept as a String, and moderators as a list of Moderator
 * objects.
 */
package com.dravolin.ibuzz.landingPage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupsDataModel {

    @SerializedName("group_type")
    @Expose
    private String groupType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("group_abbr")
    @Expose
    private String groupAbbr;
    @SerializedName("bygroup_id")
    @Expose
    private String bygroupId;
    @SerializedName("moderators")
    @Expose
    private List<Moderator> moderators = null;
    @SerializedName("updated_ts")
    @Expose
    private String updatedTs;
    /**
     * The counts arrive as text; a caller that needs a number must parse it, and parsing throws
     * NumberFormatException on a non-numeric value.
     */
    @SerializedName("feeds_count")
    @Expose
    private String feedsCount;
    @SerializedName("document_count")
    @Expose
    private String documentCount;
    @SerializedName("unread_post")
    @Expose
    private String unreadPost;
    /**
     * quizzCount and action have no annotations. Default Gson maps them by field name, but an
     * expose-only Gson skips them, so they are filled only through the setters.
     */
    private String quizzCount;

    private String action;


    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupAbbr() {
        return groupAbbr;
    }

    public void setGroupAbbr(String groupAbbr) {
        this.groupAbbr = groupAbbr;
    }

    public String getBygroupId() {
        return bygroupId;
    }

    public void setBygroupId(String bygroupId) {
        this.bygroupId = bygroupId;
    }

    public List<Moderator> getModerators() {
        return moderators;
    }

    public void setModerators(List<Moderator> moderators) {
        this.moderators = moderators;
    }

    public String getUpdatedTs() {
        return updatedTs;
    }

    public void setUpdatedTs(String updatedTs) {
        this.updatedTs = updatedTs;
    }

    public String getFeedsCount() {
        return feedsCount;
    }

    public void setFeedsCount(String feedsCount) {
        this.feedsCount = feedsCount;
    }

    public String getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(String documentCount) {
        this.documentCount = documentCount;
    }

    public String getUnreadPost() {
        return unreadPost;
    }

    public void setUnreadPost(String unreadPost) {
        this.unreadPost = unreadPost;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getQuizzCount() {
        return quizzCount;
    }

    public void setQuizzCount(String quizzCount) {
        this.quizzCount = quizzCount;
    }
}
