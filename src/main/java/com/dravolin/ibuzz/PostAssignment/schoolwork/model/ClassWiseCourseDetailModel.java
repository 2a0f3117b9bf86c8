package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * The "ClassWiseCoursesDetail" object of CourseListModel; nothing reads its contents yet.
 */
public class ClassWiseCourseDetailModel extends BaseModel {
}
