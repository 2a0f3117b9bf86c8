/*
 * Describes one graded question in the form ViewSubmissionAdapter renders it. The annotated fields
 * map JSON keys to Java names through Gson. The fields declared after them have no annotations, so
 * Gson matches them by their own names, or skips them if the Gson instance takes only exposed
 * fields. The adapter compares attemptStatus with "0", "1" or "2", attachmentStatus with "1", and
 * type with "ESS" and "SA", and it shows correct_points and awarded_points as the maximum and
 * awarded marks.
 */
package com.dravolin.ibuzz.quizz.model;

import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.AttachmentUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewSubmissionModel {

    @SerializedName("quiz_question_id")
    @Expose
    private String quizQuestionId;
    /**
     * Boxed Integer, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("question_counter")
    @Expose
    private Integer questionCounter;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * The JSON key is spelled currect_answer, and the Java name and getter keep that spelling; the
     * adapter loads this value as HTML.
     */
    @SerializedName("currect_answer")
    @Expose
    private String currectAnswer;
    @SerializedName("your_answer")
    @Expose
    private String yourAnswer;
    /**
     * The adapter compares this as text; a value other than "0", "1" or "2" leaves that row's
     * visibility as it was.
     */
    @SerializedName("attempt_status")
    @Expose
    private String attemptStatus;
    @SerializedName("question_score")
    @Expose
    private String questionScore;

    /**
     * Passed straight to TeacherAttachmentAdapter when attachmentStatus equals "1", and not read
     * otherwise.
     */
    private ArrayList<AttachmentUrl> attachments;
    /**
     * my_marks, total_points and all_questions repeat the summary fields of QuizzSubmDetailModel
     * for each question; awarded_points and correct_points are the two the adapter shows.
     */
    private String attachmentStatus, my_marks, total_points, all_questions, awarded_points,
            correct_points;

    public Integer getQuestionCounter() {
        return questionCounter;
    }

    public void setQuestionCounter(Integer questionCounter) {
        this.questionCounter = questionCounter;
    }

    public String getQuizQuestionId() {
        return quizQuestionId;
    }

    public void setQuizQuestionId(String quizQuestionId) {
        this.quizQuestionId = quizQuestionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCurrectAnswer() {
        return currectAnswer;
    }

    public void setCurrectAnswer(String currectAnswer) {
        this.currectAnswer = currectAnswer;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public String getAttemptStatus() {
        return attemptStatus;
    }

    public void setAttemptStatus(String attemptStatus) {
        this.attemptStatus = attemptStatus;
    }

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
    }

    public ArrayList<AttachmentUrl> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<AttachmentUrl> attachments) {
        this.attachments = attachments;
    }

    public String getAttachmentStatus() {
        return attachmentStatus;
    }

    public void setAttachmentStatus(String attachmentStatus) {
        this.attachmentStatus = attachmentStatus;
    }

    public String getMy_marks() {
        return my_marks;
    }

    public void setMy_marks(String my_marks) {
        this.my_marks = my_marks;
    }

    public String getTotal_points() {
        return total_points;
    }

    public void setTotal_points(String total_points) {
        this.total_points = total_points;
    }

    public String getAll_questions() {
        return all_questions;
    }

    public void setAll_questions(String all_questions) {
        this.all_questions = all_questions;
    }

    public String getAwarded_points() {
        return awarded_points;
    }

    public void setAwarded_points(String awarded_points) {
        this.awarded_points = awarded_points;
    }

    public String getCorrect_points() {
        return correct_points;
    }

    public void setCorrect_points(String correct_points) {
        this.correct_points = correct_points;
    }

}
