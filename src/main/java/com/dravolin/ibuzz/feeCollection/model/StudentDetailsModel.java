/*
 * Holds a students list of SearchStudentDetailsModel, exposed through getArrayList and
 * setArrayList rather than accessors named after the field.
 */
package com.dravolin.ibuzz.feeCollection.model;

import java.util.ArrayList;

public class StudentDetailsModel  {
    private ArrayList<SearchStudentDetailsModel> students;

    public ArrayList<SearchStudentDetailsModel> getArrayList() {
        return students;
    }

    public void setArrayList(ArrayList<SearchStudentDetailsModel> arrayList) {
        this.students = arrayList;
    }
}
