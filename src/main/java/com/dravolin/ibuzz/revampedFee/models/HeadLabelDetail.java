package com.dravolin.ibuzz.revampedFee.models;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One label and value row of a fee due (the head_labels entries of a due), also built by the app
 * for the start date, end date and fine rows.
 */
public class HeadLabelDetail extends BaseModel {

    private String name;
    /**
     * Kept as text, exactly as shown beside the name; nothing here parses it as a number.
     */
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
