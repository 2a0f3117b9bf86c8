/*
 * Lists leave request categories, one row per label in strNames, each with an icon and a count
 * taken from LeaveCountModel. The label text picks which count is shown, and tapping a row opens
 * AllRequestsActivity at the tab for that row's position.
 */
package com.dravolin.ibuzz.leaveManagement.adminView.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.leaveManagement.adminView.ui.AllRequestsActivity;

import java.util.ArrayList;
import java.util.List;

public class RequestTypesAdapter extends RecyclerView.Adapter<RequestTypesAdapter.MyViewHolder> {
    public Context context;
    public static final String TAG = "PostsViewListAdapter";
    ArrayList<Post> groupPostModels;
    private boolean isGroupNameRenderingEnabled;
    public OnClick onClick;
    private List<Movie> moviesList;
    GrouppostLocationInterface mLocationinterface;
    private String[] strNames;
    private int[] images;
    private LeaveCountModel leaveCountModel;
    private int listPosition;


    /**
     * images is indexed by the same position as strNames, so it must have at least as many
     * entries. leaveCountModel must not be null, since every bind reads one of its counts.
     */
    public RequestTypesAdapter(Context context, String[] strNames, LeaveCountModel leaveCountModel, int[] images) {
        this.context = context;
        this.strNames = strNames;
        this.images = images;
        this.leaveCountModel = leaveCountModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_request_types, viewGroup, false);
        // Return a new holder instance
        MyViewHolder viewHolder = new MyViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Labels are matched ignoring case, and any label other than the three named ones gets the
        // unseen count. With getApproved() at 3, "Approved Requests" shows as "Approved
        // Requests(3)", with no space before the bracket.
        if (strNames[position].equalsIgnoreCase("Pending Requests")) {
            holder.tvType.setText(strNames[position] + "(" + leaveCountModel.getPending() + ")");
        } else if (strNames[position].equalsIgnoreCase("Approved Requests")) {
            holder.tvType.setText(strNames[position] + "(" + leaveCountModel.getApproved() + ")");
        } else if (strNames[position].equalsIgnoreCase("Disapproved Requests")) {
            holder.tvType.setText(strNames[position] + "(" + leaveCountModel.getRejected() + ")");
        } else {
            holder.tvType.setText(strNames[position] + "(" + leaveCountModel.getUnseen() + ")");

        }

        holder.ivType.setImageResource(images[position]);

        holder.llRequestType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AllRequestsActivity.class);
                // AllRequestsActivity uses this value as its tab index, so strNames must list
                // labels in that pager's tab order for a row to open the matching tab.
                intent.putExtra("leave_request_type_position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from strNames alone.
        return strNames.length;
    }

    /**
     * Looks up the row's label, icon and tappable container once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, genre, year;
        TextView tvType, tvCount;
        ImageView ivType;
        LinearLayout llRequestType;

        public MyViewHolder(View itemview) {
            super(itemview);
            tvType = itemView.findViewById(R.id.tvType);
            tvCount = itemView.findViewById(R.id.tvCount);
            ivType = itemView.findViewById(R.id.ivType);
            llRequestType = itemView.findViewById(R.id.llRequestType);
        }
    }

    public interface OnClick {
        public void click();
    }


}
