/*
 * Binds the shared APIResponse envelope to the staff-list payload type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AllStaffApiResponse extends APIResponse<AllStaffResponse> {
}
