/*
 * Binds the shared APIResponse envelope to the school-user check-in payload.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.schoolUserCheckIn;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class SchoolUserCheckInApiResponse extends APIResponse<SchoolUserCheckInResponse> {
}
