package com.dravolin.ibuzz.entities.dravolin;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * One key/value setting of a user, as sent in the sync reply's "settings" and the user
 * configuration's apps list. The id is set locally: SyncService uses getSettingId(userId, key),
 * SwitchAccountActivity uses the key itself.
 */
public class UserSetting extends RealmObject implements Serializable {

    @PrimaryKey
    private String id;

    /**
     * This is the JSON "key"/"value" pair as sent. User reads a null value as unset.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    private String ownerId;

    private User owner;

    /**
     * The id of a user's setting, for example "42_currency" for user 42 and key "currency".
     */
    public static String getSettingId(String userId, String key) {
        // Plain concatenation: a null user id or key becomes the text "null", giving for example
        // "null_currency".
        return userId + "_" + key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }
}
