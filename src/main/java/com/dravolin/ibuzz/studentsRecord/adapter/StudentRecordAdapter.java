/*
 * Shows StudentEnrollmentModel items by their getTvName text, and tapping a row's llList calls
 * onClickProgram.onCLickItem. That callback takes no arguments, so every row triggers the same
 * call and the receiver cannot tell which item was tapped.
 */
package com.dravolin.ibuzz.studentsRecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.studentsRecord.model.StudentEnrollmentModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StudentRecordAdapter extends RecyclerView.Adapter<StudentRecordAdapter.MyViewHolder> {
    private Context context;
    private List<StudentEnrollmentModel> alData;
    private StudentRecordAdapter.onClickProgram onClick_Program;

    public StudentRecordAdapter(Context context, List<StudentEnrollmentModel> alData, StudentRecordAdapter.onClickProgram onClick_Program) {
        this.context = context;
        this.alData = alData;
        this.onClick_Program = onClick_Program;
    }

    @Override
    public StudentRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_record_list, parent, false);
        return new StudentRecordAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StudentRecordAdapter.MyViewHolder holder, int position) {
        holder.name.setText(alData.get(position).getTvName());

        // A new listener is made on each bind, but it captures nothing from the item or its
        // position.
        holder.llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_Program.onCLickItem();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of alData, so a null list throws here.
        return alData.size();
    }

    /**
     * Only name and llList are looked up, so className, childImage and rootLay stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, className;
        RoundedImageView childImage;
        RelativeLayout rootLay;
        LinearLayout llList;


        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv);

            llList=view.findViewById(R.id.llList);
        }
    }


    public interface onClickProgram {
        void onCLickItem();

    }
}
