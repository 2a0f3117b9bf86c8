/*
 * Holds one quiz entry as plain strings: ids for the quiz and its course, title, instructions,
 * time limit, due date, several test and view options, and the student's marks against the total
 * points and question count. Every field is a String with a matching getter and setter. None of
 * them validates, parses or defaults its value, so each one reads null until it is set.
 */
package com.dravolin.ibuzz.quizz.model;

public class QuizzChapterListModel
{

    private String quiz_id;

    private String course_id;

    private String title;


    private String instructions;

    /**
     * Stored as text with no conversion here, so parse it before using it as a number.
     */
    private String timelimit;

    /**
     * take_test, retake_test, view_submition and view_instructions are strings, not booleans, so
     * callers have to compare them as text.
     */
    private String take_test;

    private String retake_test;

    private String view_submition;

    private String due_date;

    private String view_instructions;


    /**
     * my_marks, total_points and all_questions repeat the three fields of QuizzSubmDetailModel
     * under the same names.
     */
    private String my_marks;

    private String  total_points;

    private String  all_questions;

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getTake_test() {
        return take_test;
    }

    public void setTake_test(String take_test) {
        this.take_test = take_test;
    }

    public String getRetake_test() {
        return retake_test;
    }

    public void setRetake_test(String retake_test) {
        this.retake_test = retake_test;
    }

    public String getView_submition() {
        return view_submition;
    }

    public void setView_submition(String view_submition) {
        this.view_submition = view_submition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getView_instructions() {
        return view_instructions;
    }

    public void setView_instructions(String view_instructions) {
        this.view_instructions = view_instructions;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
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
}
