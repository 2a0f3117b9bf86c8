package com.dravolin.ibuzz.PostAssignment.Assignment.model;

/**
 * Request body of the add-evaluation call; no caller builds one yet, so it carries no fields.
 */
public class TeacherEvaluateModel {
}
