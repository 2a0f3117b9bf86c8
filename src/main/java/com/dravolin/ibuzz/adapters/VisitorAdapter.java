/*
 * Shows a list of strings as tappable rows in a RecyclerView and reports the tapped string to a
 * callback. The constructor keeps the caller's list and callback. onCreateViewHolder inflates a
 * row whose text view and container MyViewHolder looks up. onBindViewHolder fills in the text and
 * attaches a click listener on the container that passes the same string to onFineClick.
 */
package com.dravolin.ibuzz.adapters;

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
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.MyViewHolder> {

    public static final String TAG = "PostsViewListAdapter";
    ArrayList<String> arName;
    private ArrayList<String> scheduleList;
    private List<Movie> moviesList;
    private int listPosition;
    private int[] images;
    private String[] strNames;
    private boolean isGroupNameRenderingEnabled = false;

    ArrayList<Post> groupPostModels;

    public Context context;
    private ArrayList<String> arrayList;

    private LeaveCountModel leaveCountModel;
    private Integer headEditableKey;


    GrouppostLocationInterface mLocationinterface;

    /**
     * Callback for row taps; it receives the text of the row that was tapped.
     */
    public interface OnFineClick{
        void fineclick(String val);

    }

    public OnFineClick onFineClick;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        LinearLayout ll;

        EditText etAmount;

        TextView tvAmountt;

        private OnFineClick onFineClick;

        public MyViewHolder(View view) {
            super(view);

            tvText = view.findViewById(R.id.tvText);
            ll = view.findViewById(R.id.ll);

        }

    }

    public VisitorAdapter(Context context, ArrayList<String> scheduleList, OnFineClick onFineClick) {
        this.context = context;
        this.arrayList = new ArrayList<>();
        // The caller's list is kept by reference, so the adapter shows whatever the list holds
        // whenever rows are bound, and the item count follows its size.
        this.scheduleList = scheduleList;
        this.headEditableKey = headEditableKey;
        this.onFineClick = onFineClick;
    }




    @Override
    public VisitorAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fee_schedule_dialog, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final VisitorAdapter.MyViewHolder holder, final int position) {
        // The row text and the value reported on a tap both come from the same list index.
        holder.tvText.setText(scheduleList.get(position));
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The listener keeps the position from binding time and reads the list again when
                // the tap happens.
                onFineClick.fineclick(scheduleList.get(position));
            }

        });



    }





    @Override
    public int getItemCount() {
        // The number of rows equals the size of the list passed to the constructor.
        return scheduleList.size();
    }
}
