/*
 * RecyclerView adapter listing recipient suggestions by their key; tapping a row sends that
 * suggestion and the adapter's diffvalue to the host through OnClick. The constructor casts the
 * context to OnClick, so the host must implement it. diffvalue is fixed at construction and passed
 * back unchanged with every click.
 */
package com.dravolin.ibuzz.directMessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.SuggestionListModel;

import java.util.ArrayList;

public class SuggestionListAdapter extends RecyclerView.Adapter<SuggestionListAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    private ArrayList<SuggestionListModel> statusData;
    private int diffvalue;

    public SuggestionListAdapter(Context context, ArrayList<SuggestionListModel> statusData, int diffvalue) {
        this.context = context;

        this.statusData = statusData;
        // Fails with ClassCastException at construction if the context does not implement OnClick;
        // the field is public, so a caller may replace it afterwards.
        onClick = (OnClick) context;
        this.diffvalue = diffvalue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_suggestion_list, viewGroup, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder MyViewHolder, final int position) {
        MyViewHolder.tvSuggested.setText(statusData.get(position).getKey());
        MyViewHolder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, so the list must not change
                // without notifying the adapter.
                onClick.click(statusData.get(position), diffvalue);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list is held by reference, and a null list fails here.
        return statusData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSuggested;
        public   LinearLayout llRow ;

        public MyViewHolder(View view) {
            super(view);
            tvSuggested = (TextView) view.findViewById(R.id.tvSuggested);
            llRow = (LinearLayout) view.findViewById(R.id.llRow);

        }
    }

    public interface OnClick {
        void click(SuggestionListModel suggestionListModel, int diffvalue);
    }

    public OnClick onClick;
}
