/*
 * Gson model for the fee section of a student record: a list of fee heads and an integer flag
 * stored as enableStatusMealPlanData. Both fields carry @Expose and explicit JSON keys.
 */
package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class FeeHeadsWithSportsValue extends BaseModel {

    @SerializedName("heads")
    @Expose
    private ArrayList<HeadModel> heads = null;

    /**
     * Boxed Integer, so a missing key stays null instead of reading as 0.
     */
    @SerializedName("enableStatusMealPlanData")
    @Expose
    private Integer enableStatusMealPlanData;
    public ArrayList<HeadModel> getHeads() {
        return heads;
    }

    public void setHeads(ArrayList<HeadModel> heads) {
        this.heads = heads;
    }

    public Integer getEnableStatusMealPlanData() {
        return enableStatusMealPlanData;
    }

    public void setEnableStatusMealPlanData(Integer enableStatusMealPlanData) {
        this.enableStatusMealPlanData = enableStatusMealPlanData;
    }
}
