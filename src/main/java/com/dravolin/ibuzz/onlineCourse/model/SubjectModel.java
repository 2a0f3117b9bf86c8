package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Declares no fields, so any instance serialises to an empty JSON object.
 */
public class SubjectModel {

}
