package com.dravolin.ibuzz.apis.interfaces.post;

import java.util.ArrayList;
import java.util.List;

/**
 * A new group post; Gson writes it whole into the "packet" form field of
 * PlatformGroupPostService.createPost, so the field names are the JSON names.
 */
public class NewPostRequest {

    private String groupId;
    private String postText;
    /** Send time as Utilities.toPHPDate gives it. */
    private String atDateString;
    /**
     * With no SerializedName, Gson writes the field name as the key, so this stays "audio_case".
     */
    private String audio_case;
    /**
     * Starts empty, not null, so callers can add straight to it and the JSON holds [] when nothing
     * is attached.
     */
    private List<PostAttachment> attachments = new ArrayList<>();

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public void setAtDateString(String atDateString) {
        this.atDateString = atDateString;
    }

    public void setAudio_case(String audio_case) {
        this.audio_case = audio_case;
    }

    /**
     * Returns the live list, so adding to it changes what is sent.
     */
    public List<PostAttachment> getAttachments() {
        return attachments;
    }
}
