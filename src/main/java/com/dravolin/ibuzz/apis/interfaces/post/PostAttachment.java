package com.dravolin.ibuzz.apis.interfaces.post;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One uploaded file of a new group post (name, url, mime). Serializable through BaseModel, as it
 * travels in the "preview_image" extra; sent inside NewPostRequest.attachments.
 */
public class PostAttachment extends BaseModel {

    private String name;
    private String url;
    /**
     * Gson reads the field itself when serializing, so mime needs no getter to reach the JSON.
     */
    private String mime;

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

    public void setMime(String mime) {
        this.mime = mime;
    }
}
