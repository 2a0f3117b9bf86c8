/*
 * Fills a grid with cells that pair an image resource with a label, taking both from two parallel
 * lists at the same position. getCount follows the image list, so the name list needs at least as
 * many entries or getView fails on the missing index.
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

import java.util.ArrayList;

public class AppsGridAdapter extends BaseAdapter {
    private final ArrayList<String> appNames;
    private final Context context;
    private final ArrayList<Integer> appsImages;

    /**
     * bi holds drawable resource ids and an holds the matching labels, in the same order; both
     * lists are kept as given rather than copied.
     */
    public AppsGridAdapter(Context context, ArrayList<Integer> bi, ArrayList<String> an) {
        this.context = context;
        this.appsImages = bi;
        this.appNames = an;
    }

    @Override
    public int getCount() {
        return appsImages.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View child, ViewGroup parent) {
        AppsGridAdapter.ViewHolder holder;
        context.getResources();

        if (child == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with the parent and false gives the cell the grid's layout params without
            // attaching it twice.
            child = inflater.inflate(R.layout.apps_cell, parent, false);
            holder = new AppsGridAdapter.ViewHolder();

            holder.appName = child.findViewById(R.id.appName);
            holder.appImage = child.findViewById(R.id.appImage);
            child.setTag(holder);
        } else {
            holder = (AppsGridAdapter.ViewHolder) child.getTag();
        }

        holder.appImage.setImageResource(appsImages.get(position));
        holder.appName.setText(appNames.get(position));

        return child;
    }

    public static class ViewHolder {
        TextView appName;
        ImageView appImage;

    }
}
