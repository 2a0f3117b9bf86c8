/*
 * Shows a RecyclerView list of strings, one row per entry, and reports the tapped string to the
 * context that created the adapter. Rows use the row_common layout. Binding writes the string into
 * tv and puts a click listener on ll that calls CourseSpinnerClick with that row's string.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CourseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private int listPosition;
    GrouppostLocationInterface mLocationinterface;
    private Integer headEditableKey;
    private List<Movie> moviesList;
    ArrayList<Post> groupPostModels;
    public Context context;
    private boolean isGroupNameRenderingEnabled;
    private ArrayList<String> arrayList;
    private ArrayList<String> cbData;
    private OnClickTimeZone onClickTimeZone;
    private int[] images;
    private ArrayList<CourseModel> courseList;
    private LeaveCountModel leaveCountModel;
    private ArrayList<ScheduleModel> scheduleList;

    private String[] strNames;

    public TimeZoneAdapter(Context context, ArrayList<String> dataSource) {
        this.context = context;
        // The caller's list is kept as is, so getItemCount and binding follow its current
        // contents.
        this.arrayList = dataSource;
        // The context is cast to OnClickTimeZone here, so the adapter must be created with a
        // context that implements it, or construction throws ClassCastException.
        this.onClickTimeZone = (OnClickTimeZone) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // toString on a String returns the same text, so the row shows the list entry unchanged.
        holder.tvSuggested.setText(arrayList.get(position).toString());
        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at click time using the position captured at bind, so if
                // the list changed without a rebind, the click reports the entry now at that
                // index.
                onClickTimeZone.CourseSpinnerClick(arrayList.get(position).toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnClickTimeZone {
        void CourseSpinnerClick(String value);
    }

    /**
     * Only tvSuggested and llRow are looked up from row_common; the other view fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSuggested;
        TextView tvAmountt;
        CheckBox cb;
        TextView tvText;
        EditText etAmount;
        LinearLayout llRow;

        public MyViewHolder(View view) {
            super(view);

            tvSuggested = view.findViewById(R.id.tv);
            llRow = view.findViewById(R.id.ll);

        }
    }
}
