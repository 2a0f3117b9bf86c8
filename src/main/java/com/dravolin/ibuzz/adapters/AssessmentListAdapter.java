/*
 * Lists course assessments using ArrayAdapter's default row handling with the layout id passed in,
 * which shows each item's toString text in a TextView.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dravolin.ibuzz.apis.interfaces.cia.CIACourseAssessment;

import java.util.List;

public class AssessmentListAdapter extends ArrayAdapter<CIACourseAssessment> {

    public AssessmentListAdapter(Context context, int resourceId, List<CIACourseAssessment> objects)
    {
        super(context, resourceId, objects);
    }
}
