/*
 * Feeds a RecyclerView with one row per ChartFilterOption. Each row shows the option's value as
 * text, with a checked or unchecked image that follows the option's selection flag. Rows are
 * inflated from item_filter_subcategory and wrapped in FilterSubCatItem holders, which also get
 * the stored Context.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.dashboard.ChartFilterOption;
import com.dravolin.ibuzz.views.FilterSubCatItem;

import java.util.ArrayList;

public class FilterSubCatAdapter extends RecyclerView.Adapter<FilterSubCatItem> {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, and positions index
     * straight into it, so its size is the item count.
     */
    public ArrayList<ChartFilterOption> dataSource = new ArrayList<>();

    public FilterSubCatAdapter(ArrayList<ChartFilterOption> dataSource, Context context) {
        this.dataSource = dataSource;
        this.context = context;
    }

    @Override
    public FilterSubCatItem onCreateViewHolder(ViewGroup parent, int viewType) {

        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_filter_subcategory, parent, false);
        return new FilterSubCatItem(v, context);
    }

    @Override
    public void onBindViewHolder(FilterSubCatItem holder, int position) {
        ChartFilterOption optn = dataSource.get(position);
        holder.optionName.setText(optn.value);
        // Only an is_selected value of exactly 1 shows the checked image, and any other value
        // shows the unchecked one. Both branches set an image, so a recycled holder never keeps
        // the previous row's state.
        if (optn.is_selected == 1) {
            holder.checkBox.setImageResource(R.drawable.checked_img);
        } else {
            holder.checkBox.setImageResource(R.drawable.uncheck_img);
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }


}
