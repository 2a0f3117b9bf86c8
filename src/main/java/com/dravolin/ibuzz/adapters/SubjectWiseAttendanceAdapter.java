/*
 * Lists one row per subject attendance entry of a TeacherAttendanceData, showing the course name,
 * grade, section and type, plus the from and to dates. The caller assigns dataSource directly
 * after construction. getCount and getView read it on every call, so it has to be set before the
 * list first asks for a count.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceData;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.views.GroupIdentityView;

public class SubjectWiseAttendanceAdapter extends BaseAdapter {

	/**
	 * Not set by the constructor; getCount dereferences it, so it must be non-null before the
	 * adapter is attached to a list.
	 */
	public TeacherAttendanceData dataSource;
	private Context context;
	LayoutInflater inflater;

	public static class ViewHolder {
		TextView grade,section,type,titleName,toDate,from;
		GroupIdentityView identifierView;
	}

	public SubjectWiseAttendanceAdapter(Context mContext) {
		this.context = mContext;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		// A null subjectAttendance list yields zero rows rather than an exception.
		if (dataSource.subjectAttendance != null) {
			return dataSource.subjectAttendance.size();
		}
		return 0;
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
			convertView = inflater.inflate(R.layout.subject_detail_item, null);
			mViewHolder.section = convertView.findViewById(R.id.section_text);
			mViewHolder.toDate = convertView.findViewById(R.id.date_text);
			mViewHolder.from = convertView.findViewById(R.id.from_text);
			mViewHolder.grade = convertView.findViewById(R.id.grade_text);
			mViewHolder.titleName = convertView.findViewById(R.id.subject_name_text);
			mViewHolder.identifierView = convertView.findViewById(R.id.identity);
			mViewHolder.type = convertView.findViewById(R.id.type_text);


			// The random colour is picked only when a row is inflated, so a recycled row keeps its
			// colour while its text changes to another course.
			mViewHolder.identifierView.setRandomBackgroundColor();
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// Dates pass through Utilities.getReadableDate, and each field gets a fixed label; for
		// example a grade of 5 shows as "Grade : 5".
		mViewHolder.toDate.setText("To Date : "+Utilities.getReadableDate(dataSource.subjectAttendance.get(position).course.toDate));
		mViewHolder.from.setText("From Date : "+Utilities.getReadableDate(dataSource.subjectAttendance.get(position).course.fromDate));
		mViewHolder.titleName.setText(dataSource.subjectAttendance.get(position).course.courseName);
		mViewHolder.grade.setText("Grade : "+ dataSource.subjectAttendance.get(position).course.grade);
		mViewHolder.section.setText("Section : "+ dataSource.subjectAttendance.get(position).course.section);
		mViewHolder.type.setText("Type : "+ dataSource.subjectAttendance.get(position).course.type);
		mViewHolder.identifierView.setAbbrText(dataSource.subjectAttendance.get(position).course.courseName);

		return convertView;
	}
}
