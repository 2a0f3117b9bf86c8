/*
 * Shows a student's assignment attachments in a RecyclerView, one row per PostAttachmentNew in the
 * list passed in. Each row shows a file name, an evaluation link when the viewing mode allows it,
 * and a remove icon for items flagged as deletable. Tapping a row opens an image editor, a PDF
 * viewer, an image viewer or a generic viewer depending on mode, MIME type and URL. Tapping the
 * cross informs the hosting context through OnClickDelete and removes the item. Ids for the opened
 * screens travel through static fields on those activities, copied from static fields here that
 * callers must set first.
 */
package com.dravolin.ibuzz.studentAssignment.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.ui.ViewEvaluatedAssignmentActivity;
import com.dravolin.ibuzz.PostAssignment.EditImageActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.studentAssignment.ui.ViewImageActivity;

import java.util.ArrayList;
import java.util.List;

public class StuAssignAttachmentAdapter extends RecyclerView.Adapter<StuAssignAttachmentAdapter.MyViewHolder> {

    public static final String TAG = "PostsViewListAdapter";
    GrouppostLocationInterface mLocationinterface;

    ArrayList<Post> groupPostModels;
    private boolean isGroupNameRenderingEnabled;
    public Context context;

    private List<Movie> moviesList;
    private int[] images;

    private int listPosition;
    private String[] strNames;
    private ArrayList<String> arrayList;
    private LeaveCountModel leaveCountModel;
    private Integer headEditableKey;
    private ArrayList<PostAttachmentNew> courseList;
    private ArrayList<String> cbData;
    public String isView;
    public String submissionid;
    private ArrayList<ScheduleModel> scheduleList;
    /**
     * Static and shared by every instance; set these before any row is tapped, since they are
     * copied into EditImageActivity and ViewEvaluatedAssignmentActivity.
     */
    public static String studentId;
    public static String assignId;
    private OnClickDelete onClickDelete;
    private OnClickEditPdf onClickEditPdf;

    public  static boolean isDelete;
    public static String assignmentUserId;

    public interface OnClickEditPdf {
        void clickPdf(String paths);
    }

    /**
     * The context must implement OnClickDelete or the cast throws ClassCastException. courseList
     * is kept, not copied, so removals from the cross icon change the caller's list. With isView
     * "0", evaluation links are hidden and image taps open the editor.
     */
    public StuAssignAttachmentAdapter( Context context, ArrayList<PostAttachmentNew> courseList ,String submissionid,String isView,boolean is_evaluated_user) {
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.headEditableKey = headEditableKey;
        this.courseList = courseList;
        this.onClickDelete = (OnClickDelete) context;
        this.cbData = new ArrayList<>();
        this.submissionid = submissionid;
        this.isView = isView;
    }

    public interface OnClickDelete {
        void clickDelete(String positions);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attachment_layout, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Deletable items show their name; others show the text after the last "/" of the URL. For
        // example, "files/report.pdf" gives "report.pdf", and a URL with no slash is shown whole.
        if (courseList.get(position).isDelete()) {
            holder.tvSuggested.setText(courseList.get(position).getName());
        } else
            holder.tvSuggested.setText(courseList.get(position).getUrl().substring(courseList.get(position).getUrl().lastIndexOf("/") + 1));
        // isView must be non-null here. Outside mode "0", the link shows only for non-deletable
        // items whose is_evaluated is "1".
        if(isView.equalsIgnoreCase("0")){
            holder.tvEvaluation.setVisibility(View.GONE);
        }else {
            if (courseList.get(position).isDelete()) {
                holder.tvEvaluation.setVisibility(View.GONE);
            } else
                holder.tvEvaluation.setVisibility(courseList.get(position).getIs_evaluated().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
        }

        holder.tvEvaluation.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("stuaasigsubmissionid",courseList.get(position).getSubmission_id());
                Intent i = new Intent(context, ViewEvaluatedAssignmentActivity.class);
                // The submission id and assignment ids reach the evaluation screen through its
                // static fields, not intent extras.
                ViewEvaluatedAssignmentActivity.submissionId = courseList.get(position).getSubmission_id();
                ViewEvaluatedAssignmentActivity.assignmentId = assignId;
                ViewEvaluatedAssignmentActivity.assignUserId = assignmentUserId;
                context.startActivity(i);
            }
        });

        holder.ivCross.setVisibility(courseList.get(position).isDelete() ? View.VISIBLE : View.GONE);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choice order: an image in mode "0" opens the editor. Otherwise a URL containing
                // ".pdf" anywhere opens a PDF viewer even if its MIME says image; an image MIME
                // opens ViewImageActivity; anything else goes to whichever app handles the URL.
                // getMime and getUrl must be non-null.
                if (courseList.get(position).getMime().contains("image") && isView.equalsIgnoreCase("0")) {
                    Intent i = new Intent(context, EditImageActivity.class);
                    EditImageActivity.studentId = studentId;
                    EditImageActivity.assignId = assignId;
                    EditImageActivity.assignmentUserId = assignmentUserId;
                    Log.d("stuaasigsubmissionid",submissionid);
                    EditImageActivity.submissionid = submissionid;
                    i.putExtra("attachment_url", courseList.get(position).getUrl());
                    context.startActivity(i);
                }else {
                    if (courseList.get(position).getUrl().toString().contains(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(courseList.get(position).getUrl()), "application/pdf");
                        // If no installed app can show the file, the failure is only logged.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e(TAG, "No activity to view attachment", e);
                        }
                    } else if (courseList.get(position).getMime().contains("image")) {
                        Intent i = new Intent(context, ViewImageActivity.class);
                        i.putExtra("image", courseList.get(position).getUrl());
                        context.startActivity(i);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(courseList.get(position).getUrl()));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e(TAG, "No activity to view attachment", e);
                        }
                    }
                    Log.d("geturll", courseList.get(position).getUrl());
                }

            }
        });
        holder.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback gets the name before removal. The whole list is then rebound so
                // every row's listeners capture their new position, because the click handlers use
                // the position fixed at bind time.
                onClickDelete.clickDelete(courseList.get(position).getName());
                courseList.remove(courseList.get(position));
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the text, row layout, cross icon and evaluation link are looked up; the other view
     * fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb;
        TextView tvSuggested;
        EditText etAmount;
        TextView tvText,tvAmountt;
        LinearLayout llLayout;
        ImageView ivCross;
        TextView tvEvaluation;

        public MyViewHolder(View view) {
            super(view);
            tvSuggested = (TextView) view.findViewById(R.id.tv);
            llLayout = (LinearLayout) view.findViewById(R.id.llLayout);
            ivCross = (ImageView) view.findViewById(R.id.ivCross);
            tvEvaluation = (TextView) view.findViewById(R.id.tvEvaluation);
        }
    }
    @Override
    public int getItemCount() {

        return courseList.size();
    }

}
