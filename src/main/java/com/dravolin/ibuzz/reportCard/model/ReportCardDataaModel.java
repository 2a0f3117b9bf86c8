/*
 * Gson model with the same keys as AssessmentReportCard, a "year" label and its "yearData"
 * entries, but typed with List instead of ArrayList; absent keys leave the fields null.
 */
package com.dravolin.ibuzz.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportCardDataaModel {

    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("yearData")
    @Expose
    private List<ReportCardModel> yearData;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ReportCardModel> getYearData() {
        return yearData;
    }

    public void setYearData(List<ReportCardModel> yearData) {
        this.yearData = yearData;
    }

}
