/*
 * Add-visitor payload, with the new visitor's id as text and an integer code.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.addVisitor;

public class AddVisitorResponse {
    public String visitor_id;
    public int code;
}
