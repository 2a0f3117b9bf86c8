package com.dravolin.ibuzz.entities.dravolin;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A synced message, with the same JSON names as MessageNewModel. PacketGSONParserAdapter sets the
 * id from the packet id and adds the attachments; SyncService sets the receiver and the sender.
 */
public class Message extends RealmObject {

    /**
     * This is the primary key. Gson fills it from "message_id", setId can replace it, and Realm
     * keeps one message per id.
     */
    @PrimaryKey
    @SerializedName("message_id")
    private String id;

    @SerializedName("sender_id")
    private String senderUserId;

    @SerializedName("sender_name")
    private String senderUserName;

    @SerializedName("message_subject")
    private String subject;

    @SerializedName("message_body")
    private String body;

    /**
     * Gson has to turn "updated_timestamp" into a Date, so its date format must match the text the
     * server sends.
     */
    @SerializedName("updated_timestamp")
    private Date on;

    @SerializedName("read_status")
    private String status;

    private User sender;

    private String receiverId;

    private RealmList<Media> media = new RealmList<>();

    public void setId(String id) {
        this.id = id;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public Date getOn() {
        return on;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * Only the exact lowercase "read" counts as read, as in MessageNewModel.
     */
    public MessageStatus getMessageStatus() {
        return (status != null && status.equals("read")) ? MessageStatus.Read : MessageStatus.Unread;
    }

    public boolean hasAttachments() {
        // The media list starts empty and is never replaced here, so a message without attachments
        // gives false rather than failing.
        return media.size() > 0;
    }

    public RealmList<Media> getMedia() {
        return media;
    }
}
