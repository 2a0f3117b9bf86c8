/*
 * Holds a viewer response split into three lists: unread, delivered and read. Each list holds
 * ReadPersonResponseModel entries and is exposed through plain getters and setters.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.model;

import java.util.ArrayList;

public class ReadPersonBaseResponseModel {
    /**
     * Each of the three lists stays null until its setter is called. The getters return the stored
     * list itself, so changes a caller makes to it show up here.
     */
    private ArrayList<ReadPersonResponseModel> un_read_details;
    private ArrayList<ReadPersonResponseModel> deliver_details;
    private ArrayList<ReadPersonResponseModel> read_details;

    public ArrayList<ReadPersonResponseModel> getUn_read_details() {
        return un_read_details;
    }

    public void setUn_read_details(ArrayList<ReadPersonResponseModel> un_read_details) {
        this.un_read_details = un_read_details;
    }

    public ArrayList<ReadPersonResponseModel> getDeliver_details() {
        return deliver_details;
    }

    public void setDeliver_details(ArrayList<ReadPersonResponseModel> deliver_details) {
        this.deliver_details = deliver_details;
    }

    public ArrayList<ReadPersonResponseModel> getRead_details() {
        return read_details;
    }

    public void setRead_details(ArrayList<ReadPersonResponseModel> read_details) {
        this.read_details = read_details;
    }
}
