/*
 * Binds the shared APIResponse envelope to the add-request payload type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.addnewRequest;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AddNewRequestApiResponse extends APIResponse<AddRequestResponse> {
}
