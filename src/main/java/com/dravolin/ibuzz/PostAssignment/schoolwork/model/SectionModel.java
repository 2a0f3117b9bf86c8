package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

/**
 * A section choice in the assignment screen's dialog, with whether it is checked.
 */
public class SectionModel {
    private String section;
    private boolean isChecked;

    public String getSection() {
        return section;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
