/*
 * Lists the attachments of a submission by name and opens an attachment's URL when its name is
 * tapped. The constructor stores the attachment list. onBindViewHolder puts getName() into tvUrl
 * and attaches a click handler that builds an ACTION_VIEW intent from getUrl(), leaving the system
 * to pick an app for the link. The row count is the list size.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class EvalutedAssignmentAdapter extends RecyclerView.Adapter<EvalutedAssignmentAdapter.MyViewHolder> {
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
    private EvalutedAssignmentAdapter.onClickDelete onClickDelete;
    private ArrayList<PostAttachmentNew> alStudentData;

    /**
     * These are static, so a value stored here is shared by all instances and can be read from
     * anywhere in the app.
     */
    public static String assignId;
    public static String studentId;
    public static String assignmentUserId;

    public interface onClickEdit{
        void ClickEdit(CoursePostAssignmentmodel data);
    }
    public interface onClickDelete{
        void ClickDelete(CoursePostAssignmentmodel data);
    }

    /**
     * The list is kept by reference and must be non-null. The context must be able to start an
     * activity, because the click handler calls startActivity on it.
     */
    public EvalutedAssignmentAdapter(Context context, ArrayList<PostAttachmentNew> alStudentData) {
        this.context = context;
        this.alStudentData = alStudentData;

    }


    /**
     * tvUrl carries both the attachment name and the tap; it and tvComments are looked up from
     * row_evaluated_assignment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvUrl,tvName, tvComments,tvCommentss, tvAttach,tvViewSubmission;



        public MyViewHolder(View view) {
            super(view);

            tvUrl = view.findViewById(R.id.tvUrl);
            tvComments = view.findViewById(R.id.tvComments);

        }
    }

    @Override
    public EvalutedAssignmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_evaluated_assignment, parent, false);

        return new EvalutedAssignmentAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EvalutedAssignmentAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tvUrl.setText(alStudentData.get(position).getName());

        holder.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a parsed URI lets Android choose a handler by scheme, for
                // example a browser for an https link. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                Intent intentt = new Intent(Intent.ACTION_VIEW);
                // Uses the position captured when the row was bound, so the tap reads whatever
                // attachment sits at that index when it happens.
                intentt.setData(Uri.parse(alStudentData.get(position).getUrl()));
                context.startActivity(intentt);
            }
        });



    }



    @Override
    public int getItemCount() {
        // One row per attachment.
        return alStudentData.size();
    }

}
