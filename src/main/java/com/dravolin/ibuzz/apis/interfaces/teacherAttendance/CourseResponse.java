/*
 * Response wrapper that types APIResponse's payload as StudentsAttendanceListData.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class CourseResponse extends APIResponse<StudentsAttendanceListData> {
}
