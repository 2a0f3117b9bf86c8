/*
 * Typed response whose APIResponse payload is the visitor request list.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AllRequestApiResponse extends APIResponse<AllRequestResponse>{
}
