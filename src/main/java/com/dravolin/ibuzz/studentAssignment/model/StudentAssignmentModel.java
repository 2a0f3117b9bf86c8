/*
 * Response payload for the student assignment request: a showTab flag and the month's list of
 * dated assignment items.
 */
package com.dravolin.ibuzz.studentAssignment.model;

import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;

import java.util.ArrayList;

public class StudentAssignmentModel {
    public int showTab;
    public ArrayList<SchoolWorkDateWiseData> dateData;
}
