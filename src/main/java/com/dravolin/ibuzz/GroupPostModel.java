package com.dravolin.ibuzz;

import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.google.gson.annotations.SerializedName;

/**
 * One group post as GroupPostView shows it: poster, address, update time, group, activity object
 * content and post type. The JSON names are those of a feed item.
 */
public class GroupPostModel {

    /**
     * Gson fills these private fields by the serialized names, so a Java field may be renamed but
     * a name string may not.
     */
    @SerializedName("activity_user_info")
    private User owner;

    @SerializedName("address")
    private String address;

    /** Update time, "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("activity_updated_ts")
    private String on;

    @SerializedName("group")
    private Group group;

    /**
     * Null when the feed item carries no activity_object; check it before calling getContent.
     */
    @SerializedName("activity_object")
    private ActivityObject activityObject;

    /** For example "photo_albums", "medias" or "links". */
    @SerializedName("activity_object_type")
    private String postType;

    public User getOwner() {
        return owner;
    }

    public String getAddress() {
        return address;
    }

    public String getOn() {
        return on;
    }

    public Group getGroup() {
        return group;
    }

    public ActivityObject getActivityObject() {
        return activityObject;
    }

    public String getPostType() {
        return postType;
    }

    /**
     * The post's activity object; only its HTML content is read.
     */
    public static class ActivityObject {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
