package com.dravolin.ibuzz;

import java.io.Serializable;

/**
 * One attachment of a MessageNewModel, built by the app from a message's attach_files entry
 * (size, url, name, mime). It points back to its message.
 */
public class MediaNewModel implements Serializable {

    private String id;
    private String name;
    private String url;
    private String type;
    private String mimeType;
    /**
     * Kept as text, exactly as it arrives in attach_files.
     */
    private String size;
    /**
     * Serializing an attachment also serializes this message, so MessageNewModel must be
     * Serializable too.
     */
    private MessageNewModel message;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMessage(MessageNewModel message) {
        this.message = message;
    }
}
