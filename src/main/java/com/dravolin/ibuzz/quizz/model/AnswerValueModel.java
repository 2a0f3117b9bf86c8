/*
 * Plain holder pairing a name with an answer value, both strings with simple getters and setters
 * and no checks.
 */
package com.dravolin.ibuzz.quizz.model;

public class AnswerValueModel {

    private String name;
    private String answer_value;

    public String getAnswer_value() {
        return answer_value;
    }

    public void setAnswer_value(String answer_value) {
        this.answer_value = answer_value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
