/*
 * Payload holding the list of schools returned for a parent login.
 */
package com.dravolin.ibuzz.apis.interfaces.organizational;

import java.util.ArrayList;

public class OrganizationalResponse {
    public ArrayList<SchoolModal> school_parents;
}
