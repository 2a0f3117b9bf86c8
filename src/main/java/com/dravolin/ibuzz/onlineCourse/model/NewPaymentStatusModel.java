package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Body of the online-course payment log call; no caller builds it yet.
 */
public class NewPaymentStatusModel {

}
