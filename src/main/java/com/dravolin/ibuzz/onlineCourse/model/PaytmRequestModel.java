package com.dravolin.ibuzz.onlineCourse.model;

/**
 * Body of the online-course checksum call; no caller builds it yet.
 */
public class PaytmRequestModel {

}
