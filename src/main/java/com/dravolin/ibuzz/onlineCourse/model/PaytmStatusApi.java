/*
 * Carries one payment transaction's status as plain strings, plus a school id, and is posted as
 * the body of the save-online-course-payment request in OnlineCourseInterface. Every field is a
 * bare property with a getter and setter, and nothing here parses, validates or derives a value.
 * The amount and date stay text, so any number or date handling is left to whoever reads them. No
 * annotations rename the fields, so their names are kept exactly as written, including the
 * upper-case set and school_id.
 */
package com.dravolin.ibuzz.onlineCourse.model;

public class PaytmStatusApi {
    private String MID;
    private String ORDERID;
    /**
     * Kept as a string, so the amount is passed on exactly as set, with no rounding or numeric
     * checks.
     */
    private String TXNAMOUNT;
    private String TXNDATE;
    private String TXNID;
    /**
     * RESPCODE, RESPMSG and STATUS are only stored; nothing in this class interprets a success or
     * failure value.
     */
    private String RESPCODE;
    private String RESPMSG;
    private String PAYMENTMODE;
    private String BANKTXNID;
    private String CURRENCY;
    private String STATUS;
    private String GATEWAYNAME;
    private String BANKNAME;
    /**
     * Stored as given; this class neither computes nor verifies the checksum against the other
     * fields.
     */
    private String CHECKSUMHASH;
    /**
     * The one field outside the upper-case set; it ties the transaction to a school when the
     * status is saved.
     */
    private  String school_id;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCHECKSUMHASH() {
        return CHECKSUMHASH;
    }

    public void setCHECKSUMHASH(String CHECKSUMHASH) {
        this.CHECKSUMHASH = CHECKSUMHASH;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = BANKNAME;
    }

    public String getORDERID() {
        return ORDERID;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public String getTXNAMOUNT() {
        return TXNAMOUNT;
    }

    public void setTXNAMOUNT(String TXNAMOUNT) {
        this.TXNAMOUNT = TXNAMOUNT;
    }

    public String getTXNDATE() {
        return TXNDATE;
    }

    public void setTXNDATE(String TXNDATE) {
        this.TXNDATE = TXNDATE;
    }

    public String getMID() {
        return MID;
    }

    public void setMID(String MID) {
        this.MID = MID;
    }

    public String getTXNID() {
        return TXNID;
    }

    public void setTXNID(String TXNID) {
        this.TXNID = TXNID;
    }

    public String getRESPCODE() {
        return RESPCODE;
    }

    public void setRESPCODE(String RESPCODE) {
        this.RESPCODE = RESPCODE;
    }

    public String getPAYMENTMODE() {
        return PAYMENTMODE;
    }

    public void setPAYMENTMODE(String PAYMENTMODE) {
        this.PAYMENTMODE = PAYMENTMODE;
    }

    public String getBANKTXNID() {
        return BANKTXNID;
    }

    public void setBANKTXNID(String BANKTXNID) {
        this.BANKTXNID = BANKTXNID;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public String getGATEWAYNAME() {
        return GATEWAYNAME;
    }

    public void setGATEWAYNAME(String GATEWAYNAME) {
        this.GATEWAYNAME = GATEWAYNAME;
    }

    public String getRESPMSG() {
        return RESPMSG;
    }

    public void setRESPMSG(String RESPMSG) {
        this.RESPMSG = RESPMSG;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
