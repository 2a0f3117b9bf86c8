/*
 * Renders one row per subject-wise attendance record with subject, teacher and a total for a
 * chosen month, shown either through a month spinner or as plain month text depending on the
 * record's status. The adapter listens to every spinner: a selection stores the index on the
 * record at the spinner's tagged position and refreshes, and getView uses that index to pick the
 * month entry that supplies the total.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.subwiseAttendance.SWAttendanceResponse;
import com.dravolin.ibuzz.apis.interfaces.subwiseAttendance.SWMonthsData;
import com.dravolin.ibuzz.views.GroupIdentityView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SWAttendanceAdapter extends BaseAdapter implements MaterialSpinner.OnItemSelectedListener{
    /**
     * Read by getCount and getView on each call, so changes appear after notifyDataSetChanged.
     */
    public List<SWAttendanceResponse> dataSourceArray = new ArrayList<>();
    LayoutInflater inflater;
    Context context;

    /**
     * Spinner choices with "All" at index 0 and the months at 1 to 12; a spinner index is used
     * unchanged to read the record's month entries.
     */
    List<String> months = Arrays.asList("All","January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December");;

    public SWAttendanceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataSourceArray.size();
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
        context.getResources();
        ViewHolder holder;
        // Child views are looked up only when first inflated; a recycled view is rebound to the
        // item at its new position.
        if(view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.subwise_att_item, null);
            holder.teacherName =  view.findViewById(R.id.teacher_text);
            holder.Subject = (TextView) view.findViewById(R.id.subject);
            holder.monthsText = (TextView) view.findViewById(R.id.month_text);
            holder.totalAttendance = (TextView) view.findViewById(R.id.total_Attendance);
            holder.monthsSpinner = view.findViewById(R.id.spinner);
            holder.identityView = view.findViewById(R.id.identity);

            // Set once per inflation; the listener finds its row through the spinner tag, so
            // recycled views need no new listener.
            holder.monthsSpinner.setItems(months);
            holder.monthsSpinner.setOnItemSelectedListener(this);
            view.setTag(holder);
        } else {
            holder =(ViewHolder) view.getTag();
        }
        // The row position is kept on the spinner so the selection callback can find its item
        holder.monthsSpinner.setTag(position);

        // Status 0 swaps the spinner for the month text; the total is still read at the stored
        // selectedIndex.
        if (dataSourceArray.get(position).status==0) {
            holder.monthsSpinner.setVisibility(View.GONE);
            holder.monthsText.setVisibility(View.VISIBLE);

        } else {
            holder.monthsSpinner.setVisibility(View.VISIBLE);
            holder.monthsText.setVisibility(View.GONE);

            holder.monthsSpinner.setTag(position);
            List<String> dataSet = new ArrayList<>(dataSourceArray.get(position).month.keySet());
            holder.monthsSpinner.setItems(months);
            // Restores this record's choice, as a recycled spinner may still show another row's
            // selection.
            holder.monthsSpinner.setSelectedIndex(dataSourceArray.get(position).selectedIndex);
        }


        holder.identityView.setAbbrText(dataSourceArray.get(position).subject);
        holder.teacherName.setText("Teacher - "+dataSourceArray.get(position).teacher);
        holder.Subject.setText(dataSourceArray.get(position).subject);
        // For example choosing "March" stores index 3, so getMonths().get(3) supplies the figure;
        // getMonths must hold an entry at every index the spinner can produce.
        holder.totalAttendance.setText("Total Attendance : "+((SWMonthsData) dataSourceArray.get(position).getMonths().get(dataSourceArray.get(position).selectedIndex)).monthData);
        return view;
    }


    public static class ViewHolder {
        TextView teacherName,Subject,monthsText,totalAttendance,lectureType;
        MaterialSpinner monthsSpinner;
        GroupIdentityView identityView;
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        int tag = (int) materialSpinner.getTag();

        // Refreshing reruns getView, so the total text follows the new month.
        dataSourceArray.get(tag).selectedIndex=position;
        notifyDataSetChanged();
    }
}
