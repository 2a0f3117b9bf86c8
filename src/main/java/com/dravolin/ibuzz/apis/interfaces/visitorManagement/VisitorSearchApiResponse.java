/*
 * Binds the shared APIResponse envelope to the search payload, VisitorSearchResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class VisitorSearchApiResponse extends APIResponse<VisitorSearchResponse> {
}
