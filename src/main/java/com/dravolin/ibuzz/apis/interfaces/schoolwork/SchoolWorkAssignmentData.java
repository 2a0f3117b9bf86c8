/*
 * One assignment's classwork, homework, integer status codes and attachment URL.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

public class SchoolWorkAssignmentData {
    public String classwork;
    public String homework;
    public int status;
    public int attachmentStatus;
    public String attachmentUrl;


}
