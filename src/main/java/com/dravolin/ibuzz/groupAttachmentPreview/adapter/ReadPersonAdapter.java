/*
 * Lists who has viewed a post: one row per viewer with the name and, when present, the view date.
 * Rows come from ReadPersonResponseModel entries. The entry whose viewer id matches the group
 * owner's id, compared ignoring case, still takes a row but is left blank.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadPersonResponseModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class ReadPersonAdapter extends RecyclerView.Adapter<ReadPersonAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";

    public Context context;
    private int listPosition;
    private Integer headEditableKey;
    private boolean isGroupNameRenderingEnabled;
    private List<Movie> moviesList;
    private LeaveCountModel leaveCountModel;
    private String[] strNames;
    private String groupOwnerId;
    private int[] images;
    GrouppostLocationInterface mLocationinterface;
    private ArrayList<ReadPersonResponseModel> courseList;
    private ArrayList<String> arrayList;
    private ArrayList<String> cbData;
    ArrayList<Post> groupPostModels;
    private ArrayList<ScheduleModel> scheduleList;
    private OnClickDelete onClickDelete;

    /**
     * groupOwnerId must be non-null because each bind calls equalsIgnoreCase on it. A null viewer
     * id compares as unequal, so that row is shown.
     */
    public ReadPersonAdapter(Context context, ArrayList<ReadPersonResponseModel> courseList, String groupOwnerId) {
        this.context = context;

        this.courseList = courseList;
        this.groupOwnerId = groupOwnerId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Rows are recycled, so the owner's row is cleared first and does not show another viewer's
     * name and date from a reused holder.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv.setText("");
        holder.tvDate.setVisibility(View.GONE);
        // The group owner's own view is not listed
        if (!groupOwnerId.equalsIgnoreCase(courseList.get(position).getViewer_id())) {
            holder.tv.setText(courseList.get(position).getViewer_name());
            holder.tv.setTypeface(Typeface.DEFAULT);
            // The view date must be non-null. An empty string keeps the date hidden, and any other
            // text is shown as given.
            if(!courseList.get(position).getView_date().equalsIgnoreCase("")) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(courseList.get(position).getView_date());
            }
            else
            {
                holder.tvDate.setVisibility(View.GONE);
            }

        }
       
    }

    @Override
    public int getItemCount() {
        // Counts the owner's entry too, which appears as a blank row.
        return courseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv, tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Each row holds the viewer name in tv and the view date in tvDate.
            this.tv = itemView.findViewById(R.id.tv);
            this.tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    public interface OnClickDelete {
        public abstract void clickDelete(String name);
    }

}
