/*
 * Class entry in the teacher's list. Its details sit in the field named classes.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;

public class TeacherAttendanceClass extends BaseModel {
    public TeacherAttendanceCourseData classes;
}
