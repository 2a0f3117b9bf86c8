/*
 * Serializable visit-purpose entry with an id, a label and a selection flag that starts false.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose;

import java.io.Serializable;

public class VisitorPurpose implements Serializable {
    public String id;

    public String visit_purpose;
    public Boolean isSelected=false;

}
