/*
 * Response envelope whose payload is a single AttendanceUserData record.
 */
package com.dravolin.ibuzz.apis.interfaces.attendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AttendanceStudentResponse extends APIResponse<AttendanceUserData>
{

}
