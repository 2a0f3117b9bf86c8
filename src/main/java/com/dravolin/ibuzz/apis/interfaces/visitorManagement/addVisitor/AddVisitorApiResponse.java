/*
 * Binds the shared APIResponse envelope to the add-visitor payload type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.addVisitor;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AddVisitorApiResponse extends APIResponse<AddVisitorResponse> {
}
