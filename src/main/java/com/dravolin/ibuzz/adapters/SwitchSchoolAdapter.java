/*
 * Shows a RecyclerView list of schools by name and reports the tapped school to the fragment
 * passed in. Each row uses the row_common layout, and the holder looks up its tv and ll views.
 * Binding sets the school name and puts a click listener on ll that passes the SchoolModal at that
 * position to CourseSpinnerClick. The adapter keeps the caller's list object, so the item count
 * and the bound names follow that list.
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

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.organizational.SchoolModal;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.fragments.SwitchSchoolFragment;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class SwitchSchoolAdapter extends RecyclerView.Adapter<SwitchSchoolAdapter.MyViewHolder> {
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
    private OnClickCourseSpinner onClickSpinner;
    private int[] images;
    private ArrayList<SchoolModal> schoolList;
    private LeaveCountModel leaveCountModel;
    private ArrayList<ScheduleModel> scheduleList;

    private String[] strNames;

    /**
     * The fragment is stored as the OnClickCourseSpinner listener, which compiles only because
     * SwitchSchoolFragment implements that interface; courseList supplies the SchoolModal rows.
     */
    public SwitchSchoolAdapter(Context context, ArrayList<SchoolModal> courseList, SwitchSchoolFragment onClickSpinner) {
        this.context = context;
        this.arrayList = new ArrayList<>();
        this.onClickSpinner = onClickSpinner;
        this.schoolList = courseList;
    }

    @Override
    public SwitchSchoolAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SwitchSchoolAdapter.MyViewHolder holder, final int position) {
        holder.tv.setText(schoolList.get(position).school_name);
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so if the list changes without a
                // rebind, the click reports whichever school now sits at that index.
                onClickSpinner.CourseSpinnerClick(schoolList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Implemented by whoever receives row taps; value is the tapped school.
     */
    public interface OnClickCourseSpinner {
        void CourseSpinnerClick(SchoolModal value);
    }

    /**
     * Only tv and ll are looked up from row_common; the other view fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        TextView tvAmountt;
        CheckBox cb;
        TextView tvText;
        EditText etAmount;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);

            tv = view.findViewById(R.id.tv);
            ll = view.findViewById(R.id.ll);

        }
    }
}
