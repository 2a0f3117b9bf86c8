/*
 * Lists a post's attachments as rows of file names. Tapping a row opens its URL through an
 * ACTION_VIEW intent. Tapping the cross hands the name to an OnClickDelete callback and redraws
 * the list. The number string chosen at construction sets one mode for every row: "0" shows names
 * and keeps the cross. Any other value hides the cross and leaves the name text unset.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.adapter;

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
import com.dravolin.ibuzz.apis.interfaces.post.PostAttachment;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PostAttachmentAdapter extends RecyclerView.Adapter<PostAttachmentAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private final LocalPreferenceManager getPreference;
    private final Gson gson;
    public Context context;
    private int listPosition;
    private Integer headEditableKey;
    private boolean isGroupNameRenderingEnabled;
    private List<Movie> moviesList;
    private LeaveCountModel leaveCountModel;
    private String[] strNames;
    private int[] images;
    GrouppostLocationInterface mLocationinterface;
    private ArrayList<PostAttachment> courseList;
    private ArrayList<String> arrayList;
    private ArrayList<String> cbData;
    ArrayList<Post> groupPostModels;
    private ArrayList<ScheduleModel> scheduleList;
    private OnClickDelete onClickDelete;
    private String number;

    /**
     * number must be non-null because each bind calls equalsIgnoreCase on it. The list is kept by
     * reference, so removals made by the callback show up on redraw.
     */
    public PostAttachmentAdapter(Context context, ArrayList<PostAttachment> courseList, OnClickDelete onClickDelete,String number) {
        this.context = context;
        arrayList = new ArrayList<>();
        this.headEditableKey = headEditableKey;
        this.courseList = courseList;
        this.onClickDelete = onClickDelete;
        cbData = new ArrayList<>();
        getPreference = LocalPreferenceManager.getInstance();
        gson = new Gson();
        this.number = number;
    }

    @Override
    public PostAttachmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_layout, parent, false);
        return new PostAttachmentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostAttachmentAdapter.MyViewHolder holder, final int position) {
      // For example, "0" shows each attachment's name with a working cross, while "1" sets the
      // cross to GONE. The mode never changes for an adapter, so recycled rows cannot mix the two
      // states.
      if(number.equalsIgnoreCase("0")) {
          holder.tvSuggested.setText(courseList.get(position).getName());
      }
      else
      {
          holder.ivCross.setVisibility(View.GONE);
      }
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is parsed as given. If no installed app handles the resulting URI,
                // startActivity throws ActivityNotFoundException.
                Intent b = new Intent(Intent.ACTION_VIEW, Uri.parse(courseList.get(position).getUrl()));
                context.startActivity(b);
            }
        });

        holder.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives only the name, so duplicate names cannot be told apart.
                onClickDelete.clickDelete(courseList.get(position).getName());
                // Redraws every row from courseList, so listeners capture fresh positions after a
                // removal.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmountt, tvText,tvSuggested;
        LinearLayout llLayout;
        ImageView ivCross;
        CheckBox cb;
        EditText etAmount;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The name view has the id tv. The other declared views stay null.
            this.tvSuggested = itemView.findViewById(R.id.tv);
            this.llLayout = itemView.findViewById(R.id.llLayout);
            this.ivCross = itemView.findViewById(R.id.ivCross);
        }
    }

    public interface OnClickDelete {
        public abstract void clickDelete(String name);
    }

}
