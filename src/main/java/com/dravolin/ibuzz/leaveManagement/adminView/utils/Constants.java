/*
 * Holds shared string constants, each a fixed key whose value is a lowercase, underscore-separated
 * name, except LOGGED_ID_TIME, whose value is camel-cased. The class has only static final fields
 * and no methods, so every reference to a constant reads the same literal.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.utils;

/**
 * Changing any value changes the key that every user of the constant passes, so anything already
 * kept under the old string would no longer be found through it.
 */
public class Constants {
    public static final String TEST_LIST = "test_list";
    public static final String AD_APP_ID = "ad_app_id";
    public static final String AD_UNIT_ID = "ad_unit_id";
    public static final String QUESTION_COUNTER = "question_counter";
    public static final String CHRONOMOTER_SET_TIME = "chronomoter_set_time";
    public static final String IS_SUBMIT_TEST = "is_submit_test";
    public static final String QUIZID = "quizid";
    public static final String CHRONOMOTER_TIME = "chronomoter_time";
    public static final String CURRENT_TIME = "current_time";
    public static final String DOCUMENT_NAME = "document_name";
    public static final String VIEW_PAGER = "view_pager";
    /**
     * This value breaks the lowercase underscore pattern, so any code that matches it must use
     * this exact spelling.
     */
    public static final String LOGGED_ID_TIME = "loggedIntime";

    public static final String LEAVE_REQUEST_TYPE_BOOLEAN = "leave_request_type_boolean";
    public static final String SHOW_GROUPS = "show_groups";

    public static final String STUDENT_ID = "student_id";
    public static final String STUDENT_NAME = "student_name";
    public static final String STUDENT_IMAGE = "student_image";
    public static final String STUDENT_CLASS = "student_class";
    public static final String LEAVE_SEEN_STATUS = "leave_seen_status";
    public static final String LEAVE_IS_SHOWING = "leave_is_showing";
    public static final String LEAVE_ID = "leave_id";
    public static final String LEAVE_REQUEST_TYPE_POSITION = "leave_request_type_position";
    public static final String LEAVE_REQUEST_DETAILS = "leave_request_details";
}
