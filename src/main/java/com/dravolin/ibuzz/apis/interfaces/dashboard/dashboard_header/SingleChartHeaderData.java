/*
 * One chart header entry: display name, chart key and chart id, all as strings.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header;

public class SingleChartHeaderData {
    public String header_name;
    public String chart_key;
    public String chart_id;

}
