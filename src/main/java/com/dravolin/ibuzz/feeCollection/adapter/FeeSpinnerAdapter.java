/*
 * Spinner adapter for string entries. The closed spinner shows the chosen entry in gray, and each
 * drop-down row shows a tick only when its text equals selectedYear, ignoring case. selectedYear
 * is fixed at construction, so the tick does not follow later selections unless a new adapter is
 * made.
 */
package com.dravolin.ibuzz.feeCollection.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.studentsRecord.StudentRecordUtils.StudentRecordSingleton;

import java.util.ArrayList;
import java.util.List;

public class FeeSpinnerAdapter extends ArrayAdapter<String> {

    private Context context;

    LayoutInflater flater;

    private List<String> al;
    private String selectedYear;

    private final StudentRecordSingleton student;

    /**
     * Needs an Activity to get its layout inflater. The list goes to ArrayAdapter, so getItem
     * reads it by position.
     */
    public FeeSpinnerAdapter(Activity context, int resouceId, int textviewId, ArrayList<String> allTimeslots, String selectedYear) {

        super(context, resouceId, textviewId, allTimeslots);


        flater = context.getLayoutInflater();
        student = StudentRecordSingleton.getInstance();

        this.al = allTimeslots;
        this.context = context;
        this.selectedYear = selectedYear;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        String val = getItem(position);
        // Builds a new row on every call instead of reusing convertView.
        View rowview = flater.inflate(R.layout.row_spinner_fee, null, true);
        TextView tv = (TextView) rowview.findViewById(R.id.tv);
        LinearLayout ll = (LinearLayout) rowview.findViewById(R.id.ll);
        ImageView ivTick = (ImageView) rowview.findViewById(R.id.ivTick);

        tv.setText(val);
        tv.setTextColor(getContext().getResources().getColor(R.color.gray_material));


        return rowview;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Drop-down rows are recycled, and a row is inflated only when none is offered for reuse.
        if (convertView == null) {
            convertView = flater.inflate(R.layout.row_spinner_fee, parent, false);

        }

        String val = getItem(position);

        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.ll);
        ImageView ivTick = (ImageView) convertView.findViewById(R.id.ivTick);
        tv.setText(val);
        tv.setTextColor(getContext().getResources().getColor(R.color.gray_material));
        // Only the selected year shows the tick
        ivTick.setVisibility(View.VISIBLE);
        if (!val.equalsIgnoreCase(selectedYear)) {
            ivTick.setVisibility(View.INVISIBLE);

        }


        return convertView;


    }


}
