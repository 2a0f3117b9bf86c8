/*
 * Response wrapper whose typed payload is a SWAttendanceSubResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.subwiseAttendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class SWAttendanceApiResponse extends APIResponse<SWAttendanceSubResponse> {

}
