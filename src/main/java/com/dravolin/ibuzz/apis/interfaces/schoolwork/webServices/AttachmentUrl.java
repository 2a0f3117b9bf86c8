package com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices;

/**
 * One entry of an "attachments" list: the URL of a file attached to a school work entry or a quiz
 * question.
 */
public class AttachmentUrl {

    /**
     * With no SerializedName, Gson fills this only from the key "attachmentUrl".
     */
    private String attachmentUrl;

    public String getAttachmentUrl() {
        return attachmentUrl;
    }
}
