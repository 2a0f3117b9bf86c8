/*
 * Schoolwork payload keyed by child id, with flags and helpers that turn the children map into
 * lists.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SchoolWorkResponse {

    public int appAvail;

    public int showTab;

    public String dataFor;

    public Map<String, SchoolWorkUserData> children;

    public ArrayList<String> alId=new ArrayList<>();


    public boolean hasChildrenData() {
        return children != null && children.size() > 0;
    }

    /**
     * Returns at most one entry because map keys are unique; an id absent from the map gives an
     * empty list.
     */
    public List<SchoolWorkUserData> getParticularUser(String childID) {
        if (!hasChildrenData()) {
            return new ArrayList<>();
        } else {
            List<SchoolWorkUserData> userData = new ArrayList<>(children.size());
            for (String key : children.keySet()) {
                if(key.equals(childID))
                userData.add(children.get(key));

            }

            return userData;
        }

    }

    public List<SchoolWorkUserData> getDataList() {
        if (!hasChildrenData()) {
            return new ArrayList<>();
        }

        ArrayList<SchoolWorkUserData> list = new ArrayList<>(children.size());

        // alId is not cleared, so its indexes match the returned list only when it was empty
        // beforehand; a second call appends every key again.
        for (String key : children.keySet()) {
            alId.add(key);
            list.add(children.get(key));
        }

        return list;
    }
}
