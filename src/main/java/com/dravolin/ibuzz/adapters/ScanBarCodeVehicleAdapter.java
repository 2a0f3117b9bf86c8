/*
 * Same vehicle list as the activity variant, but not tied to an activity: the caller supplies a
 * plain Context and its own OnClickType. Rows show route names or vehicle numbers per isRoute, and
 * a tap on a row passes that row's item to the supplied callback.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.iSRAKVehicleListModel;

import java.util.ArrayList;

public class ScanBarCodeVehicleAdapter extends RecyclerView.Adapter<ScanBarCodeVehicleAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private ArrayList<iSRAKVehicleListModel> periodList;
    public Context context;
    private int diffvalue;
    public OnClickType onClickType;
    public OnClickType onClick;
    boolean isRoute;

    public interface OnClickType {
        void clickcourseType(iSRAKVehicleListModel vehicleListModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPeriod;
        public LinearLayout llPeriod;

        public MyViewHolder(View view) {
            super(view);
            tvPeriod = (TextView) view.findViewById(R.id.tvPeriod);
            llPeriod = view.findViewById(R.id.llPeriod);
        }


    }


    /**
     * The onClickType argument must be non-null if rows can be tapped, since onBindViewHolder
     * calls it without a check.
     */
    public ScanBarCodeVehicleAdapter(Context context, ArrayList<iSRAKVehicleListModel> departmentList, boolean isRoute, OnClickType onClickType) {
        this.context = context;
        this.periodList = departmentList;
        this.onClickType = onClickType;
        this.diffvalue = diffvalue;
        this.isRoute = isRoute;
    }

    @Override
    public ScanBarCodeVehicleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance_period, parent, false);
        return new ScanBarCodeVehicleAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ScanBarCodeVehicleAdapter.MyViewHolder holder, final int position) {
        // isRoute picks which field labels the row; the same layout serves both cases.
        if (isRoute)
            holder.tvPeriod.setText(periodList.get(position).getRoute_name());
        else holder.tvPeriod.setText(periodList.get(position).getVehicle_number());

        holder.llPeriod.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Looks up periodList at the position captured at bind time, so the item is read
                // when the tap happens, not when the row was drawn.
                onClickType.clickcourseType(periodList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the live size of the caller's list; an empty list shows no rows.
        return periodList.size();
    }


}
