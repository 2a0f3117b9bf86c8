/*
 * Lists attendance types by display name and passes the tapped AttendanceTypeModel back to the
 * hosting screen. The constructor casts the Context to OnClickType, so the Context must implement
 * it or construction fails with ClassCastException. Each row's click reads the item at its bound
 * position and hands it to clickcourseType.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AttendanceTypeModel;

import java.util.ArrayList;

public class JeplCourseTypeAdapter extends RecyclerView.Adapter<JeplCourseTypeAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    public OnClickType onClick;
    private int diffvalue;
    /**
     * The list is kept by reference and read directly for the count and for binding, so changes to
     * it need a notify call to show.
     */
    private ArrayList<AttendanceTypeModel> periodList;

    public JeplCourseTypeAdapter(Context context, ArrayList<AttendanceTypeModel> periodList) {
        super();
        this.context = context;
        this.periodList = periodList;
        onClick = (OnClickType) context;
        diffvalue = diffvalue;
    }

    @Override
    public JeplCourseTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the same row layout as the period list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance_period, parent, false);
        return new JeplCourseTypeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JeplCourseTypeAdapter.MyViewHolder holder, final int position) {
        // Only the display name is shown; the whole model is returned on click.
        holder.tvPeriod.setText(periodList.get(position).getDisplay_name());

        holder.llPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list when the row is tapped, using the position captured at bind time,
                // so the list must still have that index.
                onClick.clickcourseType(periodList.get(position));
            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPeriod;
        public LinearLayout llPeriod;

        public MyViewHolder(View view) {
            super(view);

            tvPeriod = view.findViewById(R.id.tvPeriod);
            llPeriod = view.findViewById(R.id.llPeriod);

        }
    }

    @Override
    public int getItemCount() {
        return periodList.size();
    }

    public interface OnClickType {
        void clickcourseType(AttendanceTypeModel periodDetailsModel);
    }
}
