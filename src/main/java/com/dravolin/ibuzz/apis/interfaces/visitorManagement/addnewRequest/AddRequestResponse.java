/*
 * Declares no fields, so no part of the payload is read beyond the envelope.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.addnewRequest;

public class AddRequestResponse {
}
