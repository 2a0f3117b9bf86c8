/*
 * Shows a student's leave requests in a RecyclerView, one row per leave with formatted dates, its
 * type, and a status coloured by its value, and lets a search string narrow the list. Two list
 * fields share the data: studentLeaveListModels is what rows are bound from and can be replaced by
 * a filter result, while studentLeaveListModels1 keeps the full list that every filter pass
 * searches. A row tap passes the leave id to the context, which must implement OnClick. getMonth
 * turns yyyy-MM-dd text into the display form used both on screen and in the search.
 */
package com.dravolin.ibuzz.leaveManagement.parentView.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LeaveListAdapter extends RecyclerView.Adapter<LeaveListAdapter.MyViewHolder> implements Filterable {

    public static final String TAG = "PostsViewListAdapter";

    public Context context;
    private boolean isGroupNameRenderingEnabled;
    private List<Movie> moviesList;
    private static String actualDate;
    public OnClick onClick;
    GrouppostLocationInterface mLocationinterface;
    ArrayList<Post> groupPostModels;
    private ArrayList<StudentLeaveListModel> studentLeaveListModels;

    /**
     * This is the full, unfiltered list. It is never reassigned after construction, so each filter
     * pass starts from every leave rather than from the previous result.
     */
    private ArrayList<StudentLeaveListModel> studentLeaveListModels1;

    public LeaveListAdapter(Context context, ArrayList<StudentLeaveListModel> studentLeaveListModels) {
        this.context = context;
        // The context is cast here, so a context that does not implement OnClick throws
        // ClassCastException as soon as the adapter is built.
        this.onClick = (OnClick) context;
        this.studentLeaveListModels = studentLeaveListModels;
        // Both fields start as the same list object, so until a filter publishes, the shown list
        // and the master list are one list.
        this.studentLeaveListModels1 = studentLeaveListModels;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // Only the displayed list is replaced. notifyDataSetChanged then makes
                // getItemCount and every row read the new list.
                studentLeaveListModels = (ArrayList<StudentLeaveListModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                FilterResults results = new FilterResults();
                ArrayList<StudentLeaveListModel> FilteredArrList = new ArrayList<StudentLeaveListModel>();

                // The query is lower-cased once, and each field below is lower-cased too, so every
                // comparison ignores case.
                constraint = constraint.toString().toLowerCase();
                if (constraint.toString().isEmpty()) {
                    // An empty query returns the master list itself, not a copy, which brings back
                    // the full list.
                    FilteredArrList = studentLeaveListModels1;
                } else {
                    for (int i = 0; i < studentLeaveListModels1.size(); i++) {
                        String type = studentLeaveListModels1.get(i).getLeaveType();
                        String status = studentLeaveListModels1.get(i).getLeaveStatus();
                        // appliedOn must contain a space, because only the part before the first
                        // space is formatted. With no space, indexOf gives -1, which substring
                        // rejects.
                        String date = getMonth(studentLeaveListModels1.get(i).getAppliedOn().substring(0,studentLeaveListModels1.get(i).getAppliedOn().indexOf(" ")));
                        String Startdate = getMonth(studentLeaveListModels1.get(i).getStartDate());
                        String Enddate = getMonth(studentLeaveListModels1.get(i).getEndDate());
                        // Type and status must start with the query, but the formatted dates only
                        // need to contain it, so "jan" matches a leave applied, starting or ending
                        // in January. The else-if chain adds each leave at most once and keeps the
                        // master list's order.
                        if (type.toLowerCase().startsWith(constraint.toString()))
                        {
                            FilteredArrList.add(studentLeaveListModels1.get(i));
                        }
                        else if (status.toLowerCase().startsWith(constraint.toString()))
                        {
                            FilteredArrList.add(studentLeaveListModels1.get(i));
                        }else if (date.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(studentLeaveListModels1.get(i));
                        }
                        else if (Startdate.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(studentLeaveListModels1.get(i));
                        }
                        else if (Enddate.toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(studentLeaveListModels1.get(i));
                        }
                    }
                    // The filtered list is assigned to the adapter only in publishResults, on the
                    // UI thread.
                }
                // A query that matches nothing gives an empty list with count 0, so no rows are
                // shown.
                results.count = FilteredArrList.size();
                results.values = FilteredArrList;
                Log.e("VALUES", results.values.toString());
                return results;
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, year;
        LinearLayout llLayout;
        TextView tvView,tvApplied,tvType,tvFromDate,tvToDate,tvStatus;

        public MyViewHolder(View view) {
            super(view);
            llLayout = view.findViewById(R.id.llLayout);
            tvView = view.findViewById(R.id.tvView);
            tvApplied = view.findViewById(R.id.tvApplied);
            tvType = view.findViewById(R.id.tvType);
            tvFromDate = view.findViewById(R.id.tvFromDate);
            tvToDate = view.findViewById(R.id.tvToDate);
            tvStatus = view.findViewById(R.id.tvStatus);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_leave_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Dates are shown in getMonth's form, a three-letter English month, then the two-digit
        // day, then the year.
        holder.tvFromDate.setText(getMonth(studentLeaveListModels.get(position).getStartDate()));
        holder.tvToDate.setText(getMonth(studentLeaveListModels.get(position).getEndDate()));

        holder.tvApplied.setText(getMonth(studentLeaveListModels.get(position).getAppliedOn().substring(0,
                studentLeaveListModels.get(position).getAppliedOn().indexOf(" "))));

        // Approved is green, Pending is orange, and any other status value is red. Matching
        // ignores case.
        if (studentLeaveListModels.get(position).getLeaveStatus().equalsIgnoreCase("Approved")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_green));
        }else if (studentLeaveListModels.get(position).getLeaveStatus().equalsIgnoreCase("Pending")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.orange));
        }else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        }
        holder.tvStatus.setText(studentLeaveListModels.get(position).getLeaveStatus());
        holder.tvType.setText(studentLeaveListModels.get(position).getLeaveType());

        // The listener keeps the bound position. After a filter, notifyDataSetChanged rebinds the
        // rows, so the index points into the list shown at the time of the tap.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.click(studentLeaveListModels.get(position).getLeaveId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return studentLeaveListModels.size();
    }

    /**
     * Implemented by the context passed to the constructor, it receives the id of the tapped
     * leave.
     */
    public interface OnClick{

        void click(String leaveId);
    }

    /**
     * A new SimpleDateFormat is built on each call because the class is not thread-safe, and this
     * method runs both on the filter's worker thread and on the UI thread during binding.
     */
    private static String getMonth(String date) {
        // The output uses an English locale, so month names match English search text on any
        // device. The parser uses the device default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        // The input must begin with yyyy-MM-dd. A parse error is caught here and d stays null, so
        // the format call below then fails.
        try {
            d = dateParser.parse(date);
        } catch (ParseException e) {
        }
        String monthName = formatter.format(d);
        System.out.println("Monthhhhh :" + monthName);
        return monthName;
    }
}
