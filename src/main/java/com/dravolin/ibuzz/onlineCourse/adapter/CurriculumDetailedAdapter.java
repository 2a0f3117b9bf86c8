/*
 * Lists the lessons of a course, one row per CurricularDetailModel, showing its lesson detail and
 * lesson time. The constructor takes only the context and the lesson list. The adapter reads that
 * list in place, so the row count follows the list size at the moment RecyclerView asks.
 */
package com.dravolin.ibuzz.onlineCourse.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;
import com.dravolin.ibuzz.onlineCourse.model.CurricularDetailModel;

import java.util.ArrayList;
import java.util.List;

public class CurriculumDetailedAdapter extends RecyclerView.Adapter<CurriculumDetailedAdapter.MyViewHolder> {

    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    ArrayList<Post> groupPostModels;
    GrouppostLocationInterface mLocationinterface;
    private boolean isGroupNameRenderingEnabled;
    public OnClick onClick;
    private static String actualDate;
    private List<Movie> moviesList;
    private ArrayList<CurricularDetailModel> curricularData;
    private ArrayList<StudentLeaveListModel> studentLeaveListModels, studentLeaveListModels1;

    /**
     * curricularData must be non-null, since getItemCount calls size() on it.
     */
    public CurriculumDetailedAdapter(Context context, ArrayList<CurricularDetailModel> curricularData) {
        this.context = context;
        this.curricularData = curricularData;
    }

    public interface OnClick {
        void click(String classId);
    }

    /**
     * Each row uses row_curriculum_details, inflated without attaching because RecyclerView adds
     * rows itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_curriculum_details, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Only the two text views are set here; ivCurriculum keeps whatever the layout provides.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tvDescription.setText(curricularData.get(position).getLesson_detail());
        holder.tvTime.setText(curricularData.get(position).getLesson_time());

    }


    @Override
    public int getItemCount() {
        return curricularData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription, tvTime;
        ImageView ivCurriculum;

        public MyViewHolder(View view) {
            super(view);
            ivCurriculum = (ImageView) view.findViewById(R.id.ivCurriculum);
            this.tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            this.tvTime = (TextView) view.findViewById(R.id.tvTime);

        }
    }


}
