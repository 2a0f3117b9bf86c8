/*
 * Gson model for one student's meal details: whether they opted in, joining and leaving dates, and
 * food allergy, all kept as strings. The category parser sets foodAllergy to an empty string on
 * entries whose JSON lacks that key, so those entries read "" rather than null.
 */
package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class StudentUiDataModel extends BaseModel {

    @SerializedName("opted_for_meal")
    @Expose
    private String optedForMeal;
    /**
     * Kept as raw text; a Date deserializer never applies here because the field type is String.
     */
    @SerializedName("meal_joining_date")
    @Expose
    private String mealJoiningDate;
    @SerializedName("meal_leaving_date")
    @Expose
    private String mealLeavingDate;
    @SerializedName("foodAllergy")
    @Expose
    private String foodAllergy;

    public String getOptedForMeal() {
        return optedForMeal;
    }

    public void setOptedForMeal(String optedForMeal) {
        this.optedForMeal = optedForMeal;
    }

    public String getMealJoiningDate() {
        return mealJoiningDate;
    }

    public void setMealJoiningDate(String mealJoiningDate) {
        this.mealJoiningDate = mealJoiningDate;
    }

    public String getMealLeavingDate() {
        return mealLeavingDate;
    }

    public void setMealLeavingDate(String mealLeavingDate) {
        this.mealLeavingDate = mealLeavingDate;
    }

    public String getFoodAllergy() {
        return foodAllergy;
    }

    public void setFoodAllergy(String foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

}
