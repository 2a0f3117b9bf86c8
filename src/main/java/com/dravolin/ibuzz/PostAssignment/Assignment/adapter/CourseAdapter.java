/*
 * Shows a list of courses as checkbox rows and keeps each row's checked state in the matching
 * CourseModel. The adapter stores the caller's own list, so the caller can read isChecked() on
 * that list to get the current selection without any callback. onBindViewHolder copies each
 * model's state into its checkbox. It then attaches a listener that writes later taps back to the
 * model at the holder's current adapter position.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Movie;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CourseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.MyViewHolder> {
    private List<Movie> moviesList;

    public Context context;
    GrouppostLocationInterface mLocationinterface;
    private boolean isGroupNameRenderingEnabled;
    public static final String TAG = "PostsViewListAdapter";
    private ArrayList<ScheduleModel> scheduleList;
    private LeaveCountModel leaveCountModel;
    private ArrayList<CourseModel> sectionModelsList;
    private ArrayList<String> cbData;
    private int listPosition;
    private int[] images=null;
    private String[] strNames=null;
    private OnClickCourse onClickCourse;
    private ArrayList<String> arrayList;
    ArrayList<Post> groupPostModels;
    private Integer headEditableKey;
    private final LocalPreferenceManager getPreference;
    private final Gson gson;

    public interface OnClickCourse{
        void ClickCourse();
    }

    /**
     * Stores the given list itself, not a copy, so selections made in the rows show up in the
     * caller's list. The list must be non-null, since getItemCount calls size() on it without a
     * check.
     */
    public CourseAdapter(Context context, ArrayList<CourseModel> sectionModelsList,OnClickCourse onClickCourse) {
        this.context = context;
        arrayList = new ArrayList<>();
        headEditableKey = headEditableKey;
        this.sectionModelsList = sectionModelsList;
        this.onClickCourse=onClickCourse;
        cbData = new ArrayList<>();
        getPreference = LocalPreferenceManager.getInstance();
        gson = new Gson();
    }

    /**
     * Holds the text, container and checkbox looked up from row_spinner_assignments; these are the
     * views the bind step works with.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        EditText etAmount;
        LinearLayout ll;
        CheckBox cb;
        TextView tvAmountt;



        public MyViewHolder(View view) {
            super(view);

            tvText = view.findViewById(R.id.tv);
            ll = view.findViewById(R.id.ll);
            cb = view.findViewById(R.id.cb);

        }
    }

    @Override
    public CourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_spinner_assignments, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // Reads the model at the bind position; getItemCount keeps position below the list size.
        viewHolder.tvText.setText(sectionModelsList.get(position).getCourse_displayable_name());
        if (sectionModelsList != null && sectionModelsList.size() != 0) {
            // The box is set from the model before the new listener is attached below, so this
            // call does not go through the listener created in this bind. A recycled row therefore
            // shows the state of the model it now displays.
            viewHolder.cb.setChecked(
                    sectionModelsList.get(viewHolder.getAdapterPosition()).isChecked()
            );
        }
        // Each bind replaces the holder's listener. The listener finds the model by
        // getAdapterPosition() at tap time rather than by the captured position, so a row that has
        // moved still updates the model it currently shows.
        viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Logs the position captured at bind time, which can differ from the adapter
                // position used below.
                Log.d("positionn",""+position);
                if (isChecked) {
                    sectionModelsList.get(viewHolder.getAdapterPosition()).setChecked(true);
                } else {
                    sectionModelsList.get(viewHolder.getAdapterPosition()).setChecked(false);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so after the list changes the adapter has
        // to be notified for the rows to match.
        return sectionModelsList.size();
    }
}
