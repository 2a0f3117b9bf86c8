/*
 * Binds a list of `LeaveStatusViseListModel` leave requests to rows showing class, name, leave
 * type and avatar, with an optional selection checkbox. Every bind sets each checkbox from the
 * static `cbSelectAll` flag. A checkbox change adds or removes that row's item in the selection,
 * and the result is written back to the shared `LeaveRequestSingleton`. Tapping a row opens
 * `LeaveRequestActivity` with the leave and student details as extras. The filter always returns
 * empty results and only triggers a redraw, so `statusData` is never altered by filtering.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;
import com.dravolin.ibuzz.leaveManagement.parentView.ui.LeaveRequestActivity;
import com.dravolin.ibuzz.reportCard.LeaveRequestSingleton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewRequestLeaveAdapter extends RecyclerView.Adapter<NewRequestLeaveAdapter.MyViewHolder>
        implements Filterable {
    ArrayList<Post> groupPostModels;
    public Context context;
    public static final String TAG = "PostsViewListAdapter";
    GrouppostLocationInterface mLocationinterface;
    private List<Movie> moviesList;
    private ArrayList<LeaveStatusViseListModel> statusData, leaveData;
    private String SeenStatus;
    private Boolean showStatus;
    public OnClick onClick;
    /**
     * Static, so one value is shared by every instance of this adapter. Each bind checks or
     * unchecks its row's box from it.
     */
    public static boolean cbSelectAll = false;
    private ViewPager viewPager;
    /**
     * Holds the pending-leave selection shared beyond this adapter. Each checkbox change writes
     * the selection back here.
     */
    private final LeaveRequestSingleton singletonInstance;
    private boolean isGroupNameRenderingEnabled;
    /**
     * Starts empty for each adapter. On an uncheck it is replaced by the list held in the
     * singleton.
     */
    private ArrayList<LeaveStatusViseListModel> selectedList;

    public interface OnClick {
        void click();
    }

    @Override
    public Filter getFilter() {
        // `performFiltering` returns empty `FilterResults` and `publishResults` only calls
        // `notifyDataSetChanged`, so filtering leaves the bound data as it was.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList<LeaveStatusViseListModel> filteredResults = new ArrayList<>();


                return results;
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, year, class_name, user_name;
        TextView leaveStatus, leaveType;
        RoundedImageView profile_pic;
        TextView tvView;
        LinearLayout llRequestList;
        CheckBox cbCheck;

        public MyViewHolder(View view) {
            super(view);
            llRequestList = (LinearLayout) view.findViewById(R.id.llRequestList);
            // The class name, user name and avatar ids come from the
            // `com.dravolin.ibuzz.divineTouch.R` class, while the other ids come from this
            // module's `R`.
            class_name = (TextView) view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
            user_name = (TextView) view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
            leaveStatus = (TextView) view.findViewById(R.id.leaveStatus);
            leaveType = (TextView) view.findViewById(R.id.leaveType);
            profile_pic = (RoundedImageView) view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            cbCheck = (CheckBox) view.findViewById(R.id.cbCheck);
        }
    }

    public NewRequestLeaveAdapter(Context context,
                                  ArrayList<LeaveStatusViseListModel> statusData, Boolean showStatus, String SeenStatus) {
        this.context = context;
        this.statusData = statusData;
        this.showStatus = showStatus;
        this.viewPager = viewPager;
        this.SeenStatus = SeenStatus;
        singletonInstance = LeaveRequestSingleton.getLeaveRequestInstance();
        // A new, empty selection list, which is later shared with the singleton.
        selectedList = new ArrayList<LeaveStatusViseListModel>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_request_status_vise_list, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The checkbox is only ever made visible here. When `showStatus` is false, its visibility
        // is whatever the inflated row layout sets.
        if (showStatus) {
            holder.cbCheck.setVisibility(View.VISIBLE);
        }
        // Grade and section are joined with no separator, so "10" and "A" show as "10A". The extra
        // sent on row tap adds a space.
        holder.class_name.setText(statusData.get(position).getGrade() + statusData.get(position).getSection());
        holder.user_name.setText(statusData.get(position).getName());
        holder.leaveType.setText(statusData.get(position).getLeaveType());
        // A non-empty image URL loads through Picasso, with the default avatar as placeholder.
        // Otherwise any pending load for this recycled view is cancelled first, so it cannot later
        // overwrite the default avatar.
        if (!statusData.get(position).getStudentImage().equalsIgnoreCase("") && !statusData.get(position).getStudentImage().isEmpty()) {
            Picasso.get().load(statusData.get(position).getStudentImage()).placeholder(R.drawable.default_avatar).into(holder.profile_pic);
        } else {
            Picasso.get().cancelRequest(holder.profile_pic);
            holder.profile_pic.setImageResource(R.drawable.default_avatar);
        }

        // The old listener, possibly left over from a recycled row, is removed first. Otherwise
        // the `setChecked` calls below would fire it and change the selection.
        holder.cbCheck.setOnCheckedChangeListener(null);
        // Every row follows the global flag on bind. Individual checks made earlier are not
        // restored when a row is rebound.
        if (NewRequestLeaveAdapter.cbSelectAll) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }

        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Checking appends this row's item with no duplicate check.
                    NewRequestLeaveAdapter.this.selectedList.add(NewRequestLeaveAdapter.this.statusData.get(position));
                    Log.e("leaveList", NewRequestLeaveAdapter.this.selectedList.toString());
                }else{
                    // Unchecking adopts the singleton's current list as the adapter's list, then
                    // removes the first element equal to this row's item.
                    NewRequestLeaveAdapter.this.selectedList = singletonInstance.getPendingLeaveData();
                    NewRequestLeaveAdapter.this.selectedList.remove(NewRequestLeaveAdapter.this.statusData.get(position));
                    Log.e("leavedeletedList", NewRequestLeaveAdapter.this.selectedList.toString());
                }
                // After either branch the list is stored back, so the adapter and the singleton
                // end up holding the same list object.
                singletonInstance.setPendingLeaveData(NewRequestLeaveAdapter.this.selectedList);
            }
        });

        holder.llRequestList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the leave id, student details and the adapter's display flags to
                // `LeaveRequestActivity` under fixed extra keys.
                Intent intent = new Intent(context, LeaveRequestActivity.class);
                intent.putExtra("leave_request_type_boolean", true);
                intent.putExtra("leave_is_showing", showStatus);
                intent.putExtra("leave_seen_status", SeenStatus);
                intent.putExtra("leave_id", statusData.get(position).getLeaveId());
                intent.putExtra("student_id", statusData.get(position).getStudentId());
                intent.putExtra("student_name", statusData.get(position).getName());
                intent.putExtra("student_image", statusData.get(position).getStudentImage());
                // Here grade and section are joined with a space, for example "10 A".
                intent.putExtra("student_class", statusData.get(position).getGrade() + " " + statusData.get(position).getSection());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of `statusData`, so the list passed to the constructor must
        // not be null.
        return statusData.size();
    }


}
