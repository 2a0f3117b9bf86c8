/*
 * Lists transport records as rows that each show a vehicle number, and opens bus tracking for a
 * tapped row. A tap asks RainbowApi about that row's vehicle. When a non-null response arrives,
 * the vehicle number is taken from the response's vehicle data if present, and BusTrackActivity
 * starts with that number plus the row's driver name and mobile number as extras. Nothing opens
 * when the response model is null.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.BusTrackActivity;
import com.dravolin.ibuzz.apis.interfaces.Transport.RainbowResponseModel;
import com.dravolin.ibuzz.apis.interfaces.Transport.TransportRainbowDataModel;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;
import com.dravolin.ibuzz.transportAppRelated.RainbowApi;

import java.util.ArrayList;
import java.util.List;

public class RainbowAdapter extends RecyclerView.Adapter<RainbowAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private boolean isGroupNameRenderingEnabled;
    public  Context context;
    private static RbsTransportInterface rbsTransportInterface;
    private ArrayList<StudentLeaveListModel> studentLeaveListModels1;
    /**
     * These are overwritten on each bind, so they hold the values of the most recently bound row
     * rather than of any particular one.
     */
    private String mobNo,name,vehNo;
    private static String actualDate;
    private ArrayList<TransportRainbowDataModel> studentLeaveListModels;
    GrouppostLocationInterface mLocationinterface;
    ArrayList<Post> groupPostModels;
    private List<Movie> moviesList;
    public OnClick onClick;
    /**
     * Set inside the click response just before the tracking intent is built.
     */
    private String vehicleNo;

    /**
     * View holder class
     * */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        LinearLayout llLayout;

        public MyViewHolder(View view) {
            super(view);
            llLayout = view.findViewById(R.id.llLayout);
            title = (TextView) view.findViewById(R.id.tvText);
        }
    }

    /**
     * The list passed in is kept as given and read at bind and click time; it must be non-null
     * because getItemCount reads its size.
     */
    public RainbowAdapter(Context context, ArrayList<TransportRainbowDataModel> moviesList) {
        this.context=context;
        this.studentLeaveListModels =moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rbs_transport, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Only the vehicle number is displayed; the driver name and mobile number are read again
        // from the list when the row is tapped.
        mobNo= studentLeaveListModels.get(position).getDriverMobileNumber();
        name= studentLeaveListModels.get(position).getDriverName();
        vehNo= studentLeaveListModels.get(position).getVehicleNumber();
        holder.title.setText(vehNo);
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // position is captured at bind time, so the click reads whatever list entry sits
                // at that index when it fires.
                new RainbowApi().hitRaibowGpsVendor(context, studentLeaveListModels.get(position).getVehicleNumber(), new VolleyResponseInterface() {
                    @Override
                    public void onResponse(BaseModel s, String error) {
                        // With a null model the error string is ignored and no screen opens.
                        if(s != null){
                            RainbowResponseModel response = (RainbowResponseModel) s;
                            vehicleNo = studentLeaveListModels.get(position).getVehicleNumber();
                            if(response.getRoot().getVehicleData() != null){
                                // Only the last entry's number is kept. When there is no vehicle
                                // data, vehicleNo stays the tapped row's vehicle number.
                                for(int i = 0 ; i < response.getRoot().getVehicleData().size() ; i++){
                                    vehicleNo = response.getRoot().getVehicleData().get(i).getVehicleNo();
                                }
                            }

                            Intent trackIntent =
                                    new Intent(context, BusTrackActivity.class);
                            trackIntent.putExtra("KEY_VEHICLE_NUM", vehicleNo);
                            trackIntent.putExtra("KEY_DRIVER_NAME", studentLeaveListModels.get(position).getDriverName());
                            trackIntent.putExtra("KEY_DRIVER_MOB", studentLeaveListModels.get(position).getDriverMobileNumber());
                            context.startActivity(trackIntent);
                        }
                    }
                });



            }
        });
    }


    @Override
    public int getItemCount() {
        return studentLeaveListModels.size();
    }

    /**
     * Callback taking a vehicle number, a mobile number and a name, in that order.
     */
    public interface OnClick {
        void click(String vehNo, String mobNo, String name);
    }

}
