/*
 * Wraps the list of leads that Gson reads from the "leadsData" key, with a plain getter and
 * setter.
 */
package com.dravolin.ibuzz.apis.interfaces.LeadDao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

            /**
             * Stays null when the response has no leadsData key.
             */
            @SerializedName("leadsData")
            @Expose
            private List<LeadsDatum> leadsData = null;

            public List<LeadsDatum> getLeadsData() {
                return leadsData;
            }

            public void setLeadsData(List<LeadsDatum> leadsData) {
                this.leadsData = leadsData;
            }
}
