/*
 * Binds one entry of CommonDataModel's payment_modes list through Gson: a key and label, a show
 * flag, an admin_charges value and an admin_charges_percentage, each named by @SerializedName.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModeModel extends BaseModel {
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("label")
    private String label;
    /**
     * show and adminCharges are primitive ints, so a missing key reads as 0.
     * adminChargesPercentage is a boxed Double that reads as null, so it needs a null check before
     * unboxing.
     */
    @Expose
    @SerializedName("show")
    private int show;
    @Expose
    @SerializedName("admin_charges")
    private int adminCharges;
    @Expose
    @SerializedName("admin_charges_percentage")
    private Double adminChargesPercentage;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getAdminCharges() {
        return adminCharges;
    }

    public void setAdminCharges(int adminCharges) {
        this.adminCharges = adminCharges;
    }

    public Double getAdminChargesPercentage() {
        return adminChargesPercentage;
    }

    public void setAdminChargesPercentage(Double adminChargesPercentage) {
        this.adminChargesPercentage = adminChargesPercentage;
    }
}
