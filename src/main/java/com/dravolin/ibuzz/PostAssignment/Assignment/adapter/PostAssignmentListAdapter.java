/*
 * Shows the assignments of one course as rows, each with a title, a reformatted due date and three
 * tap targets. Tapping View opens SubmitStudentListActivity. The chosen assignment is handed over
 * through a static field on that activity, and the course name travels as an intent extra. Edit
 * and delete do no work here; they pass the tapped model to the callbacks given to the
 * constructor. getMonth turns the stored due-date text into a day-first display form.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.ui.SubmitStudentListActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PostAssignmentListAdapter extends RecyclerView.Adapter<PostAssignmentListAdapter.MyViewHolder> {
    private List<Movie> moviesList;

    public Context context;
    GrouppostLocationInterface mLocationinterface;
    private boolean isGroupNameRenderingEnabled;
    public static final String TAG = "PostsViewListAdapter";
    private ArrayList<ScheduleModel> scheduleList;
    private LeaveCountModel leaveCountModel;
    private ArrayList<CoursePostAssignmentmodel> courseList;
    private ArrayList<String> cbData;
    private int listPosition;
    private int[] images=null;
    private String[] strNames=null;
    private onClickEdit onClickEdit;
    private ArrayList<String> arrayList;
    ArrayList<Post> groupPostModels;
    private Integer headEditableKey;
    private onClickDelete onClickDelete;
    private String courseName;
    private final LocalPreferenceManager getPreference;
    private final Gson gson;



    public interface onClickEdit{
        void ClickEdit(CoursePostAssignmentmodel data);
    }
    public interface onClickDelete{
        void ClickDelete(CoursePostAssignmentmodel data);
    }

    /**
     * Both callbacks are called without a null check when their icons are tapped, so real handlers
     * must be passed. courseName is only forwarded to the next screen.
     */
    public PostAssignmentListAdapter(Context context, ArrayList<CoursePostAssignmentmodel> courseList,
                                     onClickEdit onClickEdit,onClickDelete onClickDelete,String courseName) {
        this.context = context;
        arrayList = new ArrayList<>();
        headEditableKey = headEditableKey;
        this.courseList = courseList;
        this.onClickEdit=onClickEdit;
        cbData = new ArrayList<>();
        getPreference = LocalPreferenceManager.getInstance();
        gson = new Gson();
        this.onClickDelete=onClickDelete;
        this.courseName=courseName;
    }

    /**
     * Looks up the title, date and the three tap targets from row_assignment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate,tvView;
        EditText etAmount;
        LinearLayout llRow;
        CheckBox cb;
        ImageView ivEdit,ivDelete;



        public MyViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvDate = view.findViewById(R.id.tvDate);
            ivEdit = view.findViewById(R.id.ivEdit);
            ivDelete = view.findViewById(R.id.ivDelete);
            tvView = view.findViewById(R.id.tvView);

        }
    }

    @Override
    public PostAssignmentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_assignment, parent, false);

        return new PostAssignmentListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PostAssignmentListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // title and dueDate are read directly as fields of the model, not through getters.
        holder.tvTitle.setText(courseList.get(position).title);
        // dueDate must match the input pattern of getMonth; anything else is shown as it came.
        holder.tvDate.setText(getMonth(courseList.get(position).dueDate));

        // Opens the submissions screen for this assignment.
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context, SubmitStudentListActivity.class);
                // The assignment travels in a static field of the target activity, not in the
                // intent, so it has to be assigned before startActivity; only the course name goes
                // as an extra. The static field keeps the last assignment opened until another tap
                // overwrites it.
                SubmitStudentListActivity.coursePostAssignmentmodel=courseList.get(position);
                i.putExtra("course",courseName);
                context.startActivity(i);
            }
        });


        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole model to the caller, which performs the edit. The adapter
                // neither changes courseList nor refreshes any rows here.
                onClickEdit.ClickEdit(courseList.get(position));

            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is left to the caller. courseList is the caller's own list held by
                // reference, so a removal made there must be followed by a notify call for the
                // rows to match.
                onClickDelete.ClickDelete(courseList.get(position));
            }
        });
    }

    /**
     * Reformats a date such as "Mar 05,2021" into "05 Mar 2021". The input has no space after the
     * comma; both the input and the output use English month names.
     */
    private static String getMonth(String month) {
        // New formatters are created on each call. SimpleDateFormat keeps mutable state and is not
        // thread-safe, so sharing one instance between calls could corrupt results.
        SimpleDateFormat outputFmt = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat inputFmt = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            // On a ParseException the text is returned as it came; a null input reaches parse
            // and throws there.
            date = inputFmt.parse(month);
        } catch (ParseException e){
            return month;
        }

        // For example, an input of "Dec 31,2020" gives "31 Dec 2020".
        String monthString = outputFmt.format(date);
        // Writes each formatted date to standard output, which on Android ends up in the system
        // log.
        System.out.println("Monthhhhh :"+monthString);

        return monthString;

    }

    @Override
    public int getItemCount() {
        // One row per assignment in the caller's list.
        return courseList.size();
    }

}
