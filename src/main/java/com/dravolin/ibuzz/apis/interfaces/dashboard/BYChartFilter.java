/*
 * One dashboard chart filter: a named list of options whose is_selected flags, 1 for selected and
 * 0 otherwise, are read and toggled in place. When multiselect is 0, at most the toggled option
 * stays on. Date filters carry their value as a dd-MM-yyyy string, which getSelectedDate parses.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BYChartFilter implements Serializable {
    public String name;
    public ArrayList<ChartFilterOption> values;
    public int multiselect;
    public String type;

    public boolean isDate() {
        if (type.equals("date")) {
            return true;
        } else
            return false;
    }

    public int getSelectedCount() {
        int count = 0;
        for (ChartFilterOption o : values) {
            if (o.is_selected == 1) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * Returns the value of the first selected option, or an empty string if no option is selected.
     */
    public String SelectedDate() {
        for (ChartFilterOption o : values) {
            if (o.is_selected == 1) {
                return o.value;
            }
        }
        return "";
    }

    /**
     * Example with three options and option 0 selected: toggling option 2 turns it on and, in
     * single-select mode, clears option 0. Toggling option 0 instead just clears it.
     */
    public void selectDeselectOption(int n) {

        if (values.get(n).is_selected == 1) {
            values.get(n).is_selected = 0;
        } else {
            values.get(n).is_selected = 1;
        }
        // single-select filters keep only the toggled option selected
        if (multiselect == 0) {
            for (int i = 0; i < values.size(); i++) {
                if (n == i) {
                } else {
                    if (values.get(i).is_selected == 1) {
                        values.get(i).is_selected = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null when the text does not match dd-MM-yyyy; the parse error is only printed.
     */
    public Date getSelectedDate(String option) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = sdf.parse(option);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }
}
