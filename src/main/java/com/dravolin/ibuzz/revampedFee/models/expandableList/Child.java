/*
 * Holds the list of head label details for one child item, created empty on first read so it is
 * never null.
 */
package com.dravolin.ibuzz.revampedFee.models.expandableList;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.revampedFee.models.HeadLabelDetail;

import java.util.ArrayList;
import java.util.List;

public class Child extends BaseModel {

    private List<HeadLabelDetail> labelList;

    public List<HeadLabelDetail> getLabelList() {
        if (labelList == null){
            labelList = new ArrayList<>();
        }
        return labelList;
    }
}
