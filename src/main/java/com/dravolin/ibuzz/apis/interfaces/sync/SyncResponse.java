package com.dravolin.ibuzz.apis.interfaces.sync;

import com.dravolin.ibuzz.entities.dravolin.UserSetting;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of a syncV2 reply. "ts" is the server time of this sync, the same key DeviceStatus
 * sends it back under; againstUserId is the user the packets were prepared for (the parent that
 * relationship packets link children to).
 */
public class SyncResponse {

    /**
     * Raw Packet, because each element's data type follows its own "type" and no single T fits the
     * list.
     */
    @SerializedName("packets")
    private List<Packet> packets;
    /**
     * Both college flags are kept as the server's strings and are null when the key is absent.
     */
    @SerializedName("is_college")
    private String is_college;
    @SerializedName("college_feature_enable")
    private String college_feature_enable;
    @SerializedName("settings")
    private List<UserSetting> settings;
    /**
     * Public, so callers read the field directly; it is null if the reply omits it.
     */
    @SerializedName("againstUserId")
    public String againstUserId;
    /**
     * A primitive long, so a reply without "ts" reads as 0 rather than null.
     */
    @SerializedName("ts")
    private long timeStamp;

    public List<Packet> getPackets() {
        return packets;
    }

    public String getIs_college() {
        return is_college;
    }

    public String getCollege_feature_enable() {
        return college_feature_enable;
    }

    public List<UserSetting> getSettings() {
        return settings;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
