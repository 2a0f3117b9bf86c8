package com.dravolin.ibuzz.apis.interfaces.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One sync item: what it is (type), what to do with it (action, "delete" or an add/update), the
 * entity id and its payload. PacketGSONParserAdapter picks T from "type"; relationship packets
 * are built by hand with the child's user id as data.
 */
public class Packet<T> {

    @SerializedName("type")
    private PacketType type;
    @SerializedName("action")
    private String action;
    @SerializedName("id")
    private String id;
    /**
     * Its runtime type is what the adapter built for "type"; code holding a raw Packet has to cast
     * it.
     */
    @SerializedName("data")
    private T data;

    public PacketType getType() {
        return type;
    }

    public void setType(PacketType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The check is null-safe and case-sensitive. Any other action, null included, counts as add or
     * update.
     */
    public boolean isDelete() {
        return "delete".equals(action);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
