package com.dravolin.ibuzz.feeCollection.model;

import java.util.ArrayList;

/**
 * One payment row of the fee payment screen, built on the client and kept in FeeSingleton. Each
 * row carries its own copy of the payment modes and banks to choose from.
 */
public class AddPaymentModel {
    private String referenceNo;
    private String branch;
    private String date;
    /**
     * Whole units only. A row that is never set reads 0.
     */
    private long amount;
    private ArrayList<PaymentModeModel> paymentMode;
    private ArrayList<BankModel> bankList;

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public ArrayList<PaymentModeModel> getPaymentMode() {
        return paymentMode;
    }

    /**
     * Both setters keep the list reference they are given, so a row has its own copy only when the
     * caller passes a fresh list.
     */
    public void setPaymentMode(ArrayList<PaymentModeModel> paymentMode) {
        this.paymentMode = paymentMode;
    }

    public ArrayList<BankModel> getBankList() {
        return bankList;
    }

    public void setBankList(ArrayList<BankModel> bankList) {
        this.bankList = bankList;
    }
}
