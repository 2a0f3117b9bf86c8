/*
 * Chart payload of bar series, legends and filters, with each list starting empty. Helpers list
 * the bar names and gather the keys of the selected options for each filter.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Chart_Data implements Serializable {

    public ArrayList<Bar_Data> results;
    public ArrayList<String> legends;
    public ArrayList<BYChartFilter> filters;



    public Chart_Data(){
        results = new ArrayList<>();
        legends = new ArrayList<>();
        filters = new ArrayList<>();
    }

    public List<String> getBarNames(){
        List<String> bararray = new ArrayList<>();
        if(results!=null) {
            for (Bar_Data o : results) {
                bararray.add(o.bar_name);
            }
        }

        return bararray;
    }

    /**
     * Maps each filter name to the keys of its selected options. A filter with nothing selected
     * still gets an empty list, and when two filters share a name the last one wins. For example,
     * with option a selected and option b not, the result is name -> [a].
     */
    public HashMap<String, ArrayList<String>> getSelectedFilters(){
        HashMap<String, ArrayList<String>> filtersKey = new HashMap<>();
        if(filters!=null) {
            for (BYChartFilter f : filters) {
                ArrayList<String> valueArray = new ArrayList<>();
                for (ChartFilterOption o : f.values) {
                    if (o.is_selected == 1) {
                        valueArray.add(o.key);
                    }
                }
                filtersKey.put(f.name, valueArray);
            }
        }

        return filtersKey;

    }

    }
