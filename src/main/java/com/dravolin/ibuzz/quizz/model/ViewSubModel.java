/*
 * Pairs a submission summary with the list of per-question results. The list has the element type
 * that ViewSubmissionAdapter takes, and both getters return the stored objects, which start null.
 */
package com.dravolin.ibuzz.quizz.model;

import java.util.ArrayList;

public class ViewSubModel {

    private QuizzSubmDetailModel quiz_submission_detail;
    private ArrayList<ViewSubmissionModel> question_details;

    public QuizzSubmDetailModel getQuiz_submission_detail() {
        return quiz_submission_detail;
    }

    public void setQuiz_submission_detail(QuizzSubmDetailModel quiz_submission_detail) {
        this.quiz_submission_detail = quiz_submission_detail;
    }

    public ArrayList<ViewSubmissionModel> getQuestion_details() {
        return question_details;
    }

    public void setQuestion_details(ArrayList<ViewSubmissionModel> question_details) {
        this.question_details = question_details;
    }
}
