/*
 * Gson model for one checkbox-style entry in a programme's studentUiEnrollmentData list, holding a
 * name, month text, activity, numeric value and paid status read from JSON. selectedValue is the
 * only field without a JSON mapping; it holds selection state that is set through its setter.
 */
package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class StudentCheckBoxModel  extends BaseModel {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer rather than int, so an absent paid_status reads as null, not 0.
     */
    @SerializedName("paid_status")
    @Expose
    private Integer paidStatus;
    @SerializedName("months")
    @Expose
    private String months;
    @SerializedName("value")
    @Expose
    private Integer value;

    /**
     * Primitive boolean, so each deserialized entry starts unselected unless its JSON has a
     * selectedValue key and Gson is not limited to exposed fields.
     */
    private boolean selectedValue;

    @SerializedName("activity")
    @Expose
    private String activity;

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public boolean isSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(boolean selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public Integer getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(Integer paidStatus) {
        this.paidStatus = paidStatus;
    }
}
