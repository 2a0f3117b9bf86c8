/*
 * Declares an empty class with no fields, methods or JSON mapping.
 */
package com.dravolin.ibuzz.studentsRecord.model;

public class MealPlanData {}
