package com.dravolin.ibuzz.revampedFee.models;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One way to pay a child's fee (payment_options in the fee schedule): the radio button's id, its
 * key (the refId, such as ibuzz_total_fee) and its label.
 */
public class PaymentOption extends BaseModel {
    /**
     * id is the radio button's id; key names the option, and label is the text the user reads.
     */
    private int id;
    private String key;
    private String label;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
