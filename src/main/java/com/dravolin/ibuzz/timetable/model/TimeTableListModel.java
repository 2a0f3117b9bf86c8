/*
 * Gson data holder that reads the JSON "time" object as a map from string keys to lists of
 * ListDataModel entries; the map stays null when that key is absent.
 */
package com.dravolin.ibuzz.timetable.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class TimeTableListModel {
    @SerializedName("time")
    @Expose
    private Map<String, ArrayList<ListDataModel>> timeTableData = null;


    public Map<String, ArrayList<ListDataModel>> getTimeTableData() {
        return timeTableData;
    }

    public void setTimeTableData(Map<String, ArrayList<ListDataModel>> timeTableData) {
        this.timeTableData = timeTableData;
    }

}
