/*
 * Payload holding the list of chart header entries from the dashboard call.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header;

import java.util.List;

public class DashboardHeaderResponse {
    public List<SingleChartHeaderData> headers;
}
