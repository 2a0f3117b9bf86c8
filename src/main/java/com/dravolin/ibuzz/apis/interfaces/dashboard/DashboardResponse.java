/*
 * Wraps the Chart_Data returned for a dashboard chart request.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

public class DashboardResponse {
    public Chart_Data charts;
}
