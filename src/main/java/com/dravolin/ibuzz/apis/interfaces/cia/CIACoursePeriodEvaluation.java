/*
 * A course's result for one period: a graded flag, a grade and the assessments.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

import java.util.List;

public class CIACoursePeriodEvaluation {
    public boolean graded;
    public String grade;
    public List<CIACourseAssessment> assignments;
}
