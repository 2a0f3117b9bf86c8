/*
 * Holds quiz state that is shared between screens: a selected radio value, quiz data keyed by
 * Integer, a string-to-string map and a string-to-object map. getInstance creates one shared
 * instance on its first call and returns it afterwards. The constructor is public, though, so
 * instances made directly do not share this state. The getters return the live maps, so callers
 * edit them in place, while the setters replace a whole map.
 */
package com.dravolin.ibuzz.quizz;

import com.dravolin.ibuzz.quizz.model.QuizzDataModel;

import java.util.HashMap;

public class QuizzSingleton {

    private String radioValue;
    private HashMap<Integer, QuizzDataModel> alQuizz = new HashMap<>();
    private HashMap<String, String> alCb=new HashMap<>();
    private HashMap<String, Object> sa_type = new HashMap<>();

    private static QuizzSingleton ourInstance;

    /**
     * Creates the instance lazily on the first call; later calls return the same object until the
     * process ends.
     */
    public static QuizzSingleton getInstance() {

        if (ourInstance == null) {
            ourInstance = new QuizzSingleton();
        }
        return ourInstance;
    }

    public QuizzSingleton() {};

    public String getRadioValue() {
        return radioValue;
    }

    public void setRadioValue(String radioValue) {
        this.radioValue = radioValue;
    }

    public HashMap<Integer, QuizzDataModel> getAlQuizz() {
        return alQuizz;
    }

    /**
     * Replaces the map itself, so a reference obtained earlier from getAlQuizz keeps pointing at
     * the old map.
     */
    public void setAlQuizz(HashMap<Integer, QuizzDataModel> alQuizz) {
        this.alQuizz = alQuizz;
    }

    public HashMap<String, String> getAlCb() {
        return alCb;
    }

    public void setAlCb(HashMap<String, String> alCb) {
        this.alCb = alCb;
    }

    public HashMap<String, Object> getSa_type() {
        return sa_type;
    }

    public void setSa_type(HashMap<String, Object> sa_type) {
        this.sa_type = sa_type;
    }

}
