/*
 * Holds one gateway transaction result as plain strings, with a getter and a setter per field.
 * Each setter stores its argument unchecked, nulls included, and returns this, so calls chain: new
 * GateWayResModel().setOrderId("o1").setMid("m1") gives a model whose other fields stay null.
 * Every field but year has a counterpart among the keys sendGateWayRes writes, such as ORDERID,
 * TXNAMOUNT and CHECKSUMHASH.
 */
package com.dravolin.ibuzz.revampedFee.paytm.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class GateWayResModel extends BaseModel {
    /**
     * The order id is kept as given; the model adds no format rule.
     */
    private String orderId;
    private String mid;
    private String txnId;
    /**
     * Amounts stay as text, so "100.50" and "100.5" are different values here; nothing is parsed
     * or rounded.
     */
    private String txnAmmount;
    private String paymentMode;
    private String currency;

    /**
     * The date is kept as the text received, with no format enforced.
     */
    private String txnDate;
    private String status;
    private String respCode;
    private String respMsg;
    private String gatewayName;

    private String bankTxnId;
    private String bankName;
    /**
     * Stored as given; the model never checks it against the other fields.
     */
    private String checkSumhash;
    /**
     * A string rather than a boolean, holding text such as the "TRUE" that sendGateWayRes sends.
     */
    private String isValidChecksum;
    private String paymentKey;
    private String schoolId;
    /**
     * No key in the sendGateWayRes body matches this field; getChechSum carries year only inside
     * txtAcctNo.
     */
    private String year;
    /**
     * Matches the txtTranID key that both save builders send.
     */
    private String txtTranId;

    /**
     * Getters return the stored reference directly, so a field never set reads as null.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getMid() {
        return mid;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getTxnAmmount() {
        return txnAmmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getStatus() {
        return status;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getBankTxnId() {
        return bankTxnId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCheckSumhash() {
        return checkSumhash;
    }

    public String getIsValidChecksum() {
        return isValidChecksum;
    }

    public String getPaymentKey() {
        return paymentKey;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getYear() {
        return year;
    }

    public String getTxtTranId() {
        return txtTranId;
    }

    /**
     * Fluent setter: overwrites any earlier value, null included, and returns this same object
     * rather than a copy.
     */
    public GateWayResModel setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public GateWayResModel setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public GateWayResModel setTxnId(String txnId) {
        this.txnId = txnId;
        return this;
    }

    public GateWayResModel setTxnAmmount(String txnAmmount) {
        this.txnAmmount = txnAmmount;
        return this;
    }

    public GateWayResModel setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
        return this;
    }

    public GateWayResModel setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public GateWayResModel setTxnDate(String txnDate) {
        this.txnDate = txnDate;
        return this;
    }

    public GateWayResModel setStatus(String status) {
        this.status = status;
        return this;
    }

    public GateWayResModel setRespCode(String respCode) {
        this.respCode = respCode;
        return this;
    }

    public GateWayResModel setRespMsg(String respMsg) {
        this.respMsg = respMsg;
        return this;
    }

    public GateWayResModel setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public GateWayResModel setBankTxnId(String bankTxnId) {
        this.bankTxnId = bankTxnId;
        return this;
    }

    public GateWayResModel setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public GateWayResModel setCheckSumhash(String checkSumhash) {
        this.checkSumhash = checkSumhash;
        return this;
    }

    public GateWayResModel setIsValidChecksum(String isValidChecksum) {
        this.isValidChecksum = isValidChecksum;
        return this;
    }

    public GateWayResModel setPaymentKey(String paymentKey) {
        this.paymentKey = paymentKey;
        return this;
    }

    public GateWayResModel setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public GateWayResModel setYear(String year) {
        this.year = year;
        return this;
    }

    public GateWayResModel setTxtTranId(String txtTranId) {
        this.txtTranId = txtTranId;
        return this;
    }
}
