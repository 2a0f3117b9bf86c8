/*
 * Holds a dues summary bound by Gson. Fine, total, paid_till_date, due_till_date and balance
 * arrive as numbers, the due date and schedule as Strings, plus a list of HeadModel heads.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DuesDetailModel extends BaseModel {
    /**
     * The five amounts are primitive doubles, so a key missing from the JSON leaves 0.0, which
     * cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("fine")
    private double fine;
    @Expose
    @SerializedName("due_date")
    private String dueDate;
    @Expose
    @SerializedName("total")
    private double total;
    @Expose
    @SerializedName("paid_till_date")
    private double paidTillDate;
    @Expose
    @SerializedName("due_till_date")
    private double dueTillDate;
    @Expose
    @SerializedName("balance")
    private double balance;
    @Expose
    @SerializedName("heads")
    private ArrayList<HeadModel> heads;
    /**
     * schedule is a single String here, whereas CommonDataModel binds its schedule key as a list
     * of ScheduleModel, so the same key name has a different shape in each model.
     */
    @Expose
    @SerializedName("schedule")
    private String schedule;

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public double getFine() {
        return fine;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPaidTillDate() {
        return paidTillDate;
    }

    public void setPaidTillDate(double paidTillDate) {
        this.paidTillDate = paidTillDate;
    }

    public double getDueTillDate() {
        return dueTillDate;
    }

    public void setDueTillDate(double dueTillDate) {
        this.dueTillDate = dueTillDate;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public ArrayList<HeadModel> getHeads() {
        return heads;
    }

    public void setHeads(ArrayList<HeadModel> heads) {
        this.heads = heads;
    }

    /**
     * Builds debug text with only total and dueDate. For example, total 1500.0 with no due date
     * gives "TOTAL1500.0 duedateeenull".
     */
    @Override
    public String toString() {
        return "TOTAL" + total + " duedateee" + dueDate;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }
}
