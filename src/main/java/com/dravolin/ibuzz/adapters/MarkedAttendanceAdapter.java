/*
 * Shows locally stored attendance entries in a RecyclerView, one row per MarkLocalAttendanceModel
 * with its admission number, pick-up time and drop-off time.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.MarkLocalAttendanceModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.iSRAKVehicleListModel;

import java.util.ArrayList;

/**
 * Keeps the list it is given by reference, so the owner's later changes to it appear after the
 * owner calls a notify method.
 */
public class MarkedAttendanceAdapter extends RecyclerView.Adapter<MarkedAttendanceAdapter.MyViewHolder>{

    private int diffvalue;
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    public OnClickType onClick;
    ArrayList<MarkLocalAttendanceModel>markLocalAttendanceModels;
    boolean isRoute;
    public OnClickType onClickType;

    public MarkedAttendanceAdapter(Context context,ArrayList<MarkLocalAttendanceModel>markLocalAttendanceModels){
        this.context=context;
        this.markLocalAttendanceModels=markLocalAttendanceModels;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llPeriod;
        public TextView tvName,tvPickUpDate,tvDropOffDate;

        /**
         * The three text views are looked up once per inflated row and reused on every bind.
         */
        public MyViewHolder(View view) {
            super(view);
            tvName=(TextView)view.findViewById(R.id.tvName);
            tvPickUpDate=(TextView)view.findViewById(R.id.tvPickUpDate);
            tvDropOffDate=(TextView)view.findViewById(R.id.tvDropOffDate);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and false so the RecyclerView's layout parameters apply while
        // the RecyclerView itself attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_marked_att_data, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Every bind sets all three texts, so a recycled row never keeps another entry's values.
        holder.tvName.setText(markLocalAttendanceModels.get(position).getAdmissionNo());
        holder.tvPickUpDate.setText(markLocalAttendanceModels.get(position).getPickUpTime());
        holder.tvDropOffDate.setText(markLocalAttendanceModels.get(position).getDropOffTime());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read here.
        return markLocalAttendanceModels.size();
    }



    public interface OnClickType{
        public void clickcourseType(iSRAKVehicleListModel iSRAKVehicleListModel);
    }
}
