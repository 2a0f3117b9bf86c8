/*
 * Summary of one quiz submission: the student's marks, the total points and the question count,
 * each kept as an unparsed string with a plain getter and setter.
 */
package com.dravolin.ibuzz.quizz.model;

public class QuizzSubmDetailModel
{

    private String  my_marks;

    private String  total_points;



    private String  all_questions;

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
