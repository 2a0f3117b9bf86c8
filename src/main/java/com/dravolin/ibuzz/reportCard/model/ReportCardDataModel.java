/*
 * Gson model for the report card response body. The "reportCard" and "AssessmentReportCard" keys
 * each hold a list of year groups of the same type, and the activity merges both by year. A key
 * absent from the JSON leaves its field null, which callers must check.
 */
package com.dravolin.ibuzz.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReportCardDataModel {

    @SerializedName("reportCard")
    @Expose
    private ArrayList<AssessmentReportCard> reportCard;

    @SerializedName("AssessmentReportCard")
    @Expose
    private ArrayList<AssessmentReportCard> assessmentReportCard;


    public ArrayList<AssessmentReportCard> getReportCard() {
        return reportCard;
    }

    public void setReportCard(ArrayList<AssessmentReportCard> reportCard) {
        this.reportCard = reportCard;
    }

    public ArrayList<AssessmentReportCard> getAssessmentReportCard() {
        return assessmentReportCard;
    }

    public void setAssessmentReportCard(ArrayList<AssessmentReportCard> assessmentReportCard) {
        this.assessmentReportCard = assessmentReportCard;
    }
}
