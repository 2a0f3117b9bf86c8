package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Data of the online-course user registration reply; no caller reads it yet.
 */
public class NewUserModel {

}
