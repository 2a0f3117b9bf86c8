/*
 * Holds the cheque or bank details of a payment, nested in AddCollectFeeModel as pay_mode_details
 * and so sent inside the collect and remove requests. All five values are Strings set by the
 * caller with no checks, and with no @SerializedName the field names serve as keys under Gson's
 * default naming.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class PayModeDetailsModel extends BaseModel {
    private String cheque_dd_date;
    private String cheque_dd_number;
    private String bank_branch;
    private String deposited_bank;
    private String pay_mode;

    public String getDeposited_bank() {
        return deposited_bank;
    }

    public void setDeposited_bank(String deposited_bank) {
        this.deposited_bank = deposited_bank;
    }

    public String getCheque_dd_date() {
        return cheque_dd_date;
    }

    public void setCheque_dd_date(String cheque_dd_date) {
        this.cheque_dd_date = cheque_dd_date;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public void setBank_branch(String bank_branch) {
        this.bank_branch = bank_branch;
    }

    public String getCheque_dd_number() {
        return cheque_dd_number;
    }

    public void setCheque_dd_number(String cheque_dd_number) {
        this.cheque_dd_number = cheque_dd_number;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }
    /**
     * Builds debug text that joins each label to its value without a separator. For example,
     * pay_mode "cheque" with nothing else set gives "pay_modecheque cheque_dd_numbernull ...".
     */
    @Override
    public String toString() {
        return "pay_mode"+pay_mode+
                " cheque_dd_number"+cheque_dd_number+
                " cheque_dd_date"+cheque_dd_date+
                " bank_branch"+bank_branch+
                " deposited_bank"+deposited_bank;
    }
}
