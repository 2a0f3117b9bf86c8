/*
 * Gson model for one report card entry. "head" is the row title the adapter displays, and
 * "reportCardUrl" is the address the activity opens in an external viewer when the row's icon is
 * tapped.
 */
package com.dravolin.ibuzz.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportCardModel {

    @SerializedName("head")
    @Expose
    private String head;
    @SerializedName("reportCardUrl")
    @Expose
    private String reportCardUrl;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getReportCardUrl() {
        return reportCardUrl;
    }

    public void setReportCardUrl(String reportCardUrl) {
        this.reportCardUrl = reportCardUrl;
    }

}
