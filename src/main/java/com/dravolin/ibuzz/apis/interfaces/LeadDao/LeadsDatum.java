package com.dravolin.ibuzz.apis.interfaces.LeadDao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "leadsData" array of the all-leads call: the lead (school) name and its
 * contact person and number.
 */
public class LeadsDatum {

    /**
     * The JSON keys are snake_case and only the annotations tie them to these fields, so the
     * annotation values must keep matching the server.
     */
    @SerializedName("lead_name")
    @Expose
    private String leadName;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    public String getLeadName() {
        return leadName;
    }

    public void setLeadName(String leadName) {
        this.leadName = leadName;
    }

    /**
     * The contact fields have setters but no getters, so only the lead name can be read back from
     * a datum.
     */
    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
