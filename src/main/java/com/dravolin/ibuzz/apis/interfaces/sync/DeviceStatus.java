/*
 * Builds a snapshot of device, app and user details that Gson turns into JSON. prepare fills it
 * from Build constants, a stored or freshly fetched Firebase token, and the session user's Realm
 * record. asJson serializes every non-static field, writing timeStamp, groupsMap and messageIds
 * under ts, groups and messages. isInitial reports whether the snapshot carries no sync timestamp,
 * which is the case when no user record was read.
 */
package com.dravolin.ibuzz.apis.interfaces.sync;

import android.util.Log;

import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Message;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;

import java.util.List;

public class DeviceStatus {

    /**
     * Being static, the tag is left out of the JSON by Gson.
     */
    public static final String TAG = "DeviceStatus";
    /**
     * Zero means no sync timestamp; isInitial checks for it.
     */
    @SerializedName("ts")
    private long timeStamp;
    @SerializedName("groups")
    private JsonObject groupsMap;
    @SerializedName("messages")
    private List<String> messageIds;
    private boolean notificationsEnabled;
    private String device_manufacturer;
    private String device_model;
    private String device_os;
    private String device_os_version;
    private String app_version;
    private String app_name;
    private String user_role;
    private String poweredFor;
    private String username;
    private String firebaseToken;

    public DeviceStatus() {
        timeStamp = 0L;
    }

    /**
     * Returns a populated status. Failures while reading the user record are logged, and the
     * partly filled object is still returned.
     */
    public static DeviceStatus prepare() {
        DeviceStatus mStatus = new DeviceStatus();
        String mUserId = UserSession.getInstance().getUserId();
        mStatus.poweredFor = "Example Connect";
        mStatus.app_version = "1.12.5";
        mStatus.app_name = "Example Connect";
        mStatus.device_manufacturer = android.os.Build.MANUFACTURER;
        mStatus.device_model = android.os.Build.MODEL;
        mStatus.device_os = "Android";
        mStatus.device_os_version = android.os.Build.VERSION.RELEASE;

        try {
            // Prefers the token stored under KEY_FB_TOKEN. It asks FirebaseInstanceId when that
            // value is null or empty, or when the lookup throws NullPointerException.
            String tokenStored = LocalPreferenceManager.getInstance().getStringPreference("KEY_FB_TOKEN");
            if (tokenStored == null || tokenStored.length() == 0) {
                mStatus.firebaseToken = FirebaseInstanceId.getInstance().getToken();
            } else {
                mStatus.firebaseToken = tokenStored;
            }
        } catch (NullPointerException ne) {
            mStatus.firebaseToken = FirebaseInstanceId.getInstance().getToken();
        }

        // Defaults to true so that a missing user record leaves notifications reported as on.
        mStatus.notificationsEnabled = true;
        Realm mRealm = null;
        try {
            mRealm = Realm.getDefaultInstance();
            User mUser = mRealm.where(User.class).equalTo("id", UserSession.getInstance().getUserId()).findFirst();
            if (mUser != null) {
                // Without a matching user record, timeStamp stays 0 and isInitial returns true.
                mStatus.timeStamp = mUser.getSyncTimestamp();
                mStatus.notificationsEnabled = mUser.isNotificationsEnabled();
                mStatus.username = mUser.getName();
                mStatus.user_role = mUser.getRole();
                Log.d("userrole", mUser.getRole());
            }
            mRealm.where(Message.class).equalTo("receiverId", mUserId).findAll();
        } catch (Exception ioe) {
            Log.e(TAG, "Error preparing device status", ioe);
        } finally {
            if (mRealm != null)
                mRealm.close();
        }
        return mStatus;
    }

    public String asJson() {
        // A new Gson per call, writing annotated fields under their SerializedName keys.
        return new Gson().toJson(this);
    }

    public String getPoweredFor() {
        return poweredFor;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * True when the sync timestamp read from the user record is 0, or when none was read.
     */
    public boolean isInitial() {
        return getTimeStamp() == 0;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }
}
