/*
 * Carries one viewer entry from a read-status response: the viewer's id and name, a view date and
 * a status, all kept as raw strings with no parsing or checks. Entries of this type fill the three
 * lists of ReadPersonBaseResponseModel.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.model;

public class ReadPersonResponseModel {
    private String viewer_name;
    private String status;
    private String viewer_id;
    private String view_date;

    public String getViewer_name() {
        return viewer_name;
    }

    public void setViewer_name(String viewer_name) {
        this.viewer_name = viewer_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getView_date() {
        return view_date;
    }

    public void setView_date(String view_date) {
        this.view_date = view_date;
    }

    public String getViewer_id() {
        return viewer_id;
    }

    public void setViewer_id(String viewer_id) {
        this.viewer_id = viewer_id;
    }
}
