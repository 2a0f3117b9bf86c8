/*
 * Binds posts into a RecyclerView, one PostView per item. Homework and classwork posts also get a
 * visible link that opens SchoolWorkDetailActivity with the post's assignment ids. Tapping a
 * post's address hands its latitude, longitude and address to the hosting context, but only when
 * that context implements GrouppostLocationInterface. Each bound PostView gets a reference to this
 * adapter, and updateList lets the adapter be told to redraw every row.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.SchoolWorkDetailActivity;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.helpers.AdapterUpdater;
import com.dravolin.ibuzz.interfacea.FragmentGroupInterface;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.views.PostView;

import java.util.ArrayList;
import java.util.List;

public class NewGroupPostAdapter extends RecyclerView.Adapter<NewGroupPostAdapter.MyViewHolder> implements AdapterUpdater{
    public static final String TAG = "PostsViewListAdapter";

    public Context context;
    ArrayList<Post> groupPostModels;
    private List<Movie> moviesList;
    private boolean isGroupNameRenderingEnabled;
    GrouppostLocationInterface mLocationinterface;
    @Override
    public void updateList() {
        // Redraws every row from groupPostModels, which is shared with the caller, so edits made
        // to that list show up after this call.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, year, genre;
        PostView postView;
        TextView tvView;
        public MyViewHolder(View view) {
            super(view);
            postView = (PostView) view.findViewById(R.id.post_view);
            tvView = (TextView) view.findViewById(R.id.tvView);
        }
    }


    public NewGroupPostAdapter(Context context, ArrayList<Post> rows, boolean isGroupNameRenderingEnabled) {
        this.context = context;
        this.groupPostModels = rows;
        this.isGroupNameRenderingEnabled = isGroupNameRenderingEnabled;
    }

    @Override

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View postView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.post_view_list_item, viewGroup, false);
        return new MyViewHolder(postView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Clears any click listener left on a recycled PostView before the row is bound again.
        holder.postView.setOnClickListener(null);
        if (groupPostModels != null) {
            // Gives the PostView this adapter so it can ask for a refresh through AdapterUpdater.
            holder.postView.adapter1 = this;
            final Post groupPostModel = groupPostModels.get(position);
            if (groupPostModel.isHomeworkOrClassWork()){
                // Only homework or classwork posts show the link; other posts hide it with GONE so
                // the listener set on a recycled row cannot be reached.
                holder.tvView.setVisibility(View.VISIBLE);
                holder.tvView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent homeworkDetailActivity = new Intent(context, SchoolWorkDetailActivity.class);
                        // These extras tell SchoolWorkDetailActivity it was opened from the feed
                        // and which assignment and assignment user to load.
                        homeworkDetailActivity.putExtra("isFromFeeds", true);
                        homeworkDetailActivity.putExtra("assignmentId", groupPostModel.getAssignmentId());
                        homeworkDetailActivity.putExtra("assignmentUserId", groupPostModel.getAssignmentUserId());
                        context.startActivity(homeworkDetailActivity);
                    }
                });
            } else {
                holder.tvView.setVisibility(View.GONE);
            }
        }

        holder.postView.mAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback fires only when the context implements the interface; otherwise an
                // address tap does nothing.
                if (context instanceof GrouppostLocationInterface) {
                    mLocationinterface = (GrouppostLocationInterface) context;
                    if (mLocationinterface != null) {
                        // The post is read from the list when the tap happens, at the position
                        // this row was bound with.
                        mLocationinterface.onLocationCallBack(groupPostModels.get(position).getLat(),
                                groupPostModels.get(position).getLon(),
                                groupPostModels.get(position).getAddress());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupPostModels.size();
    }
}
