/*
 * Sync packet kinds. Each SerializedName sets the JSON string Gson uses for that constant.
 */
package com.dravolin.ibuzz.apis.interfaces.sync;

import com.google.gson.annotations.SerializedName;

public enum PacketType {
    @SerializedName("user")
    User,
    @SerializedName("group")
    Group,
    @SerializedName("messages")
    Message,
    @SerializedName("post")
    Post,
    @SerializedName("relationship")
    Relationship,
    @SerializedName("comments")
    Comment,
    /**
     * Without an annotation, Gson reads and writes this constant as "Media".
     */
    Media;
}
