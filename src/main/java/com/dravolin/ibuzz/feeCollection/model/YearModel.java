package com.dravolin.ibuzz.feeCollection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The fee school settings: the academic years to pick from, the current year, and the label of
 * the admission number that the search screen shows as a hint.
 */
public class YearModel {
    /**
     * Null, not empty, when the key is absent.
     */
    @Expose
    @SerializedName("years")
    private ArrayList<String> years;
    @Expose
    @SerializedName("year")
    private String year;
    /**
     * The name keeps the JSON key's underscore. Its getter gives the search hint, which also
     * becomes the adapter's admission label.
     */
    @Expose
    @SerializedName("admission_number")
    private String admission_number;

    public ArrayList<String> getYears() {
        return years;
    }

    public String getYear() {
        return year;
    }

    public String getAdmission_number() {
        return admission_number;
    }
}
