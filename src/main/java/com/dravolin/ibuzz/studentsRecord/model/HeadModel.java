package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fee head of the sports fee details ("heads"): its months label and a value where 1 enables
 * the matching row. Serializable because the details travel in an Intent.
 */
public class HeadModel extends BaseModel {

    @SerializedName("months")
    @Expose
    private String months;
    /**
     * The value is a boxed Integer, so a missing "value" stays null. Check for null before
     * unboxing or comparing with 1.
     */
    @SerializedName("value")
    @Expose
    private Integer value;

    public String getMonths() {
        return months;
    }

    public Integer getValue() {
        return value;
    }
}
