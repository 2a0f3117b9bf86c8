/*
 * Holds one quiz question and the answer state gathered for it: ids, type, question, scoring
 * values, answer options, the selected value, checkbox and fill-in entries, plus image and
 * attachment lists. Only alcb and alFillUp start as empty maps. Every other reference field,
 * including answer, alCheckbox, jaImages and both attachment lists, starts null and must be set
 * before its getter is used as a collection. Getters return the stored objects themselves, so a
 * change made through one alters this model.
 */
package com.dravolin.ibuzz.quizz.model;

import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.AttachmentUrl;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class QuizzDataModel {

    /**
     * An int, so it reads 0 until set, unlike the counter in ViewSubmissionModel, which is a
     * nullable Integer.
     */
    private int question_counter;
    /**
     * Point values are kept as strings, so this class does no arithmetic on them.
     */
    private String quiz_question_id, type, question, fib_count, value, correct_points,
            incorrect_points, selectedValue;
    private ArrayList<String>  alCheckbox;
    private ArrayList<AnswerValueModel> answer;
    /**
     * Starts as an empty map; setAlcb replaces it instead of merging, and a null argument makes
     * the getter return null.
     */
    private HashMap<String, String> alcb = new HashMap();
    /**
     * Keyed by Integer, so lookups need an int or Integer key; a String key such as "1" finds
     * nothing.
     */
    private HashMap<Integer, String> alFillUp = new HashMap();
    private String questionRequest;
    private JSONArray jaImages;
    private ArrayList<PostAttachmentNew> postAttachmentNews;
    private ArrayList<AttachmentUrl> attachments;
    private String attachmentStatus;
    /**
     * Four separate checkbox strings next to alCheckbox and alcb; setting one of them updates none
     * of the others.
     */
    private String cb1, cb2, cb3, cb4;
    /**
     * Stored as a String, so it has to be parsed before use as a position.
     */
    private String lastSetIndex;

    public int getQuestion_counter() {
        return question_counter;
    }

    public void setQuestion_counter(int question_counter) {
        this.question_counter = question_counter;
    }

    public String getQuiz_question_id() {
        return quiz_question_id;
    }

    public void setQuiz_question_id(String quiz_question_id) {
        this.quiz_question_id = quiz_question_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFib_count() {
        return fib_count;
    }

    public void setFib_count(String fib_count) {
        this.fib_count = fib_count;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCorrect_points() {
        return correct_points;
    }

    public void setCorrect_points(String correct_points) {
        this.correct_points = correct_points;
    }

    public String getIncorrect_points() {
        return incorrect_points;
    }

    public void setIncorrect_points(String incorrect_points) {
        this.incorrect_points = incorrect_points;
    }

    public ArrayList<AnswerValueModel> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<AnswerValueModel> answer) {
        this.answer = answer;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public HashMap<String, String> getAlcb() {
        return alcb;
    }

    public void setAlcb(HashMap<String, String> alcb) {
        this.alcb = alcb;
    }

    public HashMap<Integer, String> getAlFillUp() {
        return alFillUp;
    }

    public void setAlFillUp(HashMap<Integer, String> alFillUp) {
        this.alFillUp = alFillUp;
    }

    public String getQuestionRequest() {
        return questionRequest;
    }

    public void setQuestionRequest(String questionRequest) {
        this.questionRequest = questionRequest;
    }

    public JSONArray getJaImages() {
        return jaImages;
    }

    public void setJaImages(JSONArray jaImages) {
        this.jaImages = jaImages;
    }

    public ArrayList<PostAttachmentNew> getPostAttachmentNews() {
        return postAttachmentNews;
    }

    public void setPostAttachmentNews(ArrayList<PostAttachmentNew> postAttachmentNews) {
        this.postAttachmentNews = postAttachmentNews;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<String> getAlCheckbox() {
        return alCheckbox;
    }

    public void setAlCheckbox(ArrayList<String> alCheckbox) {
        this.alCheckbox = alCheckbox;
    }

    public String getCb4() {
        return cb4;
    }

    public void setCb4(String cb4) {
        this.cb4 = cb4;
    }

    public String getCb3() {
        return cb3;
    }

    public void setCb3(String cb3) {
        this.cb3 = cb3;
    }

    public String getCb2() {
        return cb2;
    }

    public void setCb2(String cb2) {
        this.cb2 = cb2;
    }

    public String getCb1() {
        return cb1;
    }

    public void setCb1(String cb1) {
        this.cb1 = cb1;
    }

    public String getLastSetIndex() {
        return lastSetIndex;
    }

    public void setLastSetIndex(String lastSetIndex) {
        this.lastSetIndex = lastSetIndex;
    }

}
