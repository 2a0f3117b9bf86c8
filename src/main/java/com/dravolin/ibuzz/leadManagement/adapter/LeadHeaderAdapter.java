/*
 * Builds a one-column list with one row per JsonObject in listData. Position 0 is a grey cell
 * captioned Actions, and every other position is a row_grid_data_first_pos row. The JSON content
 * is never read and only the list size matters, so an empty list shows nothing, not even the
 * header.
 */
package com.dravolin.ibuzz.leadManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class LeadHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<JsonObject> listData;
    private ArrayList<ViewMessageModel> msgDetails;
    public static final String TAG = "PostsViewListAdapter";
    private int width, height;
    private boolean arboolean = false;
    private String checkLocale;
    /**
     * Reassigned each time a header holder is created; each holder keeps its own reference in
     * RecyclerViewHolder.llLayout.
     */
    private LinearLayout llLayout;
    public Context context;
    public OnClick onClick;

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_NORMAL = 0;

    public LeadHeaderAdapter(Context context, ArrayList<JsonObject> listData) {
        this.context = context;
        this.listData = listData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Normal rows go into MyViewHolder, which looks up none of its views, so binding leaves
         // them exactly as inflated.
         if (viewType == ITEM_TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_data_first_pos, parent, false);
            return new MyViewHolder(view);
        }else{
             // The header is a single row_lead_grid_textview cell, tinted grey when it is created
             // rather than when it is bound.
             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lead_grid_textview, parent, false);
             llLayout = view.findViewById(R.id.llLayout);
             llLayout.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));

             return new RecyclerViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        // Only the header is bound; the cast holds because onCreateViewHolder returns a
        // RecyclerViewHolder for ITEM_TYPE_HEADER.
        if (viewType == ITEM_TYPE_HEADER) {
            ((RecyclerViewHolder)holder).tv.setText("Actions");

        }

    }

    @Override
    public int getItemCount() {
        // The header takes up one of the list's positions. With 3 entries there is a header at
        // position 0 and two normal rows, and entry 0's data does not get a row of its own.
        return listData.size();
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }
    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tv;
        private LinearLayout llLayout;

        public RecyclerViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv);
            llLayout = view.findViewById(R.id.llLayout);

        }
        @Override
        public void onClick(View view) {

        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llLayout;
        public ImageView ivPdf;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    public interface OnClick {
    }


}
