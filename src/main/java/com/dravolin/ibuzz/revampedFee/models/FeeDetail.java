/*
 * Describes one student's fee setup: identity and session fields, bus and miscellaneous fee
 * amounts, flags for payment gateways and options, and dues grouped under integer keys. Most
 * members are plain accessors over deserialized fields. payment_options has no setter and is
 * created empty on first read. oneTimeTotFee starts at -1 and keeps that value until
 * setOneTimeTotFee is called, so callers can tell whether it was filled in.
 */
package com.dravolin.ibuzz.revampedFee.models;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FeeDetail extends BaseModel {
    private int misc_fee;
    private String installmet_type;
    private List<PaymentOption> payment_options;
    /**
     * A LinkedHashMap keeps dues groups in insertion order, so iteration follows the order the
     * keys were added.
     */
    private LinkedHashMap<Integer, List<Dues>> dues;
    /**
     * Stored as ints, while the two razorpay flags on the next line are strings, so each kind must
     * be checked its own way.
     */
    private int paytm_enabled, bus_fee;
    private int pay_bus_fee;
    private int pay_misc_fee, show_payment_option;
    private String admission_number, student_id, school_id, current_session,hdfc_razorpay_enabled,razorpay_enabled;
    private int year;
    /**
     * Starts at -1, which no setter call has replaced yet, so a negative value means the total was
     * never set.
     */
    private double oneTimeTotFee = -1;

    public int getPaytm_enabled() {
        return paytm_enabled;
    }

    public void setPaytm_enabled(int paytm_enabled) {
        this.paytm_enabled = paytm_enabled;
    }

    public String getCurrent_session() {
        return current_session;
    }

    public void setCurrent_session(String current_session) {
        this.current_session = current_session;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getAdmission_number() {
        return admission_number;
    }

    public void setAdmission_number(String admission_number) {
        this.admission_number = admission_number;
    }

    public int getShow_payment_option() {
        return show_payment_option;
    }

    public void setShow_payment_option(int show_payment_option) {
        this.show_payment_option = show_payment_option;
    }

    public int getPay_bus_fee() {
        return pay_bus_fee;
    }

    public void setPay_bus_fee(int pay_bus_fee) {
        this.pay_bus_fee = pay_bus_fee;
    }

    public int getBus_fee() {
        return bus_fee;
    }

    public void setBus_fee(int bus_fee) {
        this.bus_fee = bus_fee;
    }

    public int getPay_misc_fee() {
        return pay_misc_fee;
    }

    public void setPay_misc_fee(int pay_misc_fee) {
        this.pay_misc_fee = pay_misc_fee;
    }

    public int getMisc_fee() {
        return misc_fee;
    }

    public void setMisc_fee(int misc_fee) {
        this.misc_fee = misc_fee;
    }

    public String getInstallmet_type() {
        return installmet_type;
    }

    public void setInstallmet_type(String installmet_type) {
        this.installmet_type = installmet_type;
    }

    /**
     * Lazily creates and stores an empty list, so a response without options still gives a usable,
     * non-null list.
     */
    public List<PaymentOption> getPayment_options() {
        if (payment_options == null) {
            payment_options = new ArrayList<>();
        }
        return payment_options;
    }

    public LinkedHashMap<Integer, List<Dues>> getDues() {
        return dues;
    }

    public void setDues(LinkedHashMap<Integer, List<Dues>> dues) {
        this.dues = dues;
    }

    public double getOneTimeTotFee() {
        return oneTimeTotFee;
    }

    public void setOneTimeTotFee(double oneTimeTotFee) {
        this.oneTimeTotFee = oneTimeTotFee;
    }

    public String getHdfc_rozarpay_enabled() {
        return hdfc_razorpay_enabled;
    }

    public void setHdfc_rozarpay_enabled(String hdfc_razorpay_enabled) {
        this.hdfc_razorpay_enabled = hdfc_razorpay_enabled;
    }

    public String getRazorpay_enabled() {
        return razorpay_enabled;
    }

    public void setRazorpay_enabled(String razorpay_enabled) {
        this.razorpay_enabled = razorpay_enabled;
    }
}
