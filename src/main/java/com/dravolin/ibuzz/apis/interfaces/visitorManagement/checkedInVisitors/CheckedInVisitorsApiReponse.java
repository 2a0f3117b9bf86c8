/*
 * Binds the shared APIResponse envelope to the checkout-list payload.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class CheckedInVisitorsApiReponse extends APIResponse<CheckedInVisitorsResponse> {
}
