/*
 * Renders each CIACourseGradeScale in a ListView row that shows the grade and its percentage
 * followed by a percent sign. Row views are inflated from grade_scale_list_item only when no view
 * can be reused. A ViewHolder kept in each view's tag caches the two text fields across reuse.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.cia.CIACourseGradeScale;

import java.util.List;

public class GradeScaleListAdapter extends ArrayAdapter<CIACourseGradeScale> {
    /**
     * Constructor
     *
     * @param context  The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     *                 instantiating views.
     * @param objects  The objects to represent in the ListView.
     */
    public GradeScaleListAdapter(Context context, int resource, List<CIACourseGradeScale> objects) {
        // ArrayAdapter keeps the resource id, but getView below does not use it and inflates its
        // own layout instead.
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Holder pattern implementation
        ViewHolder holder = null;

        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // TextViews are looked up once. Otherwise the holder saved with setTag is read back.
        if (convertView == null) {

            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) this.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grade_scale_list_item, parent, false);

            holder.grade = (TextView) convertView.findViewById(R.id.grade);
            holder.minimum = convertView.findViewById(R.id.minimum);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CIACourseGradeScale item = getItem(position);
        // A null item leaves a reused row showing its previous texts. For example, a percentage of
        // 40 is shown as "40%".
        if (item != null) {
            holder.grade.setText(item.grade);
            holder.minimum.setText(item.percentage + "%");
        }

        return convertView;
    }

    /**
     * Caches the row's two TextViews so that rebinding a reused row skips findViewById.
     */
    private static class ViewHolder {
        TextView grade;
        TextView minimum;
    }

}
