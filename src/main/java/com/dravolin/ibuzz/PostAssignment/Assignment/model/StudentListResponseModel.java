/*
 * Holds a list of StudentListModel entries. It stays null until setStudentList assigns one.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.model;

import java.util.ArrayList;

public class StudentListResponseModel {

      private ArrayList<StudentListModel> studentList;

    public ArrayList<StudentListModel> getStudentList() {
        return studentList;
    }

    public void setStudentList(ArrayList<StudentListModel> studentList) {
        this.studentList = studentList;
    }
}
