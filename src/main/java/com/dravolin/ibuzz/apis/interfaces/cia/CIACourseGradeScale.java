/*
 * One grade-scale row pairing a percentage string with a grade.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

public class CIACourseGradeScale {
    public String percentage;
    public String grade;
}
