/*
 * Gson model for one year's group of report cards. The "year" key gives the label the activity
 * matches against spinner choices, and "yearData" gives the entries shown for it; a missing key
 * leaves its field null.
 */
package com.dravolin.ibuzz.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssessmentReportCard {

    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("yearData")
    @Expose
    private ArrayList<ReportCardModel> yearData;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<ReportCardModel> getYearData() {
        return yearData;
    }

    public void setYearData(ArrayList<ReportCardModel> yearData) {
        this.yearData = yearData;
    }

}
