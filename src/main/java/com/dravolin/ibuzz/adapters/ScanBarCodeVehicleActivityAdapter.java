/*
 * Lists vehicles for the scan activity, labelling each row with its route name or vehicle number,
 * and hands a tapped row's item back to the activity. The activity is both the context and the
 * click callback, so it must implement OnClickType.
 */
package com.dravolin.ibuzz.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.ScanBarCodeActivity;
import com.dravolin.ibuzz.iSRAKVehicleListModel;

import java.util.ArrayList;

public class ScanBarCodeVehicleActivityAdapter extends RecyclerView.Adapter<ScanBarCodeVehicleActivityAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private ArrayList<iSRAKVehicleListModel> periodList;
    public ScanBarCodeActivity context;
    private int diffvalue;
    public OnClickType onClickType;
    /**
     * When true rows show the route name, otherwise the vehicle number; fixed for the adapter's
     * life.
     */
    boolean isRoute;


    public interface OnClickType{
        void clickcourseType(iSRAKVehicleListModel vehicleListModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPeriod;
        public LinearLayout llPeriod;

        public MyViewHolder(View view) {
            super(view);
            tvPeriod = (TextView) view.findViewById(R.id.tvPeriod);
            llPeriod=view.findViewById(R.id.llPeriod);
        }


    }


    public ScanBarCodeVehicleActivityAdapter(ScanBarCodeActivity context, ArrayList<iSRAKVehicleListModel> departmentList, boolean isRoute) {
        this.context = context;
        this.periodList = departmentList;
        this.onClickType=context;
        this.diffvalue=diffvalue;
        this.isRoute=isRoute;
    }

    @Override
    public ScanBarCodeVehicleActivityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance_period, parent, false);
        return new ScanBarCodeVehicleActivityAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ScanBarCodeVehicleActivityAdapter.MyViewHolder holder, final int position) {
        if (isRoute)
        holder.tvPeriod.setText(periodList.get(position).getRoute_name());
        else holder.tvPeriod.setText(periodList.get(position).getVehicle_number());

        holder.llPeriod.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position captured when this row was bound is used, so the item reported is
                // the one at that index in periodList when the tap happens.
                onClickType.clickcourseType(periodList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The caller's list is kept by reference, so its size is read live; changes made by the
        // caller need a notify call to redraw.
        return periodList.size();
    }


}
