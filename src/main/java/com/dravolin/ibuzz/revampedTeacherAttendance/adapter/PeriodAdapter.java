/*
 * Shows class periods, each as its name followed by its time range, and passes the tapped
 * PeriodDetailsModel to the hosting screen through OnClick. The constructor casts the Context to
 * OnClick, so the Context must implement it or construction fails with ClassCastException.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.PeriodDetailsModel;

import java.util.ArrayList;

public class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    public OnClick onClick;
    private int diffvalue;
    /**
     * Kept by reference; getItemCount and binding read it directly, so it must not change without
     * notifying the adapter.
     */
    private ArrayList<PeriodDetailsModel> periodList;

    public PeriodAdapter(Context context, ArrayList<PeriodDetailsModel> periodList) {
        super();
        this.context = context;
        this.periodList = periodList;
        onClick = (OnClick) context;
        diffvalue = diffvalue;
    }

    @Override
    public PeriodAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance_period, parent, false);
        return new PeriodAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PeriodAdapter.MyViewHolder holder, final int position) {
            // For example, name "Period 1", start "09:00" and end "09:45" show "Period 1 (09:00 -
            // 09:45)". The times are shown as stored, without formatting.
            holder.tvPeriod.setText(periodList.get(position).getPeriod_name() + " " +  "(" + periodList.get(position).getStart_time() + " - " + periodList.get(position).getEnd_time() +  ")");



        holder.llPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind selects the item when the row is tapped, so the
                // list must still have that index.
                onClick.click(periodList.get(position));
            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPeriod;
        public LinearLayout llPeriod;

        public MyViewHolder(View view) {
            super(view);

            tvPeriod = view.findViewById(R.id.tvPeriod);
            llPeriod = view.findViewById(R.id.llPeriod);

        }
    }

    @Override
    public int getItemCount() {
        return periodList.size();
    }

    /**
     * Implemented by the hosting Context, which the constructor casts to this type.
     */
    public interface OnClick {
        void click(PeriodDetailsModel periodDetailsModel);
    }
}
