/*
 * Holds a single attendance value as a plain string field.
 */
package com.dravolin.ibuzz.apis.interfaces.attendance;

public class AttendanceDateWiseDate {
    public String attendance;
}
