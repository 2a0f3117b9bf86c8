/*
 * Shows a list of LeadGridModel entries, one row_lead_grid row each, with the entry's label as the
 * row's only bound text. The list is kept as the same object the caller passed in, so later
 * changes to it show once the adapter is notified.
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
import com.dravolin.ibuzz.leadManagement.model.LeadGridModel;

import java.util.ArrayList;

public class LeadGridAdapter extends RecyclerView.Adapter<LeadGridAdapter.MyViewHolder> {

    private ArrayList<LeadGridModel> listData;
    private ArrayList<ViewMessageModel> msgDetails;
    public static final String TAG = "PostsViewListAdapter";
    private boolean arboolean = false;
    private String checkLocale;
    public Context context;
    public OnClick onClick;

    public LeadGridAdapter(Context context, ArrayList<LeadGridModel> listData) {
        this.context = context;
        this.listData = listData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lead_grid, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // tvName is the only view the holder looks up, so it is the only one bound; the other view
        // fields stay null.
        holder.tvName.setText(listData.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        // There is no header row, so position n shows list entry n.
        return listData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvFirstName, tvMiddleName, tvLastName, tvGrade, tvContactNo;
        public WebView tvMailBody;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvData);
        }
    }

    public interface OnClick {
    }


}
