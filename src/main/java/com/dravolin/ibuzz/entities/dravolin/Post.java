/*
 * Stores one group post as a Realm record keyed by its string id. It holds both the relation links
 * (owner, group, media) and flat copies of the same data (owner and group ids, poster name parts,
 * group name and type). A local boolean read flag and the server's read status text sit side by
 * side, and nothing here keeps them in step. Apart from hasAttachments, every member only stores
 * or returns a value and parses nothing.
 */
package com.dravolin.ibuzz.entities.dravolin;

import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadPersonModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A group post (an activity). Sync packets carry the activity object as their data: Gson fills
 * the fields with JSON names, the ones the feed JSON also has at its top level, and
 * PacketGSONParserAdapter sets the id, group id, owner id, text, assignment fields and media from
 * the packet and its activity_object. FeedsNavigationFragment builds feed posts by hand.
 */
public class Post extends RealmObject {

    /**
     * Realm allows only one Post per id, and this class never derives the id itself.
     */
    @PrimaryKey
    private String id;
    /**
     * These ids are kept as plain strings next to the owner and group links, so a post still
     * carries them when no linked record is set.
     */
    private String groupId;
    private String ownerId;
    private User owner;
    private Group group;
    private String text;
    /**
     * Starts as an empty list, not null, for a newly built post, and has no setter, so attachments
     * are added to the returned list.
     */
    private RealmList<Media> media = new RealmList<>();

    /** Local read flag of a synced post. */
    private boolean read;

    /** The feed's read status text, "1" when read. */
    @SerializedName("status")
    private String readStatus;

    /**
     * None of the assignment fields has a JSON name. homeworkOrClassWork is false until it is set,
     * and againstUserId is written here but never read back by this class.
     */
    private String againstUserId;
    private String assignmentId;
    private String assignmentUserId;
    private boolean homeworkOrClassWork;
    private String assignDate;

    /** Update time as the server sends it, "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("activity_updated_ts")
    private String on;

    /**
     * Flat copies of the poster's name parts and picture; their getters return them as stored,
     * with no fallback to the owner link.
     */
    private String firstname;
    private String middlename;
    private String lastname;
    private String profileimageurl;
    private String user_id;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("group_type")
    private String groupType;

    /**
     * Holds the raw activity_object_type text; this class checks no set of allowed values.
     */
    @SerializedName("activity_object_type")
    private String postType;

    /**
     * Has no JSON name and only a plain setter, so its content is whatever the caller stores.
     */
    private String albumContent;

    /**
     * Starts empty for a new post and can only be changed through the list getReadpersons returns.
     */
    @SerializedName("read_details")
    private RealmList<ReadPersonModel> readpersons = new RealmList<>();

    /**
     * Location kept as text; only getters exist, so this class never sets or converts these
     * values.
     */
    private String lat;
    private String lon;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RealmList<Media> getMedia() {
        return media;
    }

    /**
     * True once media holds at least one item; an empty list gives false.
     */
    public boolean hasAttachments() {
        return media.size() > 0;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Independent of isRead(): setting either one leaves the other unchanged.
     */
    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setAgainstUserId(String againstUserId) {
        this.againstUserId = againstUserId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentUserId() {
        return assignmentUserId;
    }

    public void setAssignmentUserId(String assignmentUserId) {
        this.assignmentUserId = assignmentUserId;
    }

    public boolean isHomeworkOrClassWork() {
        return homeworkOrClassWork;
    }

    public void setHomeworkOrClassWork(boolean homeworkOrClassWork) {
        this.homeworkOrClassWork = homeworkOrClassWork;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    /**
     * No Date is built here, so ordering posts by this string works only while every value keeps
     * the same fixed-width format.
     */
    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProfileimageurl() {
        return profileimageurl;
    }

    public void setProfileimageurl(String profileimageurl) {
        this.profileimageurl = profileimageurl;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getAlbumContent() {
        return albumContent;
    }

    public void setAlbumContent(String albumContent) {
        this.albumContent = albumContent;
    }

    public RealmList<ReadPersonModel> getReadpersons() {
        return readpersons;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }
}
