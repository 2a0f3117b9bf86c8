/*
 * Pairs a boolean flag, false until setEdtable is called, with a String spValue that starts as
 * null.
 */
package com.dravolin.ibuzz.feeCollection.model;

public class RefreshLayoutModel {
    private boolean isEdtable;
    private String spValue;

    public boolean isEdtable() {
        return isEdtable;
    }

    public void setEdtable(boolean edtable) {
        isEdtable = edtable;
    }

    public String getSpValue() {
        return spValue;
    }

    public void setSpValue(String spValue) {
        this.spValue = spValue;
    }
}
