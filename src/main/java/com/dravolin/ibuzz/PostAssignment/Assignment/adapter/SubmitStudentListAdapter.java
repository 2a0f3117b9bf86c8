/*
 * Lists the students who submitted work for one assignment, showing each name with a count.
 * Tapping a row opens ViewStudentAssignmentActivity for that student. The assignment is handed
 * over through a static field on that activity, while the course name, student name and student id
 * go as intent extras. Every row refers to the same assignment, the one passed to the constructor.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.StudentListModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewStudentAssignmentModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.ui.ViewStudentAssignmentActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class SubmitStudentListAdapter extends RecyclerView.Adapter<SubmitStudentListAdapter.MyViewHolder> {
    private List<Movie> moviesList;

    public Context context;
    GrouppostLocationInterface mLocationinterface;
    private boolean isGroupNameRenderingEnabled;
    public static final String TAG = "PostsViewListAdapter";
    private ArrayList<ScheduleModel> scheduleList;
    private LeaveCountModel leaveCountModel;
    private ArrayList<StudentListModel> studentList;
    private ArrayList<String> cbData;
    private int listPosition;
    private int[] images=null;
    private String[] strNames=null;
    private ArrayList<String> arrayList;
    ArrayList<Post> groupPostModels;
    private Integer headEditableKey;
    private ArrayList<ViewStudentAssignmentModel> alStudentData;
    private CoursePostAssignmentmodel coursePostAssignmentmodel;
    private String courseName;


    /**
     * All rows share the one assignment given here. studentList is kept by reference and must be
     * non-null, since getItemCount calls size() on it.
     */
    public SubmitStudentListAdapter(Context context, ArrayList<StudentListModel> studentList,
                                    String courseName, CoursePostAssignmentmodel coursePostAssignmentmodel) {
        this.context = context;
        this.studentList = studentList;
        this.coursePostAssignmentmodel=coursePostAssignmentmodel;
        this.courseName=courseName;

    }


    /**
     * Uses the generic row_common layout: tv holds the label and ll is the tap target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tvName, tvComments;
        LinearLayout ll;



        public MyViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv);
            ll = view.findViewById(R.id.ll);

        }
    }

    @Override
    public SubmitStudentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_common, parent, false);

        return new SubmitStudentListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SubmitStudentListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The label is the name followed by the count in spaced parentheses; a count of 3 gives
        // "<name> ( 3 )".
        holder.tvName.setText(studentList.get(position).getStudentName() +" ( "+studentList.get(position).getCount()+" )");

        // The whole row container takes the tap, not just the text.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context, ViewStudentAssignmentActivity.class);
                // The static field has to be set before startActivity so the target activity finds
                // this assignment. The field keeps the value after this screen is left, until
                // another tap overwrites it.
                ViewStudentAssignmentActivity.coursePostAssignmentmodel=coursePostAssignmentmodel;
                i.putExtra("course",courseName);
                // Name and id come from the item at the position captured when the row was bound.
                i.putExtra("name",studentList.get(position).getStudentName());
                i.putExtra("studentId",studentList.get(position).getStudentId());
                context.startActivity(i);
            }
        });

    }



    @Override
    public int getItemCount() {
        // One row per student in the list.
        return studentList.size();
    }

}
