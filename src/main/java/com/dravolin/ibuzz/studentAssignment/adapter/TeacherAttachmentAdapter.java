/*
 * Lists attachment URLs read-only in a RecyclerView, one row per AttachmentUrl in the list passed
 * in. Each row shows the file name after the last "/" of the URL. Tapping a row hands the URL to
 * an external app: as a PDF when the URL contains ".pdf", and as a generic view otherwise. A toast
 * appears when no app can open it. The list is kept as given and never changed here.
 */
package com.dravolin.ibuzz.studentAssignment.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.AttachmentUrl;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttachmentAdapter extends RecyclerView.Adapter<TeacherAttachmentAdapter.MyViewHolder> {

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
    private Integer headEditableKey;
    private ArrayList<PostAttachmentNew> courseList;
    private ArrayList<String> cbData;
    private ArrayList<ScheduleModel> scheduleList;
    ArrayList<AttachmentUrl> attachments;

    /**
     * attachments is stored, not copied, so changes the caller makes appear after the adapter is
     * notified. Only context and attachments are set; the other fields keep their defaults.
     */
    public TeacherAttachmentAdapter(Context context, ArrayList<AttachmentUrl> attachments) {
        this.context = context;
        this.attachments = attachments;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_teacher_view, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tv.setTextColor(context.getResources().getColor(R.color.primary));
        // getAttachmentUrl must be non-null. For "docs/notes.pdf" the row reads "notes.pdf", and a
        // URL without "/" is shown whole.
        holder.tv.setText(attachments.get(position).getAttachmentUrl().substring(attachments.get(position).getAttachmentUrl().lastIndexOf("/") + 1));

        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ".pdf" test matches anywhere in the URL, so "notes.pdf?x=1" also opens with
                // the application/pdf type. Any other URL is passed with no type, so the system
                // picks a viewer from the URI alone.
                if (attachments.get(position).getAttachmentUrl().toString().contains(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(attachments.get(position).getAttachmentUrl()), "application/pdf");
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // A missing viewer is reported to the user instead of letting the
                        // exception end the app.
                        Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachments.get(position).getAttachmentUrl()));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Only tv and llLayout are looked up; the other view fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvSuggested;
        EditText etAmount;
        TextView tv, tvAmountt;
        CheckBox cb;
        LinearLayout llLayout;
        ImageView ivCross;

        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            llLayout = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    @Override
    public int getItemCount() {

        return attachments.size();
    }
}
