/*
 * Holds one chart's result type and its list of bar series.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import java.util.List;

public class SingleChartData {

    String result_type;
    public List<Bar_Data> result;
}
