package com.dravolin.ibuzz.helpers;

/**
 * One row of an assessment's details: a label, its value and an optional description.
 */
public class DetailItem {

    private String label;
    private String value;
    private String description;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null and the empty string both count as no description.
     */
    public boolean hasDescription() {
        return description != null && description.length() > 0;
    }
}
