/*
 * Gives the response shape shared by FeeInterface.getCommonData and getDuesData, bound by Gson
 * from the JSON keys named in @SerializedName. It bundles the fee schedule, custom heads, paid
 * schedules, student details, payment modes, fine options, banks and a keys settings object for
 * one student and session.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommonDataModel extends BaseModel {
    @Expose
    @SerializedName("schedule")
    private ArrayList<ScheduleModel> schedule;
    @Expose
    @SerializedName("customHeads")
    private ArrayList<CustomHeadModel> customHeads;
    @Expose
    @SerializedName("studentDetails")
    private ScheduleStudentDetailsModel studentDetails;
    /**
     * The JSON key payment_modes maps to the camelCase field paymentModes. If the annotation
     * string did not match the server key, the field would silently stay null.
     */
    @Expose
    @SerializedName("payment_modes")
    private ArrayList<PaymentModeModel> paymentModes;
    @Expose
    @SerializedName("paidSchedules")
    private ArrayList<PaidScheduleModel> paidSchedules;
    @Expose
    @SerializedName("keys")
    private KeysModel keys;
    /**
     * Unlike its neighbours, this field keeps the snake_case name, so its accessors are
     * getFine_options and setFine_options.
     */
    @Expose
    @SerializedName("fine_options")
    private ArrayList<FineOptionsModel> fine_options;
    @Expose
    @SerializedName("banks")
    private ArrayList<BankModel> banks;


    public ArrayList<ScheduleModel> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduleModel> schedule) {
        this.schedule = schedule;
    }

    public ArrayList<CustomHeadModel> getCustomHeads() {
        return customHeads;
    }

    public void setCustomHeads(ArrayList<CustomHeadModel> customHeads) {
        this.customHeads = customHeads;
    }

    public ScheduleStudentDetailsModel getStudentDetails() {
        return studentDetails;
    }

    public void setStudentDetails(ScheduleStudentDetailsModel studentDetails) {
        this.studentDetails = studentDetails;
    }

    public ArrayList<PaymentModeModel> getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentModes(ArrayList<PaymentModeModel> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public ArrayList<PaidScheduleModel> getPaidSchedules() {
        return paidSchedules;
    }

    public void setPaidSchedules(ArrayList<PaidScheduleModel> paidSchedules) {
        this.paidSchedules = paidSchedules;
    }

    public KeysModel getKeys() {
        return keys;
    }

    public void setKeys(KeysModel keys) {
        this.keys = keys;
    }

    public ArrayList<FineOptionsModel> getFine_options() {
        return fine_options;
    }

    public void setFine_options(ArrayList<FineOptionsModel> fine_options) {
        this.fine_options = fine_options;
    }

    /**
     * Prints only paidSchedules. For example, an empty list gives "paidscheduless[]", and none of
     * the other fields appear.
     */
    @Override
    public String toString() {
        return "paidscheduless" + paidSchedules;
    }

    public ArrayList<BankModel> getBanks() {
        return banks;
    }

    public void setBanks(ArrayList<BankModel> banks) {
        this.banks = banks;
    }
}
