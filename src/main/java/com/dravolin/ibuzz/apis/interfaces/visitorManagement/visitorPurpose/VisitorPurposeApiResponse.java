/*
 * Typed response whose APIResponse payload is a VisitorPurposeResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class VisitorPurposeApiResponse extends APIResponse<VisitorPurposeResponse> {

}
