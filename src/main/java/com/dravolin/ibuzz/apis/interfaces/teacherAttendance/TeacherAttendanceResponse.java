/*
 * Response wrapper that types the payload as TeacherAttendanceData.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class TeacherAttendanceResponse extends APIResponse<TeacherAttendanceData> {

}
