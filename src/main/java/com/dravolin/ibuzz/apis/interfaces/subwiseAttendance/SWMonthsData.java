/*
 * Plain row for one month tab: label, attendance text and selection flag.
 */
package com.dravolin.ibuzz.apis.interfaces.subwiseAttendance;

public class SWMonthsData {
    public Boolean isSelected;
    public String monthName;
    public String monthData;
}
