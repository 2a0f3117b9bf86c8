/*
 * Holds one payment mode with its cheque_dd number and date, bank branch and deposited bank, all
 * as plain Strings. It mirrors PayModeDetailsModel field for field but is a separate type. It does
 * not extend BaseModel and has no toString override, so one cannot be passed where the other is
 * expected.
 */
package com.dravolin.ibuzz.feeCollection.model;

public class CollectModel {
    private String pay_mode;
    private String cheque_dd_number;
    private String bank_branch;
    private String deposited_bank;
    private String cheque_dd_date;

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }


    public String getCheque_dd_number() {
        return cheque_dd_number;
    }

    public void setCheque_dd_number(String cheque_dd_number) {
        this.cheque_dd_number = cheque_dd_number;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public void setBank_branch(String bank_branch) {
        this.bank_branch = bank_branch;
    }

    public String getCheque_dd_date() {
        return cheque_dd_date;
    }

    public void setCheque_dd_date(String cheque_dd_date) {
        this.cheque_dd_date = cheque_dd_date;
    }

    public String getDeposited_bank() {
        return deposited_bank;
    }

    public void setDeposited_bank(String deposited_bank) {
        this.deposited_bank = deposited_bank;
    }
}
