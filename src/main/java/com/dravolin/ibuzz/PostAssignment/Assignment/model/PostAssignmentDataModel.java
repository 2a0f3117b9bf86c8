/*
 * Wraps a list of CoursePostAssignmentmodel under the field name "assignment". The list is null
 * until it is set.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;

public class PostAssignmentDataModel extends BaseModel {

  private  ArrayList<CoursePostAssignmentmodel>assignment;

    public ArrayList<CoursePostAssignmentmodel> getAssignment() {
        return assignment;
    }

    public void setAssignment(ArrayList<CoursePostAssignmentmodel> assignment) {
        this.assignment = assignment;
    }
}
