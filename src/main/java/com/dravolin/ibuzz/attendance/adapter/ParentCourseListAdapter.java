/*
 * Lists courses as single-text rows and opens AttendanceActivity for a course when its row is
 * tapped. Each bind sets the course name and attaches a click listener. That listener builds an
 * Intent carrying the course's manage id under "course_id" and its name under "course_name".
 */
package com.dravolin.ibuzz.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.attendance.models.CourseListModel;
import com.dravolin.ibuzz.attendance.ui.AttendanceActivity;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ParentCourseListAdapter  extends RecyclerView.Adapter<ParentCourseListAdapter.SiblingsViewHolder> {

    Context context;
    ArrayList<CourseListModel> childIdList;
    ParentCourseListAdapter.SiblingAdapterCallback callback;

    public ParentCourseListAdapter(Context context, ArrayList<CourseListModel> childIdList) {
        this.context = context;
        this.childIdList = childIdList;
    }

    @NonNull
    @Override
    public ParentCourseListAdapter.SiblingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParentCourseListAdapter.SiblingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParentCourseListAdapter.SiblingsViewHolder holder, final int position) {
        holder.tv.setText(childIdList.get(position).getName());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads childIdList at the bound position when tapped, so the list
                // must still hold that index then. startActivity is called on the stored context
                // with no new-task flag, so that context is expected to be an Activity.
                Intent intent = new Intent(context, AttendanceActivity.class);
                intent.putExtra("course_id", childIdList.get(position).getManage_id());
                intent.putExtra("course_name", childIdList.get(position).getName());
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (childIdList != null)
            return childIdList.size();
        return 0;
    }

    public interface SiblingAdapterCallback {
        void onClick(int position, User user, String userName, String userId);
    }

    public class SiblingsViewHolder extends RecyclerView.ViewHolder {

        TextView className;
        TextView tv;
        RoundedImageView childImage;
        RelativeLayout rootLay;
        LinearLayout ll;

        public SiblingsViewHolder(@NonNull View itemView) {
            super(itemView);
          // Only tv and ll are looked up. The row layout must contain both ids, or binding fails
          // on a null view.
          tv=itemView.findViewById(R.id.tv);
            ll=itemView.findViewById(R.id.ll);



        }
    }
}
