/*
 * Lists the classAttendance entries of a TeacherAttendanceData. Each row shows the class name,
 * grade, section, type, readable from and to dates, and a badge with an abbreviation of the name.
 * Callers set the public dataSource before the list asks for its count. Rows are inflated once and
 * then reused through a tagged ViewHolder.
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

public class ClassWiseAttendanceAdapter extends BaseAdapter {
    private Context context;
    public TeacherAttendanceData dataSource;
	LayoutInflater inflater;

	public static class ViewHolder {
		TextView toDate, from, grade, type, titleName, section;
		GroupIdentityView identifierView;
	}

	public ClassWiseAttendanceAdapter(Context ctx) {
		this.context = ctx;
		this.inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		// dataSource itself must be non-null here. A null classAttendance list gives zero rows.
		if(dataSource.classAttendance != null) {
			return dataSource.classAttendance.size();
		}

		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		this.context.getResources();
		ViewHolder holder;

		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.subject_detail_item, null);
			holder.section = (TextView) view.findViewById(R.id.section_text);
			holder.toDate = (TextView) view.findViewById(R.id.date_text);
			holder.from = (TextView) view.findViewById(R.id.from_text);
			holder.grade = (TextView) view.findViewById(R.id.grade_text);
			holder.titleName = (TextView) view.findViewById(R.id.subject_name_text);
			holder.identifierView = (GroupIdentityView) view.findViewById(R.id.identity);
			holder.type = (TextView) view.findViewById(R.id.type_text);
			// The random badge colour is chosen only when a row is inflated, so a recycled row
			// keeps its colour while showing another class.
			holder.identifierView.setRandomBackgroundColor();
			view.setTag(holder);
		} else {
			holder = (ViewHolder)view.getTag();
		}

        // The raw from and to dates pass through Utilities.getReadableDate before the labels are
        // added.
        holder.toDate.setText("To Date : " + Utilities.getReadableDate(this.dataSource.classAttendance.get(position).classes.toDate));
		holder.from.setText("From Date : " + Utilities.getReadableDate(this.dataSource.classAttendance.get(position).classes.fromDate));
		holder.titleName.setText(this.dataSource.classAttendance.get(position).classes.className);
		holder.grade.setText("Grade : " + this.dataSource.classAttendance.get(position).classes.grade);
		holder.section.setText("Section : " + this.dataSource.classAttendance.get(position).classes.section);
		holder.type.setText("Type : " + this.dataSource.classAttendance.get(position).classes.type);
		// The badge's abbreviation is built from the class name, the same text used as the row
		// title.
		holder.identifierView.setAbbrText(this.dataSource.classAttendance.get(position).classes.className);
		return view;
	}

}
