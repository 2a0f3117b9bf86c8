package com.dravolin.ibuzz.studentsRecord.model;

/**
 * Element type of the sports lists kept by the student record screens. No caller reads its
 * members, so it has no fields.
 */
public class SportCheckBoxModel {
}
