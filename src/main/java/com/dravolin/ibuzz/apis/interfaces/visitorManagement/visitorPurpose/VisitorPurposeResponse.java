/*
 * Payload that holds the list of visit purposes from the purpose-list endpoint.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose;

import java.util.ArrayList;

public class VisitorPurposeResponse  {

    public ArrayList<VisitorPurpose> visit_purpose;

}
