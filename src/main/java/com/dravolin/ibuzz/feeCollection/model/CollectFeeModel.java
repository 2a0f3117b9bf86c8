/*
 * Serves as the request body for FeeInterface.addHead: a misc fee with its head, description,
 * amount and date, for one student, school, year and payment date. All eight fields are Strings
 * with no validation or conversion here, so amounts and dates go out exactly as the caller
 * formatted them.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class CollectFeeModel extends BaseModel {
    private String student_id;
    /**
     * misc_fee_des and misc_fee_date exist only in this model, while misc_fee_amnt and
     * misc_fee_head reuse the names found in AddCollectFeeModel.
     */
    private String misc_fee_des;
    private String misc_fee_amnt;
    private String misc_fee_date;
    private String year;
    private String misc_fee_head;
    private String payment_date;
    private String school_id;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMisc_fee_des() {
        return misc_fee_des;
    }

    public void setMisc_fee_des(String misc_fee_des) {
        this.misc_fee_des = misc_fee_des;
    }

    public String getMisc_fee_amnt() {
        return misc_fee_amnt;
    }

    public void setMisc_fee_amnt(String misc_fee_amnt) {
        this.misc_fee_amnt = misc_fee_amnt;
    }

    public String getMisc_fee_date() {
        return misc_fee_date;
    }

    public void setMisc_fee_date(String misc_fee_date) {
        this.misc_fee_date = misc_fee_date;
    }

    public String getMisc_fee_head() {
        return misc_fee_head;
    }

    public void setMisc_fee_head(String misc_fee_head) {
        this.misc_fee_head = misc_fee_head;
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
}
