/*
 * Typed response wrapper whose payload is an AttendanceConfirmed flag.
 */
package com.dravolin.ibuzz.apis.interfaces.markAttendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class MarkAllStudentsResponse extends APIResponse<AttendanceConfirmed>
{
}
