/*
 * Holds one subject's attendance and expands it into month rows for display, led by a combined
 * "All" row.
 */
package com.dravolin.ibuzz.apis.interfaces.subwiseAttendance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SWAttendanceResponse {
    public String subject;
    public int status;
    public String teacher;
    public String type;
    public Map<String, String> month;
    public String total;
    /**
     * Starts at 0, the index of the "All" row that getMonths places first.
     */
    public int selectedIndex = 0;

    /**
     * Builds a new list on each call. Row 0 is the selected "All" row with total, or "0/0" when
     * total is null. Then comes one unselected row per month entry, in the map's iteration order.
     * For example, total "8/10" and one entry "A"→"3/4" give two rows, "All" and "A".
     */
    public List<SWMonthsData> getMonths() {
        List<SWMonthsData> swMonthsDatas = new ArrayList<>();
        SWMonthsData months = new SWMonthsData();
        months.isSelected = true;
        months.monthName = "All";
        if (total == null) {
            months.monthData = "0/" + "0";
        } else {
            months.monthData = total;
        }
        swMonthsDatas.add(months);
        // A null month map leaves only the "All" row.
        if (month != null) {
            for (Map.Entry<String, String> entry : month.entrySet()) {
                SWMonthsData months1 = new SWMonthsData();
                months1.isSelected = false;
                months1.monthName = entry.getKey();
                months1.monthData = entry.getValue();
                swMonthsDatas.add(months1);
            }
        }
        return swMonthsDatas;
    }
}
