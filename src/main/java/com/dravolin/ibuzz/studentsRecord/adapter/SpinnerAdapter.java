/*
 * An ArrayAdapter of strings that draws both the closed spinner view and its drop-down rows from
 * R.layout.row_spinner, whatever layout ids reach the constructor. Item 0 is shown in black and
 * every other item in gray_material. The constructor takes an Activity because it uses that
 * activity's LayoutInflater.
 */
package com.dravolin.ibuzz.studentsRecord.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.studentsRecord.StudentRecordUtils.StudentRecordSingleton;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {
    private List<String> al;
    private Context context;
    private final StudentRecordSingleton student;

    LayoutInflater flater;

    public SpinnerAdapter(Activity context, int resource, int textViewResourceId, ArrayList<String> al) {
        super(context, resource, textViewResourceId, al);
        flater = context.getLayoutInflater();
        student = StudentRecordSingleton.getInstance();

        this.al = al;
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String rowItem = getItem(position);


        // A fresh row is inflated on every call and convertView is ignored; with a null root, the
        // layout params of the XML root are not applied.
        View rowview = flater.inflate(R.layout.row_spinner, null, true);

        TextView txtTitle = (TextView) rowview.findViewById(R.id.tv);
        LinearLayout ll = rowview.findViewById(R.id.ll);


        txtTitle.setText(rowItem);

        // Position 0 gets black text, while positions 1, 2 and so on get gray_material.
        if (position == 0) {
            txtTitle.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            txtTitle.setTextColor(getContext().getResources().getColor(R.color.gray_material));
        }

        return rowview;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused; the text and the color are both reset below, so nothing
        // carries over from the previous item.
        if (convertView == null) {
            convertView = flater.inflate(R.layout.row_spinner, parent, false);
        }
        String rowItem = getItem(position);

        TextView txtTitle = (TextView) convertView.findViewById(R.id.tv);
        LinearLayout ll = convertView.findViewById(R.id.ll);


        txtTitle.setText(rowItem);

        if (position == 0) {
            txtTitle.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            txtTitle.setTextColor(getContext().getResources().getColor(R.color.gray_material));
        }

        return convertView;

    }

}
