package com.dravolin.ibuzz.revampedFee.models.expandableList;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One group row (installment) of the expandable fee schedule, built from a dues entry by
 * ExpandableListFramer; checked marks the installment as selected for payment.
 */
public class Heads extends BaseModel {

    /**
     * heads has a getter only, so no code here can change it.
     */
    private String heads;
    private String month;
    private String sch;
    private String sch_start;
    /**
     * The installment total as a float; it stays 0 until set.
     */
    private float total;
    /**
     * False by default, so a newly built head starts unselected.
     */
    private boolean checked;

    public String getHeads() {
        return heads;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getSch() {
        return sch;
    }

    public void setSch(String sch) {
        this.sch = sch;
    }

    public String getSch_start() {
        return sch_start;
    }

    public void setSch_start(String sch_start) {
        this.sch_start = sch_start;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
