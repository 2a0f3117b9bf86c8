/*
 * Gson model for the part of a student-record response that pairs a fee heads object with the list
 * of enrollment programmes. Both fields carry @Expose and explicit JSON keys.
 */
package com.dravolin.ibuzz.studentsRecord.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class StudentRecordModel extends BaseModel {

    @SerializedName("feeHeadsWithSportsValue")
    @Expose
    private FeeHeadsWithSportsValue feeHeadsWithSportsValue;

    /**
     * Null when the key is absent; otherwise the items follow the JSON array order, so index 0 is
     * the first programme in the response.
     */
    @SerializedName("enrollmentProgrammesData")
    @Expose
    private ArrayList<EnrollmentProgramData> enrollmentProgrammesData = null;


    public ArrayList<EnrollmentProgramData> getEnrollmentProgrammesData() {
        return enrollmentProgrammesData;
    }

    public void setEnrollmentProgrammesData(ArrayList<EnrollmentProgramData> enrollmentProgrammesData) {
        this.enrollmentProgrammesData = enrollmentProgrammesData;
    }

    public FeeHeadsWithSportsValue getFeeHeadsWithSportsValue() {
        return feeHeadsWithSportsValue;
    }

    public void setFeeHeadsWithSportsValue(FeeHeadsWithSportsValue feeHeadsWithSportsValue) {
        this.feeHeadsWithSportsValue = feeHeadsWithSportsValue;
    }


}
