/*
 * Lists post attachments in a RecyclerView using attachment_layout rows, each showing the
 * attachment name. Tapping the row opens the attachment's URL with an ACTION_VIEW intent, and the
 * system picks the app that handles it. Tapping the cross icon first reports the name to the
 * OnClickDelete listener, then removes the item and redraws every row. The list is the caller's
 * own, held by reference, so the caller also sees each removal made here.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.MyViewHolder> {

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
    private ArrayList<PostAttachmentNew> courseList;
    private OnClickDelete onClickDelete;
    private ArrayList<String> cbData;
    private ArrayList<ScheduleModel> scheduleList;
    private final LocalPreferenceManager getPreference;
    private final Gson gson;


    /**
     * Receives only the attachment name. It is called before the item leaves the list, so the
     * receiver can still match the name against its own data.
     */
    public interface OnClickDelete {
        void clickDelete(String name);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSuggested;
        TextView tvText;
        TextView tvAmountt;
        EditText etAmount;
        CheckBox cb;
        LinearLayout llLayout;
        ImageView ivCross;

        /**
         * Binds the name text, the row container and the cross icon; the other view fields are not
         * looked up.
         */
        public MyViewHolder(View view) {
            super(view);
            tvSuggested = view.findViewById(R.id.tv);
            llLayout = view.findViewById(R.id.llLayout);
            ivCross = view.findViewById(R.id.ivCross);
        }


    }

    public AttachmentAdapter(Context mContext, ArrayList<PostAttachmentNew> list, OnClickDelete spinner) {
        this.context = mContext;
        this.arrayList = new ArrayList<>();
        this.headEditableKey = headEditableKey;
        this.courseList = list;
        this.onClickDelete = spinner;
        this.cbData = new ArrayList<>();
        this.getPreference = LocalPreferenceManager.getInstance();
        this.gson = new Gson();
    }


    @Override
    public AttachmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attachment_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tvSuggested.setText(courseList.get(position).getName());
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException. A Context that is not an Activity would also need
                // FLAG_ACTIVITY_NEW_TASK, which is not set here.
                Intent intentsd = new Intent(Intent.ACTION_VIEW, Uri.parse(courseList.get(position).getUrl()));
                context.startActivity(intentsd);

            }
        });
        holder.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDelete.clickDelete(courseList.get(position).getName());
                // remove(Object) drops the first element that equals the tapped item by equals,
                // and the rest of the list shifts down by one.
                courseList.remove(courseList.get(position));
                // A full refresh rebinds every row and recreates each click handler with its new
                // position, so after removing row 1 of 3 the former row 2 is rebound as row 1.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

}
