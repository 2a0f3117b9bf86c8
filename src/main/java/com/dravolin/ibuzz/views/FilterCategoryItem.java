/*
 * List row holder that looks up a filter category's name and count text views once, so the adapter
 * can set them on each bind.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;

public class FilterCategoryItem extends RecyclerView.ViewHolder {
    public TextView filterName;
    public TextView countText;

    public FilterCategoryItem(final View itemView, final Context context) {
        super(itemView);
        filterName = (TextView)itemView.findViewById(R.id.name);
        countText = (TextView)itemView.findViewById(R.id.count_text);
    }
}
