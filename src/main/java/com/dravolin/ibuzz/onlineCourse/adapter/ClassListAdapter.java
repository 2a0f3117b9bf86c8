/*
 * Shows a list of classes as single-text rows and reports the tapped row's class name through the
 * OnClick callback given to the constructor. The adapter keeps the caller's list by reference, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package com.dravolin.ibuzz.onlineCourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.onlineCourse.model.ClassSubjectModel;

import java.util.ArrayList;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.MyViewHolder> {

    public Context context;
    private ArrayList<ClassSubjectModel> curricularList;
    private boolean isCurriculum;
    private String schoolId;
    public OnClick onClick;

    /**
     * Called with the getClassName value of the tapped row.
     */
    public interface OnClick {
        void click(String classId);
    }

    public ClassListAdapter(Context context, ArrayList<ClassSubjectModel> curricularList, OnClick onClick) {
        this.context = context;
        this.curricularList = curricularList;
        this.onClick = onClick;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv.setText(curricularList.get(position).getClassName());
        // The listener captures the bound position and looks the row up again at that position
        // when clicked.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.click(curricularList.get(position).getClassName());
            }
        });

    }
    @Override
    public int getItemCount() {
        return curricularList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public LinearLayout ll;


        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            this.ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }


}
