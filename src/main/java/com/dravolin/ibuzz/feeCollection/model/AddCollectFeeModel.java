/*
 * Carries one fee request: school, student and year, payment date and type, amount, fine and admin
 * charges, misc fee amount and head, due date, fine option, the selected heads and the cheque or
 * bank details. FeeInterface.removeHeader posts it directly, and collectFee posts it wrapped in
 * RequestCollectFeeModel. No field has @SerializedName, so under Gson's default naming the
 * snake_case field names are the JSON keys.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;

public class AddCollectFeeModel extends BaseModel {
    private String school_id;
    private String student_id;
    private String payment_date;
    private String admin_charges;
    private String year;
    /**
     * Fine is the only primitive here. An unset fine still serializes as 0.0, while unset String
     * and object fields stay null.
     */
    private double fine;
    private String amount;
    private String payment_type;
    private String misc_fee_amnt;
    private String misc_fee_head;
    private String due_date;
    private String fine_option;
    /**
     * Holds the cheque or bank details as a nested object, described in PayModeDetailsModel.
     */
    private PayModeDetailsModel pay_mode_details;
    /**
     * setHeads stores the caller's list reference rather than a copy, so later changes to that
     * list show up in this request.
     */
    private ArrayList<HeadModel> heads;

    public PayModeDetailsModel getPay_mode_details() {
        return pay_mode_details;
    }

    public void setPay_mode_details(PayModeDetailsModel pay_mode_details) {
        this.pay_mode_details = pay_mode_details;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getFine_option() {
        return fine_option;
    }

    public void setFine_option(String fine_option) {
        this.fine_option = fine_option;
    }

    public double getFine() {
        return fine;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }



    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }





    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }



    public String getPayment_date() {
        return payment_date;
    }

    public void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }


    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getAdmin_charges() {
        return admin_charges;
    }

    public void setAdmin_charges(String admin_charges) {
        this.admin_charges = admin_charges;
    }

    public String getMisc_fee_amnt() {
        return misc_fee_amnt;
    }

    public void setMisc_fee_amnt(String misc_fee_amnt) {
        this.misc_fee_amnt = misc_fee_amnt;
    }

    public String getMisc_fee_head() {
        return misc_fee_head;
    }

    public void setMisc_fee_head(String misc_fee_head) {
        this.misc_fee_head = misc_fee_head;
    }

    public ArrayList<HeadModel> getHeads() {
        return heads;
    }

    public void setHeads(ArrayList<HeadModel> heads) {
        this.heads = heads;
    }

    /**
     * Builds debug text in which each label is glued to its value with no separator and null
     * fields print as null. For example, school_id "12" with student_id unset gives "school_id12
     * student_idnull ...". heads prints through ArrayList.toString, and pay_mode_details through
     * its own toString.
     */
    @Override
    public String toString() {
        return "school_id"+school_id+
                " student_id"+student_id+
                " amount"+amount+
                " payment_date"+payment_date+
                " payment_type"+payment_type+
                " admin_charges"+admin_charges+
                " year"+year+
                " fine"+fine+
                " fine_option"+fine_option+
                " due_date"+due_date+
                " misc_fee_amnt"+misc_fee_amnt+
                " misc_fee_head"+misc_fee_head+
                " heads"+heads+
                " pay_mode_details"+pay_mode_details;
    }
}
