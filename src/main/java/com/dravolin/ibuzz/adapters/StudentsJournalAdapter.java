/*
 * Shows a fixed, in-code list of student names, one row per entry of tempStudents, inflated from
 * students_journal_item. The name is written on first inflation and again on every reuse. The
 * avatar and posts views are looked up but left as inflated.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class StudentsJournalAdapter extends BaseAdapter {

/**
 * getCount and getView read only this list, so its size sets the row count.
 */
public ArrayList<String> tempStudents = new ArrayList<>(Arrays.asList("Amar", "Akbar","Anthony", "Vikram Rathore","Sneha", "Shoib","Parminder", "Joshua","Stuart","Rocky"));
    public ArrayList<String> students = new ArrayList<>(Arrays.asList("Amar", "Akbar","Anthony", "Vikram Rathore","Sneha", "Shoib","Parminder", "Joshua","Stuart","Rocky"));

    private Context context;
	public static class ViewHolder {
        TextView studentName,posts;
        RoundedImageView userImage;
	}

	public StudentsJournalAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return tempStudents.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
			context.getResources();
		final ViewHolder mViewHolder;
			if (convertView == null) {
                mViewHolder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating against the parent with attachToRoot false applies the layout params
                // of the item's root view without adding the view to the list yet.
                convertView = inflater.inflate(R.layout.students_journal_item, parent, false);


                mViewHolder.userImage = convertView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
                mViewHolder.posts = convertView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
                mViewHolder.studentName= convertView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);


				mViewHolder.studentName.setText(tempStudents.get(position));
				convertView.setTag(mViewHolder);

			}
			else
			{
				// A recycled row keeps its old holder, so the name must be reset here or the row
				// would show the earlier position's student.
				mViewHolder = (ViewHolder) convertView.getTag();
                mViewHolder.studentName.setText(tempStudents.get(position));
			}

		return convertView;
	}

}
