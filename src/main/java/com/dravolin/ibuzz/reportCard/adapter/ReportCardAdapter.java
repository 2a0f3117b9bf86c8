/*
 * Binds a list of ReportCardModel rows into a RecyclerView using the row_report_card layout, and
 * each row shows the entry's head text and a PDF icon. A tap on the icon is passed to the hosting
 * context through OnClick with that row's report card URL, so opening the file is left to the
 * host. The adapter keeps the caller's list reference, so changes the caller makes to it show up
 * on the next bind.
 */
package com.dravolin.ibuzz.reportCard.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;
import com.dravolin.ibuzz.reportCard.model.ReportCardModel;

import java.util.ArrayList;
import java.util.List;

public class ReportCardAdapter extends RecyclerView.Adapter<ReportCardAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";

    private List<Movie> moviesList;
    private List<ReportCardModel> listData;
    public Context context;
    public OnClick onClick;
    ArrayList<Post> groupPostModels;
    GrouppostLocationInterface mLocationinterface;
    private boolean isGroupNameRenderingEnabled;

    private ArrayList<StudentLeaveListModel> studentLeaveListModels;
    private ArrayList<StudentLeaveListModel> studentLeaveListModels1;
    ArrayList<ReportCardModel> yearData;


    public ReportCardAdapter(Context context, ArrayList<ReportCardModel> yearData) {
        this.context = context;
        // The context must implement OnClick, because any other context makes this cast throw
        // ClassCastException when the adapter is built.
        this.onClick = (OnClick) context;
        this.yearData = yearData;
    }

    public interface OnClick{
        void click(String url);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, year,tvApplied;

        LinearLayout llLayout;


        WebView  wbPdf;
        TextView tvtext;
        ImageView imgPdf;


        public MyViewHolder(View view) {
            super(view);

            llLayout = (LinearLayout)view.findViewById(R.id.llLayout);
            tvtext= (TextView)view.findViewById(R.id.tvText);
            imgPdf=(ImageView)view.findViewById(R.id.imgPdf);
            wbPdf=(WebView)view.findViewById(R.id.wbPdf);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_report_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reads the row's head, and on a tap its URL, from yearData at the bound position.
        holder.tvtext.setText(yearData.get(position).getHead());
        holder.imgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.click(yearData.get(position).getReportCardUrl());
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so after changing the list the
        // caller must notify the adapter or attach a new one.
        return yearData.size();
    }
}
