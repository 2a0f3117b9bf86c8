/*
 * Lists fine options by their value text, reusing the schedule dialog row layout, and reports the
 * tapped FineOptionsModel to the context through OnFineClick. Unlike the schedule list, the rows
 * carry no highlight. The context must implement OnFineClick, because the constructor casts it.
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
import com.dravolin.ibuzz.feeCollection.model.FineOptionsModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class FineAdapter extends RecyclerView.Adapter<FineAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    ArrayList<Post> groupPostModels;
    public Context context;
    private int[] images;
    private List<Movie> moviesList;
    private String[] strNames;
    private LeaveCountModel leaveCountModel;
    private boolean isGroupNameRenderingEnabled;
    private ArrayList<String> arrayList;
    private ArrayList<FineOptionsModel> scheduleList;
    private Integer headEditableKey;
    public OnFineClick onFineClick;
    private int listPosition;
    ArrayList<String> arName;

    GrouppostLocationInterface mLocationinterface;

    /**
     * The cast throws ClassCastException right away if the context does not implement OnFineClick.
     */
    public FineAdapter(Context context, ArrayList<FineOptionsModel> scheduleList) {
        this.context = context;
        this.arrayList = new ArrayList<String>();
        this.scheduleList = scheduleList;
        this.headEditableKey = headEditableKey;

        onFineClick = (OnFineClick) context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // row_fee_schedule_dialog is shared with FeeScheduleDialogAdapter, so this holder depends
        // on the same tvText and ll ids.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fee_schedule_dialog, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Shows each option's getValue text, in list order.
        viewHolder.tvText.setText(scheduleList.get(position).getValue());

viewHolder.ll.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        // Sends the option at the position this row was bound to.
        onFineClick.fineclick(scheduleList.get(position));


    }
});


    }

    @Override
    public int getItemCount() {
        return scheduleList.size();


    }
    /**
     * Implemented by the context; receives the chosen option.
     */
    public interface OnFineClick {
        void fineclick(FineOptionsModel fineOptionsModel);

    }


    /**
     * Looks up only the text and the tap container from the shared row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private OnFineClick onFineClick;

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
