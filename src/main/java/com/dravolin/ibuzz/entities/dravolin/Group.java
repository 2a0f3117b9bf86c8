package com.dravolin.ibuzz.entities.dravolin;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A group, filled by Gson from a sync packet's data with the JSON names GroupsDataModel also uses.
 * SyncService sets the action, colour, owner links and againstUserId (the session user the group
 * was synced for); the counts arrive as text.
 */
public class Group extends RealmObject {

    /**
     * Primary key: at most one stored Group per bygroup_id.
     */
    @PrimaryKey
    @SerializedName("bygroup_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("group_abbr")
    private String abbr;

    @SerializedName("group_type")
    private String group_type;

    /**
     * Counts arrive as text. Parse them before any arithmetic, and expect null when a field is
     * absent.
     */
    @SerializedName("document_count")
    private String document_count;

    @SerializedName("unread_post")
    private String unread_post;

    @SerializedName("feeds_count")
    private String feedsCount;

    @SerializedName("updated_ts")
    private String updated_ts;

    /** Ids of the owning users; SyncService links the ones stored locally into owners. */
    @SerializedName("owner_ids")
    private RealmList<String> ownerIds;

    /**
     * No SerializedName, so Gson fills it only from a JSON field named exactly quizzCount.
     */
    private String quizzCount;
    private String action;
    private String colorHash;
    private String againstUserId;
    private RealmList<User> owners = new RealmList<>();
    private RealmList<Post> posts = new RealmList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAbbr() {
        return abbr;
    }

    public String getGroup_type() {
        return group_type;
    }

    public String getDocument_count() {
        return document_count;
    }

    public String getUnread_post() {
        return unread_post;
    }

    public String getFeedsCount() {
        return feedsCount;
    }

    public String getQuizzCount() {
        return quizzCount;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getColorHash() {
        return colorHash;
    }

    public void setColorHash(String colorHash) {
        this.colorHash = colorHash;
    }

    public void setAgainstUserId(String againstUserId) {
        this.againstUserId = againstUserId;
    }

    public RealmList<String> getOwnerIds() {
        return ownerIds;
    }

    public RealmList<User> getOwners() {
        return owners;
    }

    /**
     * The names of the linked owners, joined by ", "; empty when none is linked.
     */
    public String getOwnerNames() {
        StringBuilder names = new StringBuilder();
        // Owners named A and B give "A, B". The separator goes before every name but the first.
        for (User owner : owners) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(owner.getName());
        }
        return names.toString();
    }

    public RealmList<Post> getPosts() {
        return posts;
    }
}
