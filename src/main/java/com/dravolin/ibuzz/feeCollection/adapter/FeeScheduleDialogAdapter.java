/*
 * Lists schedule names inside a dialog, paints a row green when its name is in arName and white
 * otherwise, and reports the tapped row's ScheduleModel to the context through OnClick. The
 * context must implement OnClick, since the constructor casts it.
 */
package com.dravolin.ibuzz.feeCollection.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class FeeScheduleDialogAdapter extends RecyclerView.Adapter<FeeScheduleDialogAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    ArrayList<Post> groupPostModels;
    public Context context;
    private int[] images;
    private List<Movie> moviesList;
    private String[] strNames;
    private LeaveCountModel leaveCountModel;
    private boolean isGroupNameRenderingEnabled;
    private ArrayList<String> arrayList;
    private ArrayList<ScheduleModel> scheduleList;
    private Integer headEditableKey;
    public OnClick onClick;
    private int listPosition;
    ArrayList<String> arName;

    GrouppostLocationInterface mLocationinterface;

    /**
     * arName is kept as passed, so the highlights reflect its contents at bind time and change
     * only when rows are rebound.
     */
    public FeeScheduleDialogAdapter(Context context, ArrayList<ScheduleModel> scheduleList, ArrayList<String> arName) {
        this.context = context;
        this.arrayList = new ArrayList<String>();
        this.scheduleList = scheduleList;
        this.headEditableKey = headEditableKey;
        this.arName = arName;

        // Throws ClassCastException at construction if the context does not implement OnClick.
        onClick = (OnClick) context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fee_schedule_dialog, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        viewHolder.tvText.setText(scheduleList.get(position).getName());
        // Highlight schedules whose name is already selected
        if(arName.contains(scheduleList.get(position).getName())){
            viewHolder.tvText.setBackgroundColor(context.getResources().getColor(R.color.feeGreen));
        }else{
            // The white branch is needed because a recycled row may still carry green from an
            // earlier name.
            viewHolder.tvText.setBackgroundColor(context.getResources().getColor(R.color.white));

        }
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model at the position this row was bound to.
                onClick.click(scheduleList.get(position));

            }
        });


    }

    @Override
    public int getItemCount() {
        return scheduleList.size();


    }
    public interface OnClick {
        void click(ScheduleModel scheduleModel);

    }

    /**
     * Looks up only the name text and the container that takes taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private OnClick onClick;

        TextView tvText;
        LinearLayout ll;
        TextView tvAmountt;
        EditText etAmount;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvText = (TextView) itemView.findViewById(R.id.tvText);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);

        }

    }


}
