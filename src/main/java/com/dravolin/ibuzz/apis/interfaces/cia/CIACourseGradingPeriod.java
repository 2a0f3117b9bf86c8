/*
 * A grading period, identified by its key and shown by its label.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

public class CIACourseGradingPeriod {
    public String key;
    public String label;
}
