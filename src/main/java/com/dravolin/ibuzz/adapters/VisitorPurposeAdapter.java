/*
 * Feeds a list widget with visit-purpose rows, each showing the purpose text and a checked or
 * unchecked mark taken from the item's isSelected flag. Callers fill the public dataSource list
 * and set isSelected themselves. The adapter only reads those values when it draws rows, and it
 * reuses inflated rows through a ViewHolder kept in the view tag.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurpose;

import java.util.ArrayList;

public class VisitorPurposeAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater;
    /**
     * The list starts empty, so nothing is shown until the caller adds items; its size is the row
     * count.
     */
    public ArrayList<VisitorPurpose> dataSource = new ArrayList<VisitorPurpose>();

    public VisitorPurposeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public static class ViewHolder {
        TextView name;
        ImageView checkMark;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        context.getResources();
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // The row is inflated without a parent, so the layout parameters on the XML root are
            // not applied.
            convertView = inflater.inflate(R.layout.teacher_select_item, null);


            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.checkMark = (ImageView) convertView.findViewById(R.id.checkbox);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

            // The mark is made visible on every bind and its image is chosen again each time, so a
            // reused row never keeps the previous item's check state.
            viewHolder.checkMark.setVisibility(View.VISIBLE);


            viewHolder.name.setText(dataSource.get(position).visit_purpose);
            // For example, an item with isSelected true shows the checked drawable, and the same
            // row rebound to an unselected item switches to the unchecked drawable.
            if(dataSource.get(position).isSelected)
            {
                viewHolder.checkMark.setImageDrawable(context.getResources().getDrawable(R.drawable.checked_img));
            }
            else {
                viewHolder.checkMark.setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck_img));
            }



        return convertView;
    }



}
