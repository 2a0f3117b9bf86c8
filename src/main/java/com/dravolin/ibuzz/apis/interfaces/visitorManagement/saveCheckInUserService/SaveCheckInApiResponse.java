/*
 * Binds the shared APIResponse envelope to the save check-in payload type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.saveCheckInUserService;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class SaveCheckInApiResponse extends APIResponse<SaveCheckInResponse> {
}
