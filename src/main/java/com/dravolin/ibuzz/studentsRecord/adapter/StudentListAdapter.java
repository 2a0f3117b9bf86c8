/*
 * Lists EnrollmentProgramData items by enrollment name and hands a tapped item's details to an
 * onClickProgram callback. Each bind sets the name and attaches a click listener to the row's
 * llList. On a tap, the listener reads six fields of the item at that position and passes them to
 * onCLickItem, which decides what happens next.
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
import com.dravolin.ibuzz.studentsRecord.model.EnrollmentProgramData;
import com.dravolin.ibuzz.studentsRecord.model.StudentCheckBoxModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentUiDataModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<EnrollmentProgramData> alData;
    private StudentListAdapter.onClickProgram onClick_Program;

    public StudentListAdapter(Context context, ArrayList<EnrollmentProgramData> alData, StudentListAdapter.onClickProgram onClick_Program) {
        this.context = context;
        this.alData = alData;
        this.onClick_Program = onClick_Program;
    }

    @Override
    public StudentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_record_list, parent, false);
        return new StudentListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StudentListAdapter.MyViewHolder holder, int position) {
        holder.name.setText(alData.get(position).getEnrollmentName());

        // The fields are read when the row is tapped, not when it is bound, so changes made to
        // that element after binding are what the callback receives.
        holder.llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick_Program.onCLickItem(alData.get(position).getEnrollmentName(),
                        alData.get(position).getMetakeys(),
                        alData.get(position).getPossibleValue(),
                        alData.get(position).getViewType(),
                        alData.get(position).getStudentUiData(),
                        alData.get(position).getStudentUiEnrollmentData());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of alData, so the list must not be null.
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
        /**
         * The arguments follow EnrollmentProgramData's getters in order: name, metakeys, possible
         * values, view type, UI data and enrollment data.
         */
        void onCLickItem(String enrollmentName, String metakeys, ArrayList<String> possibleValue, String viewType, ArrayList<StudentUiDataModel> studentUiData, ArrayList<StudentCheckBoxModel> studentUiEnrollmentData);

    }
}
