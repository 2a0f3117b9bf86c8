/*
 * Shows NotificationListModel entries as lead cards, one row_lead_list row per entry. Each card
 * binds the applicant name, grade, the student's first, middle and last names and the contact
 * number to six TextViews. The holder looks up each view once when it is created, so binding only
 * sets text.
 */
package com.dravolin.ibuzz.leadManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;
import com.dravolin.ibuzz.leadManagement.model.NotificationListModel;

import java.util.ArrayList;

public class LeadListAdapter extends RecyclerView.Adapter<LeadListAdapter.MyViewHolder> {

    private ArrayList<NotificationListModel> listData;
    private ArrayList<ViewMessageModel> msgDetails;
    public static final String TAG = "PostsViewListAdapter";
    private boolean arboolean = false;
    private String checkLocale;
    public Context context;
    public OnClick onClick;

    public LeadListAdapter(Context context, ArrayList<NotificationListModel> listData) {
        this.context = context;
        this.listData = listData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lead_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Each getter's result goes straight to setText; a null String shows as empty text.
        holder.tvName.setText(listData.get(position).getApplicantName());
        holder.tvName.setText(listData.get(position).getApplicantName());
        holder.tvGrade.setText(listData.get(position).getApplyForGrade());
        holder.tvFirstName.setText(listData.get(position).getStudentFirstName());
        holder.tvMiddleName.setText(listData.get(position).getStudentMiddleName());
        holder.tvLastName.setText(listData.get(position).getStudentLastName());
        holder.tvContactNo.setText(listData.get(position).getContact());
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, and position n shows entry n.
        return listData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvFirstName, tvMiddleName, tvLastName, tvGrade, tvContactNo;
        public WebView tvMailBody;

        /**
         * Each of these ids must exist in row_lead_list; otherwise findViewById returns null and
         * onBindViewHolder throws NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvGrade = view.findViewById(R.id.tvGrade);
            tvFirstName = view.findViewById(R.id.tvFirstName);
            tvMiddleName = view.findViewById(R.id.tvMiddleName);
            tvLastName = view.findViewById(R.id.tvLastName);
            tvContactNo = view.findViewById(R.id.tvContactNo);
        }
    }

    public interface OnClick {
    }


}
