/*
 * Shows leave requests as list rows with the student's class, name, leave type and photo, plus an
 * optional checkbox. Each bind reads the row's LeaveStatusViseListModel from statusData by
 * position. Ticking or unticking a box updates a selection list, which is written back to
 * ReportCardSingleton's pending leave data so other screens can read the choice. Tapping a row
 * opens LeaveRequestActivity with that request's ids and details as extras. The static cbSelectAll
 * flag, shared by every instance, decides the checked state each row gets when it is bound.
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
import com.dravolin.ibuzz.reportCard.ReportCardSingleton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RequestStatusViseListAdapter extends RecyclerView.Adapter<RequestStatusViseListAdapter.MyViewHolder> implements Filterable {
    public Context context;
    private Boolean showStatus;
    /**
     * Static, so one value serves every adapter instance; it is read only during binding, so rows
     * already on screen pick up a change only when they are bound again.
     */
    public static boolean cbSelectAll;
    private String SeenStatus;
    public static final String TAG = "PostsViewListAdapter";
    ArrayList<Post> groupPostModels;
    private boolean isGroupNameRenderingEnabled;
    public OnClick onClick;
    private List<Movie> moviesList;
    private ViewPager viewPager;
    /**
     * Holds the pending leave selection outside this adapter; each checkbox change stores
     * selectedList back into it.
     */
    private final ReportCardSingleton singletonInstance;
    private ArrayList<LeaveStatusViseListModel> statusData;
    GrouppostLocationInterface mLocationinterface;
    private ArrayList<LeaveStatusViseListModel> leaveData;
    /**
     * Starts empty for each adapter instance and is replaced by the singleton's list on the first
     * untick.
     */
    private ArrayList<LeaveStatusViseListModel> selectedList;

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The results are not read here; rows are redrawn from statusData as it stands.
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<LeaveStatusViseListModel> filteredresult = new ArrayList<>();


                return filterResults;
            }
        };
        return filter;
    }


    /**
     * statusData is kept by reference, so the caller's list is what every bind and count reads.
     * showStatus controls checkbox visibility and, together with seenStatus, is forwarded to
     * LeaveRequestActivity.
     */
    public RequestStatusViseListAdapter(Context context, ArrayList<LeaveStatusViseListModel> statusData, Boolean showStatus, String seenStatus) {
        this.context = context;
        this.statusData = statusData;
        this.showStatus = showStatus;
        this.viewPager = viewPager;
        this.SeenStatus = seenStatus;
        singletonInstance = ReportCardSingleton.getInstance();
        selectedList = new ArrayList<LeaveStatusViseListModel>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_request_status_vise_list, viewGroup, false);
        // Return a new holder instance
        return new MyViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Only the visible case is set; showStatus never changes after construction, so every row
        // of one adapter gets the same treatment.
        if (showStatus) {
            holder.cbCheck.setVisibility(View.VISIBLE);
        }

        // Grade and section are joined with no separator, so grade "5" and section "B" show as
        // "5B", while the extra sent on click carries "5 B".
        holder.class_name.setText(statusData.get(position).getGrade() + statusData.get(position).getSection());
        holder.user_name.setText(statusData.get(position).getName());
        holder.leaveType.setText(statusData.get(position).getLeaveType());

        // A photo is loaded only for a non-empty URL. Otherwise the row shows the default avatar.
        // getStudentImage() must not return null or this line
        // throws.
        if (!statusData.get(position).getStudentImage().equalsIgnoreCase("") && !statusData.get(position).getStudentImage().isEmpty()) {
            Picasso.get().load(statusData.get(position).getStudentImage()).placeholder(R.drawable.default_avatar).into(holder.profile_pic);
        } else {
            // Cancelling stops a load still pending from this holder's earlier row from replacing
            // the default avatar when it finishes.
            Picasso.get().cancelRequest(holder.profile_pic);
            holder.profile_pic.setImageResource(R.drawable.default_avatar);
        }

        // This runs before the listener below is attached. The listener left from the holder's
        // previous binding is detached first, so setting the state here does not fire it.
        holder.cbCheck.setOnCheckedChangeListener(null);
        if (cbSelectAll) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }

        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the one captured at bind time, so the model added or removed is the
                // row this holder showed then.
                if (isChecked) {
                    selectedList.add(statusData.get(position));
                    Log.e("leaveList", String.valueOf(selectedList.toString()));
                } else {

                    // Unticking works on the singleton's pending list, which from here on is also
                    // the list this adapter adds to; removal matches by the model's equals, and a
                    // model not in the list leaves it unchanged.
                    selectedList = singletonInstance.getPendingLeaveData();
                    selectedList.remove(statusData.get(position));
                    Log.e("leavedeletedList", String.valueOf(selectedList.toString()));

                }
                // Runs for both tick and untick, so after any change the singleton holds
                // selectedList.
                singletonInstance.setPendingLeaveData(selectedList);
            }
        });


        holder.llRequestList.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // leave_request_type_boolean is always true here; leave_is_showing and
                // leave_seen_status repeat this adapter's constructor arguments.
                Intent intent = new Intent(context, LeaveRequestActivity.class);
                intent.putExtra("leave_request_type_boolean", true);
                intent.putExtra("leave_is_showing", showStatus);
                intent.putExtra("leave_seen_status", SeenStatus);
                intent.putExtra("leave_id", statusData.get(position).getLeaveId());
                intent.putExtra("student_id", statusData.get(position).getStudentId());
                intent.putExtra("student_name", statusData.get(position).getName());
                intent.putExtra("student_image", statusData.get(position).getStudentImage());
                intent.putExtra("student_class", statusData.get(position).getGrade() + " " + statusData.get(position).getSection());

                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return statusData.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated. class_name, user_name and the
     * avatar use com.dravolin.ibuzz.divineTouch.R ids, and the rest use the app's own R.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, year, class_name, user_name;
        LinearLayout llRequestList;
        RoundedImageView profile_pic;
        TextView leaveStatus, leaveType, tvView;
        CheckBox cbCheck;

        public MyViewHolder(View itemview) {
            super(itemview);
            llRequestList = itemview.findViewById(R.id.llRequestList);
            class_name = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
            user_name = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
            leaveStatus = itemView.findViewById(R.id.leaveStatus);
            leaveType = itemView.findViewById(R.id.leaveType);
            profile_pic = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            cbCheck = itemView.findViewById(R.id.cbCheck);

        }
    }

    public interface OnClick {
        public void click();
    }
}
