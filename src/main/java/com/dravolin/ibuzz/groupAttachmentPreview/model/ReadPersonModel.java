/*
 * Stores one viewer record (an id, a name and a view date) as plain strings. It extends
 * RealmObject so Realm can persist it, and implements Serializable so it can be put into an Intent
 * or Bundle.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class ReadPersonModel extends RealmObject implements Serializable {
    private String viewer_id;
    private String viewer_name;
    private String view_date;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public ReadPersonModel() {
    }

    public String getViewer_id() {
        return viewer_id;
    }

    public void setViewer_id(String viewer_id) {
        this.viewer_id = viewer_id;
    }

    public String getViewer_name() {
        return viewer_name;
    }

    public void setViewer_name(String viewer_name) {
        this.viewer_name = viewer_name;
    }

    public String getView_date() {
        return view_date;
    }

    public void setView_date(String view_date) {
        this.view_date = view_date;
    }
}
