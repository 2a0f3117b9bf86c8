/*
 * Course name with its list of assignment entries.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import java.util.ArrayList;

public class SchoolWorkCourseData {
    public String courseName;
    public ArrayList<SchoolWorkAssignmentData> assignment;
}
