/*
 * Subject entry in the teacher's list. It wraps its details under the field course.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;

public class TeacherAttendanceCourses extends BaseModel {
    public TeacherAttendanceCourseData course;
}
