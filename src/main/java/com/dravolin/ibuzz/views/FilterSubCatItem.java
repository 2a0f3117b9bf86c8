/*
 * List row holder for one filter option, keeping its name text and the ImageView used as its check
 * mark so the adapter can update both on bind.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;

public class FilterSubCatItem extends RecyclerView.ViewHolder {
    public TextView optionName;
    public ImageView checkBox;

    public FilterSubCatItem(final View itemView, final Context context) {
        super(itemView);
        optionName = (TextView)itemView.findViewById(R.id.name);
        checkBox = (ImageView)itemView.findViewById(R.id.check_box);
    }
}
