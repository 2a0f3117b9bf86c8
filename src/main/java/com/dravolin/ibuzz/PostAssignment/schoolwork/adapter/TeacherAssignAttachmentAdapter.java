/*
 * Lists an assignment's attachments by name, one text row each, from a list passed in by the
 * caller. Tapping a row parses that attachment's URL and starts an ACTION_VIEW intent, so the
 * system chooses which app opens it. Rows are read by their bind-time position.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherAssignAttachmentAdapter extends RecyclerView.Adapter<TeacherAssignAttachmentAdapter.MyViewHolder> {

    /**
     * Used for the text color and to start the viewing activity; TeacherAssigmentAdapter passes
     * its MainActivity here.
     */
    public Context context;
    private int[] images;
    private DatePickerDialog datePickerDialog;
    private Calendar myCalendar;
    private int year, month, dayOfMonth;

    public static final String TAG = "PostsViewListAdapter";
    private List<Movie> moviesList;
    private String[] strNames;
    private int listPosition;
    ArrayList<Post> groupPostModels;
    private boolean isGroupNameRenderingEnabled;
    GrouppostLocationInterface mLocationinterface;
    public static boolean bEditable=false;
    private LeaveCountModel leaveCountModel;
    private ArrayList<String> arrayList;
    /**
     * Holds PostAttachmentNew items despite its name; the list itself is stored, not a copy.
     */
    private ArrayList<PostAttachmentNew> assignmentList;
    public  OnClick onClick;
    private OnDeleteClick onDeleteClick;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
       return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        View tvView;

        public MyViewHolder(final View view) {
            super(view);
            tv=  view.findViewById(R.id.tv);
            // Hidden on every bind, so each row shows only the attachment name.
            tvView=  view.findViewById(R.id.tvView);
        }

    }

    /**
     * Takes only a context and the attachment list; this adapter receives no click or delete
     * listeners from its caller.
     */
    public TeacherAssignAttachmentAdapter(Context applicationContext,ArrayList<PostAttachmentNew> studentReportlist) {
        this.context = applicationContext;
        arrayList = new ArrayList<>();
        this.onClick = onClick;
        this.onDeleteClick = onDeleteClick;
        this.assignmentList =studentReportlist;

    }


    @Override
    public void onBindViewHolder(final TeacherAssignAttachmentAdapter.MyViewHolder holder, final int position) {

        holder.tvView.setVisibility(View.GONE);
        holder.tv.setText(assignmentList.get(position).getName());
        holder.tv.setTextColor(context.getResources().getColor(R.color.navyBlue));

        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read when the row is tapped. Uri.parse throws NullPointerException on
                // a null URL, and startActivity throws ActivityNotFoundException if no app handles
                // the URI.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(assignmentList.get(position).getUrl()));
context.startActivity(browserIntent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which must not be null.
        return assignmentList.size();

    }

    /**
     * It has the same signature as TeacherAssigmentAdapter.OnClick but is a separate type, so a
     * listener written for one is not accepted as the other.
     */
    public interface OnClick{
        void click(String assignId, String assignUserId, String classWork, String homework, String duedate, String assigneedate,String assignmentStatus ,int position);
    }

    public interface OnDeleteClick {
        void clickDelete( String assignmentId,String assignUserId);
    }


}
