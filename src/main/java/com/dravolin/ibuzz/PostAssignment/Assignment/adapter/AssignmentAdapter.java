/*
 * Shows a course list in a RecyclerView, with one row_course row per CourseModel and the
 * displayable name as the row text. Tapping a row hands that course's id and displayable name to
 * the OnClickCourseSpinner given to the constructor, so the caller decides what a selection means.
 * The adapter keeps the caller's list by reference and reads it both when binding and when a row
 * is clicked, so the caller must call a notify method after changing it.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CourseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.MyViewHolder> {

    public static final String TAG = "PostsViewListAdapter";
    ArrayList<Post> groupPostModels;
    private List<Movie> moviesList;
    private int[] images;
    private String[] strNames;
    public Context context;
    private boolean isGroupNameRenderingEnabled;
    private int listPosition;
    GrouppostLocationInterface mLocationinterface;
    private LeaveCountModel leaveCountModel;
    private ArrayList<String> arrayList;
    private Integer headEditableKey;
    private ArrayList<CourseModel> courseList;
    private OnClickCourseSpinner onClickSpinner;
    private ArrayList<String> cbData;
    private ArrayList<ScheduleModel> scheduleList;
    private final LocalPreferenceManager getPreference;
    private final Gson gson;


    /**
     * Callback for a chosen course. The row click passes course_id first and the displayable name
     * second.
     */
    public interface OnClickCourseSpinner {
        void CourseSpinnerClick(String courseId,String courseName);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSuggested;
        TextView tvText;
        TextView tvAmountt;
        EditText etAmount;
        CheckBox cb;
        LinearLayout llRow;

        /**
         * Only tvSuggested and llRow are looked up here, so the other view fields stay null until
         * something assigns them.
         */
        public MyViewHolder(View view) {
            super(view);
            tvSuggested = view.findViewById(R.id.tvSuggested);
            llRow = view.findViewById(R.id.llRow);
        }


    }

    /**
     * The list is stored as given, not copied, and must not be null because getItemCount reads its
     * size.
     */
    public AssignmentAdapter(Context mContext, ArrayList<CourseModel> list, OnClickCourseSpinner onClickSpinner) {
        this.context = mContext;
        this.arrayList = new ArrayList<>();
        this.headEditableKey = headEditableKey;
        this.courseList = list;
        this.onClickSpinner = onClickSpinner;
        this.cbData = new ArrayList<>();
        this.getPreference = LocalPreferenceManager.getInstance();
        this.gson = new Gson();
    }


    @Override
    public AssignmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_course, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The row text is the same displayable name that the click handler passes on, so the label
        // and the reported name match.
        holder.tvSuggested.setText(courseList.get(position).getCourse_displayable_name());

        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time indexes the list again at click time, so a
                // tap on row 2 reports item 2's id only if the list is unchanged since that bind.
                onClickSpinner.CourseSpinnerClick(courseList.get(position).getCourse_id(), courseList.get(position).getCourse_displayable_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

}
