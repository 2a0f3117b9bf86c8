package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

/**
 * A class entry of the assignment screen's class list; no members are read yet.
 */
public class ClassModel {
}
