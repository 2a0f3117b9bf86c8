/*
 * Stores one attachment as a Realm record keyed by its string id, with a back-link to the post or
 * message it belongs to. Its members are plain accessors with no checks or conversions.
 */
package com.dravolin.ibuzz.entities.dravolin;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An attachment of a post or a message. Every field is filled by the parsers
 * (PacketGSONParserAdapter, FeedsNavigationFragment), never by Gson; the type is "image", "video"
 * or "link".
 */
public class Media extends RealmObject {

    /**
     * Realm allows only one Media row per id, so two attachments given the same id end up as one
     * record.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String url;
    private String type;
    private String mimeType;
    private String thumbnailUrl;
    private String size;
    private Post post;
    private Message message;

    public String getId() {
        return id;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Size is stored as text rather than a number, so its unit and format are whatever the parser
     * passes in.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
