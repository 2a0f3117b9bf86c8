package com.dravolin.ibuzz.studentsRecord.model;

/**
 * Element type of the second sports list MealCategoryActivity keeps. No caller reads its members,
 * so it has no fields.
 */
public class SportDataCopyModel {
}
