package com.dravolin.ibuzz.apis.interfaces.cia;

import com.dravolin.ibuzz.helpers.DetailItem;

import java.util.List;

/**
 * One assessment of a course period evaluation, with its detail rows. Passed between screens as
 * JSON by Gson, so the public field names are the JSON keys.
 */
public class CIACourseAssessment {
    public String id;
    public String name;
    /**
     * Null if the JSON had no "details" key; getDetailsList hands back this same list.
     */
    public List<DetailItem> details;

    public String getName() {
        return name;
    }

    public List<DetailItem> getDetailsList() {
        return details;
    }

    /**
     * Row text of the ArrayAdapter lists of assessments.
     */
    @Override
    public String toString() {
        // Returns null when the JSON carried no "name".
        return name;
    }
}
