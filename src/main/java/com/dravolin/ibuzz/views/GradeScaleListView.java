/*
 * Wraps a ListView of grade scale entries in a custom layout. Every constructor runs initialize,
 * which inflates the layout and attaches a GradeScaleListAdapter over an empty list. setDataList
 * then swaps in the adapter's contents.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.GradeScaleListAdapter;
import com.dravolin.ibuzz.apis.interfaces.cia.CIACourseGradeScale;

import java.util.ArrayList;
import java.util.List;

public class GradeScaleListView extends RelativeLayout {
    ListView list;
    GradeScaleListAdapter adapter;

    public GradeScaleListView(Context context) {
        super(context);
        initialize(context);
    }

    public GradeScaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public GradeScaleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Shared by all three constructors, so the view is set up the same way whether it is created
     * in code or from XML.
     */
    private void initialize(Context context){
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.grade_scale_list, this, true);
        list = (ListView)findViewById(R.id.grade_scale_list);
        adapter = new GradeScaleListAdapter(context,android.R.layout.simple_list_item_1,new ArrayList<>());
        list.setAdapter(adapter);
    }
    public void setDataList(List<CIACourseGradeScale> items){
        // clear followed by addAll replaces rather than appends, so a second call shows only the
        // new entries.
        adapter.clear();
        adapter.addAll(items);
    }
}
