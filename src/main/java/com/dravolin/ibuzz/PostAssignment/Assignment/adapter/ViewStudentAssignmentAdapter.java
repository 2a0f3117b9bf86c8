/*
 * Shows one list row for each submission of a student's assignment, binding a
 * ViewStudentAssignmentModel to row_view_student_assignment. Each row shows a "Submission N"
 * label, the comment, a reformatted date, a link to the evaluated view, and a nested attachment
 * list. The static studentId, assignmentUserId and assignId are shared by every instance, and
 * callers set them before rows are bound or clicked. At bind time they are copied into static
 * fields of StuAssignAttachmentAdapter and ViewEvaluatedAssignmentActivity.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewStudentAssignmentModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.ui.ViewEvaluatedAssignmentActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.studentAssignment.adapter.StuAssignAttachmentAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewStudentAssignmentAdapter extends RecyclerView.Adapter<ViewStudentAssignmentAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    ArrayList<Post> groupPostModels;
    GrouppostLocationInterface mLocationinterface;

    private List<Movie> moviesList;
    private LeaveCountModel leaveCountModel;
    private Integer headEditableKey;
    private boolean isGroupNameRenderingEnabled;
    private int listPosition;
    private String[] strNames;
    private int[] images;

    private onClickEdit onClickEdit;
    private onClickDelete onClickDelete;
    private ArrayList<CoursePostAssignmentmodel> courseList;
    private ArrayList<ScheduleModel> scheduleList;
    private ArrayList<String> arrayList;
    private ArrayList<String> cbData;
    /**
     * Static and shared by all instances; it is copied into StuAssignAttachmentAdapter only when a
     * row that has attachments is bound.
     */
    public static String studentId;
    /**
     * Read both when binding attachment rows and when the view-submission link is clicked, so it
     * must be set before either happens.
     */
    public static String assignmentUserId;
    public static String assignId;
    public String submission_id;

    /**
     * Held by reference and read on every bind and count, so it must not be null and none of its
     * items may be null.
     */
    private ArrayList<ViewStudentAssignmentModel> alStudentData;


    public interface onClickEdit {
        void ClickEdit(CoursePostAssignmentmodel coursePostAssignmentmodel);
    }

    public interface onClickDelete {
        void ClickDelete(CoursePostAssignmentmodel coursePostAssignmentmodel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        EditText etAmount;
        TextView tvName, tvDate, tvAttach, tvComments, tvCommentss, tvViewSubmission;
        RecyclerView rvData;
        CheckBox cb;
        ImageView ivEdit, ivDelete;
        View viewAttach;
        LinearLayout llRow;

        /**
         * Looks up the eight views a row uses; the other view fields of the holder are never
         * assigned here.
         */
        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            rvData = view.findViewById(R.id.rvData);
            tvDate = view.findViewById(R.id.tvDate);
            tvComments = view.findViewById(R.id.tvComments);
            tvAttach = view.findViewById(R.id.tvAttach);
            viewAttach = view.findViewById(R.id.viewAttach);
            tvCommentss = view.findViewById(R.id.tvCommentss);
            tvViewSubmission = view.findViewById(R.id.tvViewSubmission);



        }
    }

    public ViewStudentAssignmentAdapter(Context context, ArrayList<ViewStudentAssignmentModel> alStudentData) {
        this.context = context;
        this.alStudentData = alStudentData;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_view_student_assignment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The label comes from list order and not from any id, so position 0 reads "Submission 1".
        holder.tvName.setText("Submission " + (position + 1));
        // The second comment view shows only for a non-empty comment; a null comment would throw
        // here.
        holder.tvCommentss.setVisibility(alStudentData.get(position).getComment().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        holder.tvComments.setText(alStudentData.get(position).getComment());
        holder.tvDate.setText(getMonth(alStudentData.get(position).getCreated_ts()));

        // The link shows only when is_evaluated equals "1", ignoring case, and any other value
        // hides it; a null value would throw.
        holder.tvViewSubmission.setVisibility(alStudentData.get(position).getIs_evaluated().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

        // The listener is set again on every bind because holders are recycled. It reads position
        // when clicked, so it uses the index captured at this bind.
        holder.tvViewSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewEvaluatedAssignmentActivity.class);
                // The ids reach the activity through its static fields, not intent extras, so they
                // are assigned before startActivity.
                ViewEvaluatedAssignmentActivity.submissionId = alStudentData.get(position).getSubmission_id();
                ViewEvaluatedAssignmentActivity.assignmentId = assignId;
                ViewEvaluatedAssignmentActivity.assignUserId = assignmentUserId;
                context.startActivity(intent);
            }
        });

        // The attachment list must be non-null; an empty list takes the else branch.
        if (alStudentData.get(position).getAttechment().size() != 0) {
            StuAssignAttachmentAdapter sAdapter = new StuAssignAttachmentAdapter(context, alStudentData.get(position).getAttechment(),
                    alStudentData.get(position).getSubmission_id(), "0", false);

            holder.tvAttach.setVisibility(View.VISIBLE);
            holder.viewAttach.setVisibility(View.VISIBLE);
            holder.rvData.setVisibility(View.VISIBLE);

            // Copied on every bind from this adapter's statics, so every nested list gets the same
            // three values.
            StuAssignAttachmentAdapter.studentId = studentId;
            StuAssignAttachmentAdapter.assignId = assignId;
            StuAssignAttachmentAdapter.assignmentUserId = assignmentUserId;
            // A fresh layout manager and adapter are set each time, because a recycled holder may
            // still show another submission's files.
            holder.rvData.setLayoutManager(new LinearLayoutManager(context));
            holder.rvData.setAdapter(sAdapter);

        } else {
            // All three views are hidden explicitly, because a recycled holder may have left them
            // visible.
            holder.tvAttach.setVisibility(View.GONE);
            holder.viewAttach.setVisibility(View.GONE);
            holder.rvData.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return alStudentData.size();
    }

    /**
     * Converts "MMM dd,yyyy" to "dd MMM yyyy", for example "Mar 05,2021" becomes "05 Mar 2021".
     * Both the input and the output use English month names.
     */
    private static String getMonth(String dateString) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);

        Date date = null;
        try {
            // A parse failure returns the input unchanged. The default lenient parsing rolls over
            // bad days, so "Feb 30,2021" gives "02 Mar 2021". Trailing text is ignored, so "Mar
            // 05,2021 10:30" gives "05 Mar 2021".
            date = inputFormat.parse(dateString);
        } catch (ParseException e) {
            return dateString;
        }

        String outputDateString = outputFormat.format(date);
        // Prints every formatted date to standard output, once per bind.
        System.out.println("Monthhhhh :" + outputDateString);
        return outputDateString;

    }

}
