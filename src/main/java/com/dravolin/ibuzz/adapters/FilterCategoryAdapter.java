/*
 * Binds a list of chart filter categories to a RecyclerView, each row showing a category's name
 * and the number from its getSelectedCount().
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.dashboard.BYChartFilter;
import com.dravolin.ibuzz.views.FilterCategoryItem;

import java.util.ArrayList;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryItem>{

    public ArrayList<BYChartFilter> dataSource;
    Context context;

    public FilterCategoryAdapter(ArrayList<BYChartFilter> dataList, Context ct) {

        this.dataSource = new ArrayList<>();

        // The caller's list itself is kept, replacing the empty one made just before, so later
        // changes to it show after a notify call.
        this.dataSource = dataList;
        context = ct;
    }

    @Override
    public FilterCategoryItem onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(
                viewGroup.getContext());

        // Inflating with the parent but with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching it to RecyclerView.
        View v = inflater.inflate(R.layout.item_filter_category, viewGroup, false);

        // create ViewHolder

        return new FilterCategoryItem(v, context);
    }

    @Override
    public void onBindViewHolder(FilterCategoryItem viewHolder, int i) {

        BYChartFilter _item = dataSource.get(i);

        // - set item content in view
        viewHolder.filterName.setText(_item.name);
        // The count is turned into a String so setText does not treat the int as a string resource
        // id.
        viewHolder.countText.setText(""+_item.getSelectedCount());

    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

}
