/*
 * Course setup made of weighted categories keyed by string, special-case abbreviations,
 * grade-scale rows and a list of grading periods.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

import java.util.List;
import java.util.Map;

public class CIACourseSetupData {
    public Map<String,CIACourseCategory> categories;
    public List<CIACourseSpecialCase> specialCases;
    public List<CIACourseGradeScale> gradeScale;
    public List<CIACourseGradingPeriod> gradingPeriods;
}
