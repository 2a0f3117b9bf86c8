package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Data of the online-course payment log reply; no caller reads it yet.
 */
public class ResponsePaymentModel {

}
