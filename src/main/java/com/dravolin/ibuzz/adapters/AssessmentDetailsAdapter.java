/*
 * Draws assessment detail rows from DetailItem objects supplied through ArrayAdapter, each row
 * showing a label, a value and an optional description. Row views are reused through a ViewHolder
 * stored in the view's tag, so the lookups by id run once per inflated row.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.helpers.DetailItem;

import java.util.List;

public class AssessmentDetailsAdapter extends ArrayAdapter<DetailItem> {

    public AssessmentDetailsAdapter(Context context, int resourceId, List<DetailItem> objects){
        super(context, resourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

            if (convertView == null) {

                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.assessment_details_list_item, parent, false);

                holder = new ViewHolder();
                holder.label = (TextView) convertView.findViewById(R.id.label);
                holder.value = (TextView) convertView.findViewById(R.id.value);
                holder.description = (TextView) convertView.findViewById(R.id.description);
                holder.typeImage = (ImageButton) convertView.findViewById(R.id.type_image);
                convertView.setTag(holder);
            }else {
                holder=(ViewHolder)convertView.getTag();
        }
        // getItem reads from the list given to the constructor.
        DetailItem detailItem = getItem(position);
        // A null item leaves the row as inflated or as last bound, since no field is reset.
        if (detailItem != null) {
            // fill data
            holder.label.setText(detailItem.getLabel());
            holder.value.setText(detailItem.getValue());
            holder.description.setText(detailItem.getDescription());
            // GONE rather than INVISIBLE lets the row shrink when there is no description.
            holder.description.setVisibility(detailItem.hasDescription() ? View.VISIBLE : View.GONE);
            // The type image is hidden on every bound row, whatever the item holds.
            holder.typeImage.setVisibility(View.GONE);

        }
        return convertView;
    }

    private static class ViewHolder{
        TextView label;
        TextView value;
        TextView description;
        ImageButton typeImage;
    }
}
