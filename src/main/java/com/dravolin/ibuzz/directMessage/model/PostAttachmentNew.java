package com.dravolin.ibuzz.directMessage.model;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One attached file (name, url, size, mime), either read from the server or built by the app after
 * an upload. Submissions also carry their comments, submission id and evaluation flag.
 */
public class PostAttachmentNew extends BaseModel {

    private String name;
    private String url;
    /**
     * Size and mime are strings as received or set; no unit or format is checked here.
     */
    private String size;
    private String mime;
    private String comments;
    private String submission_id;
    /**
     * Kept as a raw string flag; nothing here interprets it.
     */
    private String is_evaluated;
    /**
     * Set by the app on files uploaded in the current session, so they can be deleted.
     */
    private boolean isDelete;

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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getComments() {
        return comments;
    }

    /**
     * The comment, submission and evaluation fields have getters only, so the app never sets them.
     */
    public String getSubmission_id() {
        return submission_id;
    }

    public String getIs_evaluated() {
        return is_evaluated;
    }

    /**
     * False unless setDelete(true) is called, so files read from the server are not deletable by
     * default.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
