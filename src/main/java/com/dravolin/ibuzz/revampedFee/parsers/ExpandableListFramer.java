/*
 * Regroups per-year lists of Dues into one ExpandableListWrapper per year key. Each due becomes a
 * Heads row in the wrapper's head list, holding months, sch, start date and a total that includes
 * any fine. Each due also becomes a Child whose label list holds start date, end date and fine
 * rows, followed by the due's own head labels. That Child is stored in the wrapper's map under the
 * due's months string. The input map and school id are kept in fields, and a fresh result map is
 * built on every call.
 */
package com.dravolin.ibuzz.revampedFee.parsers;

import android.util.Log;

import com.dravolin.ibuzz.revampedFee.models.Dues;
import com.dravolin.ibuzz.revampedFee.models.HeadLabelDetail;
import com.dravolin.ibuzz.revampedFee.models.expandableList.Child;
import com.dravolin.ibuzz.revampedFee.models.expandableList.ExpandableListWrapper;
import com.dravolin.ibuzz.revampedFee.models.expandableList.Heads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListFramer {

    LinkedHashMap<Integer, List<Dues>> duesMap;
    HashMap<Integer, ExpandableListWrapper> expandableListMap;
    List<Heads> headList;
    Map<String, Child> mMap;
    String schoolid;

    public HashMap<Integer, ExpandableListWrapper> frameModelForExpandableList(LinkedHashMap<Integer, List<Dues>> duesMap, String schoolid) {

        // A null input yields null rather than an empty map, so callers must check for it.
        if (duesMap == null)
            return null;

        this.schoolid = schoolid;
        this.duesMap = duesMap;

        expandableListMap = new HashMap<>();
        // A separate wrapper is created for each year key, holding the heads and children of
        // that year only.
        for (int years : duesMap.keySet()){
            ExpandableListWrapper wrapper = new ExpandableListWrapper();

            for (Dues dues : duesMap.get(years)) {
                Heads heads = new Heads();
                heads.setMonth(dues.getMonths());
                heads.setSch(dues.getSch());
                heads.setSch_start(dues.getDue_date());

                // The fine string is added as an integer: a total of 1500 with fine "200" gives
                // 1700, while a null or empty fine leaves 1500; a fine that is not an integer
                // string throws NumberFormatException out of this method.
                if (dues.getFine() != null && !dues.getFine().isEmpty()) {
                    heads.setTotal(dues.getTotal() + Integer.parseInt(dues.getFine()));
                } else{
                    heads.setTotal(dues.getTotal());
                }

                // When the wrapper's head list is null the add throws, and the catch creates the
                // list and retries the add.
                try {
                    wrapper.getHeadList().add(heads);
                }
                catch (NullPointerException e){
                    wrapper.setHeadList(new ArrayList<Heads>());
                    wrapper.getHeadList().add(heads);
                }

                Child child = new Child();
                HeadLabelDetail headLabelDetail = new HeadLabelDetail();
                headLabelDetail.setName("Fee Payment Start Date");
                // Parent dates take precedence; the due's own start and end dates are used only
                // when the parent value is null.
                if(dues.getParent_due_date()!=null){
                    headLabelDetail.setAmount(dues.getParent_due_date());
                }else{
                    headLabelDetail.setAmount(dues.getDue_date());
                }

                HeadLabelDetail headLabelDetailEnd = new HeadLabelDetail();
                headLabelDetailEnd.setName("Fee Payment End Date");
                if(dues.getParent_end_date()!=null){
                    // Logs the parent end date, which is known to be non-null here.
                    Log.d("getParent_end_date",dues.getParent_end_date());
                    headLabelDetailEnd.setAmount(dues.getParent_end_date());
                }else{
                    Log.d("endddatee",String.valueOf(dues.getEnd_date()));
                    headLabelDetailEnd.setAmount(dues.getEnd_date());
                }


                HeadLabelDetail headLabelDetailFine = new HeadLabelDetail();

                // The label depends on the school id passed in, compared without case; a null
                // school id throws here.
                if(schoolid.equalsIgnoreCase("299508")){
                    headLabelDetailFine.setName("Surcharge");
                }else{
                    headLabelDetailFine.setName("Fine");
                }
                headLabelDetailFine.setAmount(dues.getFine());

                // Label order is fixed: start date, end date, fine, then the due's head labels.
                child.getLabelList().add(headLabelDetail);
                child.getLabelList().add(headLabelDetailEnd);
                child.getLabelList().add(headLabelDetailFine);
                child.getLabelList().addAll(dues.getHead_labels());

                // Children are keyed by the months string, so a later entry with the same months in
                // the same year replaces the earlier child.
                try{
                    wrapper.getmMap().put(dues.getMonths(), child);
                }catch (NullPointerException e){
                    wrapper.setmMap(new HashMap<String, Child>());
                    wrapper.getmMap().put(dues.getMonths(), child);
                }
            }
            expandableListMap.put(years, wrapper);
        }

        return expandableListMap;
    }

}
