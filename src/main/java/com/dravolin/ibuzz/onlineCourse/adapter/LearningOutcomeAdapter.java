/*
 * Shows a list of learning-outcome strings, one text row each, taken from the list passed to the
 * constructor.
 */
package com.dravolin.ibuzz.onlineCourse.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;

import java.util.ArrayList;
import java.util.List;

public class LearningOutcomeAdapter extends RecyclerView.Adapter<LearningOutcomeAdapter.MyViewHolder> {

    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    ArrayList<Post> groupPostModels;
    GrouppostLocationInterface mLocationinterface;
    private boolean isGroupNameRenderingEnabled;
    public OnClick onClick;
    private static String actualDate;
    private List<Movie> moviesList;
    private ArrayList<String> alOutcome;
    private ArrayList<StudentLeaveListModel> studentLeaveListModels, studentLeaveListModels1;

    /**
     * The list is kept by reference, so it must be non-null, and later changes show only after the
     * caller notifies the adapter.
     */
    public LearningOutcomeAdapter(Context context, ArrayList<String> alOutcome) {
        this.context = context;
        this.alOutcome = alOutcome;
    }

    public interface OnClick {
        void click(String classId);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from row_learning_outcome without attaching to the parent, since
        // RecyclerView adds it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_learning_outcome, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each string is shown as-is in the row's text view.
        holder.tvDescription.setText(alOutcome.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return alOutcome.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public MyViewHolder(View view) {
            super(view);
            // The view looked up is tvInfo, although the field is named tvDescription.
            this.tvDescription = (TextView) view.findViewById(R.id.tvInfo);
        }
    }


}
