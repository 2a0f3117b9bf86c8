package com.dravolin.ibuzz.revampedFee.models.expandableList;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.List;
import java.util.Map;

/**
 * Data for the expandable fee schedule: the group heads, and the child label rows keyed by each
 * head's month.
 */
public class ExpandableListWrapper extends BaseModel {

    private List<Heads> headList;
    /**
     * One Child per month key, so two heads with the same month share a single entry.
     */
    private Map<String, Child> mMap;

    public List<Heads> getHeadList() {
        return headList;
    }

    public void setHeadList(List<Heads> headList) {
        this.headList = headList;
    }

    public Map<String, Child> getmMap() {
        return mMap;
    }

    public void setmMap(Map<String, Child> mMap) {
        this.mMap = mMap;
    }
}
