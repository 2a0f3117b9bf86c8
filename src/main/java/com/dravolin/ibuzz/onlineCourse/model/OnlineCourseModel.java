/*
 * Holds the online course response: the JSON arrays "curricular" and "extra_curricular" each map
 * to a list of Curricular. The accessors return and replace the stored lists directly, and a list
 * stays null when its key is absent.
 */
package com.dravolin.ibuzz.onlineCourse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnlineCourseModel {

    @SerializedName("curricular")
    @Expose
    private ArrayList<Curricular> curricular;

    @SerializedName("extra_curricular")
    @Expose
    private ArrayList<Curricular> extraCurricular;

    public ArrayList<Curricular> getExtraCurricular() {
        return extraCurricular;
    }

    public void setExtraCurricular(ArrayList<Curricular> extraCurricular) {
        this.extraCurricular = extraCurricular;
    }

    public ArrayList<Curricular> getCurricular() {
        return curricular;
    }

    public void setCurricular(ArrayList<Curricular> curricular) {
        this.curricular = curricular;
    }


}
