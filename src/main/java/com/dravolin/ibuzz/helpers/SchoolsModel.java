package com.dravolin.ibuzz.helpers;

import java.io.Serializable;

/**
 * A school offered on the login screen: its name and its logo drawable.
 */
public class SchoolsModel implements Serializable {

    private String schoolName;
    /**
     * This is a drawable resource id, which holds only within the build that produced it.
     */
    private int schoolLogo;

    public String getSchoolName() {
        return schoolName;
    }

    public int getSchoolLogo() {
        return schoolLogo;
    }
}
