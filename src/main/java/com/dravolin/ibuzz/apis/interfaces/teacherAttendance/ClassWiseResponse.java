/*
 * Response wrapper that types APIResponse's payload as ClassWiseAttendanceList.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class ClassWiseResponse extends APIResponse<ClassWiseAttendanceList> {
}
