/*
 * Binds the shared APIResponse envelope to the checkout payload type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkout;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class VisitorCheckoutApiResponse extends APIResponse<VisitorCheckoutResponse> {
}
