/*
 * Carries the result of getAssignmentData: one class-wise course detail object, a list of
 * assignments and a list of groups.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;

public class CourseListModel extends BaseModel {
    private ClassWiseCourseDetailModel ClassWiseCoursesDetail;
    /**
     * The field is singular while its accessors are plural; with no annotation the JSON key
     * follows the field name, so renaming the field changes which key is read, as it would for the
     * capitalised field above.
     */
    private ArrayList<AssignmentModel> assignment;
    private ArrayList<GroupCourseModel> groups;

    public ClassWiseCourseDetailModel getClassWiseCoursesDetail() {
        return ClassWiseCoursesDetail;
    }

    public void setClassWiseCoursesDetail(ClassWiseCourseDetailModel classWiseCoursesDetail) {
        ClassWiseCoursesDetail = classWiseCoursesDetail;
    }

    public ArrayList<AssignmentModel> getAssignments() {
        return assignment;
    }

    public void setAssignments(ArrayList<AssignmentModel> assignments) {
        this.assignment = assignments;
    }

    public ArrayList<GroupCourseModel> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<GroupCourseModel> groups) {
        this.groups = groups;
    }
}
