/*
 * Holds one read receipt as six strings. Setters fill the post, group, owner, date and status, and
 * only the activity id and viewer id have getters.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.model;

/**
 * A read receipt for one post, queued while the user scrolls the feed and sent in
 * ReadUnreadModel.read_details.
 */
public class ReadUnreadSendModel {
    private String activity_id;
    private String group_id;
    private String group_owner_id;
    private String viewer_id;
    private String view_date;
    private String read_status;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_owner_id(String group_owner_id) {
        this.group_owner_id = group_owner_id;
    }

    /**
     * No method in this class assigns viewer_id, so a receipt built only through these setters
     * returns null here.
     */
    public String getViewer_id() {
        return viewer_id;
    }

    public void setView_date(String view_date) {
        this.view_date = view_date;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }
}
