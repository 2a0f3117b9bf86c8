/*
 * Message item that Gson maps from server JSON, with each @SerializedName naming its response key.
 * Fields without an annotation are matched only by their own names. It is Serializable so it can
 * travel through Java serialization, and Comparable so a list sorts by its updated timestamp.
 * getMessageStatus and hasAttachments reduce the raw read_status string and the media list to
 * simple answers, and createMessage builds title-only placeholder items.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.entities.dravolin.MessageStatus;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageNewModel implements Comparable<MessageNewModel>, Serializable {

    @PrimaryKey
    @SerializedName("message_id")
    private String id;

    @SerializedName("sender_id")
    private String senderUserId;

    @SerializedName("sender_name")
    private String senderUserName;

    @SerializedName("receiver_id")
    private String receiver_id;

    @SerializedName("receiver_name")
    private String receiver_name;

    @SerializedName("receiver_profile_picture")
    private String receiver_profile_picture;

    @SerializedName("message_subject")
    private String subject;

    @SerializedName("message_body")
    private String body;

    /**
     * Parsed from "updated_timestamp"; which date formats are accepted depends on how the Gson
     * instance is configured.
     */
    @SerializedName("updated_timestamp")
    private Date on;
    private User sender;

    /**
     * Separate from receiver_id: with no annotation, Gson fills this only from a JSON key
     * literally named "receiverId".
     */
    private String receiverId;
    @SerializedName("read_status")
    private String status;

    @SerializedName("sender_profile_picture")
    private String sender_profile_picture;

    /**
     * With no annotation, this is filled from a "media" key. The no-arg constructor starts it as
     * an empty list, while the title constructor leaves it null.
     */
    private ArrayList<MediaNewModel> media;

    @SerializedName("user_id")
    private String user_id;

    /**
     * Boxed Boolean that stays null until set, so unboxing the getter's result without a check
     * throws NullPointerException.
     */
    private Boolean setchecked;

    private String title;

    private Boolean setView;

    /**
     * Plain int that is 0 by default; callers set it, and toString prints it.
     */
    private int position;

    public MessageNewModel() {
        media = new ArrayList<MediaNewModel>();
    }

    /**
     * Sets only the title, so every other field, media included, stays null.
     */
    public MessageNewModel(String title) {
        this.title = title;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getOn() {
        return on;
    }

    public void setOn(Date on) {
        this.on = on;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The check is case-sensitive: only exactly "read" gives Read, while null, "Read" or "unread"
     * all give Unread.
     */
    public MessageStatus getMessageStatus() {
        return (status != null && status.equals("read")) ? MessageStatus.Read : MessageStatus.Unread;
    }

    /**
     * Returns false for a null list, as after the title constructor, and for an empty one.
     */
    public boolean hasAttachments() {
        return media != null && media.size() > 0 ? true : false;
    }

    public ArrayList<MediaNewModel> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<MediaNewModel> media) {
        this.media = media;
    }


    public String getSender_profile_picture() {
        return sender_profile_picture;
    }

    public void setSender_profile_picture(String sender_profile_picture) {
        this.sender_profile_picture = sender_profile_picture;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Orders items by date, oldest first. If either date is null, the pair counts as equal and the
     * method returns 0.
     */
    @Override
    public int compareTo(MessageNewModel another) {
        if (this.getOn() != null && another.getOn() != null) {
            return this.getOn().compareTo(another.getOn());
        }
        return 0;
    }

    public Boolean getSetchecked() {
        return setchecked;
    }

    public void setSetchecked(Boolean setchecked) {
        this.setchecked = setchecked;
    }

    /**
     * Multi-line debug text. The "type" label prints the subject, and the sender name appears
     * twice.
     */
    @Override
    public String toString() {
        return "name" +
                " : " + senderUserName +
                "\n" +
                " msgid : " + id + "\n" +
                " type : " + subject + "\n" +
                " userid : " + user_id + "\n" +
                " senderuserid : " + senderUserId + "\n" +
                " position : " + position + "\n" +
                " senderusername : " + senderUserName + "\n" +
                " recieverid : " + receiver_id + "\n" +
                " recievername : " + receiver_name;

    }

    /**
     * Builds ten placeholders named "Movie N". last 0 gives 1 to 10, last 5 gives 5 to 14, and
     * last 10 gives 10 to 19.
     */
    public static List<MessageNewModel> createMessage(int last) {
        List<MessageNewModel> movies = new ArrayList<MessageNewModel>();

        // Create 10 movies
        for (int i = 0; i < 10; i++) {
            movies.add(new MessageNewModel("Movie " + (last == 0 ? (last + 1 + i) : (last + i))));
        }
        return movies;
    }

    public Boolean getSetView() {
        return setView;
    }

    public void setSetView(Boolean setView) {
        this.setView = setView;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_profile_picture() {
        return receiver_profile_picture;
    }

    public void setReceiver_profile_picture(String receiver_profile_picture) {
        this.receiver_profile_picture = receiver_profile_picture;
    }

}
