/*
 * One fee schedule with period dates and a map of named totals split into parallel lists.
 */
package com.dravolin.ibuzz.apis.interfaces.fee;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeeSchedules {
    public String fee_schedule;
    public String fee_schedule_month;
    public String fee_payment_start_date;
    public String fee_payment_end_date;
    public Map<String, Double> total;
    public Boolean isSelected = Boolean.FALSE;

    /**
     * Both methods walk the same entrySet, so index i of the keys matches index i of the values
     * while total is unchanged; total must not be null.
     */
    public List<String> getTotalKeys() {
        List<String> list = new ArrayList<>();
        for(Map.Entry<String, Double> entry : this.total.entrySet()) {
            list.add(entry.getKey());
        }

        return list;
    }

    public List<Integer> getTotalValues() {
        List<Integer> list = new ArrayList<>();
        for(Map.Entry<String, Double> entry : this.total.entrySet()) {
            // intValue truncates toward zero, so 1500.75 becomes 1500.
            list.add(entry.getValue().intValue());
        }

        return list;
    }
}
