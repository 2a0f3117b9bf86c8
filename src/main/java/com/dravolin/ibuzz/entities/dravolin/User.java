package com.dravolin.ibuzz.entities.dravolin;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A user of the school platform: the signed-in user, a child, a group owner or a message sender.
 * Gson fills it from a sync packet's data and from the user configuration reply; the links
 * (children, groups, posts), the settings and the sync timestamp are kept locally. The role is one
 * of "parent", "student", "teacher", "officer", "guard" and "driver".
 *
 * The app switches and labels are read from the user's settings by key: the key is the getter's
 * name (without a leading "get"), except currencyName, which reads "currency". A switch that is
 * not set reads "0", a label that is not set reads null, and a canAccess check is true only for
 * "1".
 */
public class User extends RealmObject implements Serializable {

    /**
     * This is the primary key, taken from "byuser_id". A sync packet for a stored user replaces
     * the row with this id.
     */
    @PrimaryKey
    @SerializedName("byuser_id")
    private String id;

    @SerializedName("school_id")
    private String schoolId;

    @SerializedName("name")
    private String name;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("student_name")
    private String studentName;

    @SerializedName("email")
    private String email;

    @SerializedName("class_name")
    private String className;

    @SerializedName("profile_image_url")
    private String avatarUrl;

    @SerializedName("role")
    private String role;

    @SerializedName("priority")
    private String priority;

    /** Kept from the local record for the session's own user when a sync packet replaces it. */
    private boolean notificationsEnabled = true;

    /** Server time of the last sync; 0 means never synced. */
    private long syncTimestamp;

    private RealmList<User> children = new RealmList<>();
    private RealmList<Group> groups = new RealmList<>();
    private RealmList<Post> posts = new RealmList<>();

    /** Appended by every sync, so a key can appear more than once: the last one is current. */
    private RealmList<UserSetting> settings = new RealmList<>();

    public String getId() {
        return id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getEmail() {
        return email;
    }

    public String getClassName() {
        return className;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * An empty URL counts as no avatar, the same as null.
     */
    public boolean hasAvatar() {
        return avatarUrl != null && !avatarUrl.isEmpty();
    }

    public String getRole() {
        return role;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Roles are compared exactly and case-sensitively: "Parent" or a null role matches none of
     * these checks.
     */
    public boolean isParent() {
        return "parent".equals(role);
    }

    public boolean isStudent() {
        return "student".equals(role);
    }

    public boolean isTeacher() {
        return "teacher".equals(role);
    }

    public boolean isOfficer() {
        return "officer".equals(role);
    }

    public boolean isGaurd() {
        return "guard".equals(role);
    }

    public boolean isDriver() {
        return "driver".equals(role);
    }

    public RealmList<User> getChildren() {
        return children;
    }

    public RealmList<Group> getGroups() {
        return groups;
    }

    public RealmList<Post> getPosts() {
        return posts;
    }

    public RealmList<UserSetting> getSettings() {
        return settings;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public void setSyncTimestamp(long syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    /**
     * This getter and isNotificationsEnabled read the same field and are interchangeable.
     */
    public boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public String groupName() {
        return settingValue("groupName");
    }

    public String DocumentName() {
        return settingValue("DocumentName");
    }

    public String assessmentName() {
        return settingValue("assessmentName");
    }

    public String currencyName() {
        return settingValue("currency");
    }

    public String groupAppVisibility() {
        return flagValue("groupAppVisibility");
    }

    public String bulletinVisibility() {
        return flagValue("bulletinVisibility");
    }

    public String transportVisibility() {
        return flagValue("transportVisibility");
    }

    public String timeTableVisibility() {
        return flagValue("timeTableVisibility");
    }

    public String feeCollectionVisibility() {
        return flagValue("feeCollectionVisibility");
    }

    public String assessmentVisibility() {
        return flagValue("assessmentVisibility");
    }

    public String ReportCardVisibility() {
        return flagValue("ReportCardVisibility");
    }

    public String feeVisibility() {
        return flagValue("feeVisibility");
    }

    public String postAssignmentVisibility() {
        return flagValue("postAssignmentVisibility");
    }

    public String documentVisibility() {
        return flagValue("documentVisibility");
    }

    public String virtualVisibility() {
        return flagValue("virtualVisibility");
    }

    public String quizzAppVisibility() {
        return flagValue("quizzAppVisibility");
    }

    public String attendanceVisibility() {
        return flagValue("attendanceVisibility");
    }

    public String calenderVisibility() {
        return flagValue("calenderVisibility");
    }

    public String feedsVisibility() {
        return flagValue("feedsVisibility");
    }

    public String messageVisibility() {
        return flagValue("messageVisibility");
    }

    public String escortCartTchVisibility() {
        return flagValue("escortCartTchVisibility");
    }

    public String staffLeaveVisibility() {
        return flagValue("staffLeaveVisibility");
    }

    public String getTicketingAppVisibility() {
        return flagValue("ticketingAppVisibility");
    }

    public String getPhotosAppVisibility() {
        return flagValue("photosAppVisibility");
    }

    public String getVehicleTrackingTransportVisibility() {
        return flagValue("vehicleTrackingTransportVisibility");
    }

    public String assignmentParentVisibility() {
        return flagValue("assignmentParentVisibility");
    }

    public String getDocumentDownload() {
        return flagValue("documentDownload");
    }

    /**
     * Despite the "is" prefix, this returns the switch text ("0" when unset), not a boolean. The
     * key keeps the "is".
     */
    public String isAddEnable() {
        return flagValue("isAddEnable");
    }

    public String isUpdateProdilePic() {
        return flagValue("isUpdateProdilePic");
    }

    /**
     * Unlike the switches, an unset access reads false here. Any value other than "1", such as
     * "true", is false too.
     */
    public boolean canAccessCIA() {
        return "1".equals(settingValue("canAccessCIA"));
    }

    public boolean canAccessEscortCard() {
        return "1".equals(settingValue("canAccessEscortCard"));
    }

    public boolean canAccessEscortCardTCH() {
        return "1".equals(settingValue("canAccessEscortCardTCH"));
    }

    public boolean canAccessDashboard() {
        return "1".equals(settingValue("canAccessDashboard"));
    }

    /**
     * The value of the last setting with this key, or null when the user has none.
     */
    private String settingValue(String key) {
        String value = null;
        // The loop keeps scanning after a match, so with keys repeated by several syncs the last
        // entry wins. For example, "1" then "0" for the same key reads "0". Every call walks the
        // whole list.
        for (UserSetting setting : settings) {
            // Calling equals on the key argument means a stored setting with a null key is
            // skipped, not an error.
            if (key.equals(setting.getKey())) {
                value = setting.getValue();
            }
        }
        return value;
    }

    /**
     * The value of a switch setting ("1" is on), or "0" when the user has none.
     */
    private String flagValue(String key) {
        String value = settingValue(key);
        // A setting that exists but has a null value also reads "0", like a missing one.
        return value != null ? value : "0";
    }
}
