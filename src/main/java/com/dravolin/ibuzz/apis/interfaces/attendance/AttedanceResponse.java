/*
 * Response envelope whose payload is an AttendanceApiResponse holding per-child attendance data.
 */
package com.dravolin.ibuzz.apis.interfaces.attendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AttedanceResponse extends APIResponse<AttendanceApiResponse> {



}
