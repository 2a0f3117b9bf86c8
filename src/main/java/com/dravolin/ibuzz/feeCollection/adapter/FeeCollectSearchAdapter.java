package com.dravolin.ibuzz.feeCollection.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.databinding.RowFeeCollectSearchBinding;
import com.dravolin.ibuzz.feeCollection.model.SearchStudentDetailsModel;
import com.dravolin.ibuzz.feeCollection.ui.CollectFeeActivity;

import java.util.ArrayList;

/**
 * Rows of the fee collection search (FeeCollectSearchFragment): one student each, with name,
 * admission number, grade, section, father's name and branch. Collect fee opens
 * CollectFeeActivity for that student and the academic year the search was made in.
 */
public class FeeCollectSearchAdapter extends RecyclerView.Adapter<FeeCollectSearchAdapter.MyViewHolder> {

    /**
     * The context must be able to start an activity. The intent carries no FLAG_ACTIVITY_NEW_TASK,
     * so pass an Activity, not the application context.
     */
    private final Context context;
    private final ArrayList<SearchStudentDetailsModel> students;
    private final String year;
    private final String admissionLabel;

    /**
     * @param year           the academic year selected in the search, passed on as "year"
     * @param admissionLabel the school's name for the admission number (the search field's hint),
     *                       shown as the label of that row; null keeps the layout's label
     */
    public FeeCollectSearchAdapter(Context context, ArrayList<SearchStudentDetailsModel> students, String year, String admissionLabel) {
        this.context = context;
        // The list is kept as given, not copied. A change to it shows only after a notify call on
        // this adapter.
        this.students = students;
        this.year = year;
        this.admissionLabel = admissionLabel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(RowFeeCollectSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so that the click listener below opens the student bound to this row. The listener
        // is replaced on every bind, so a recycled row never opens an earlier student.
        final SearchStudentDetailsModel student = students.get(position);
        RowFeeCollectSearchBinding row = holder.binding;
        row.tvName.setText(student.getStudentName());
        // The label is the same for every row and only this line writes it, so skipping it on null
        // leaves nothing stale.
        if (admissionLabel != null) {
            row.tvAd.setText(admissionLabel);
        }
        row.tvAdmNo.setText(student.getAdmissionNumber());
        row.tvGrade.setText(student.getEnrollGradeDisplay());
        row.tvSection.setText(student.getDisplayableSection());
        row.tvFatherName.setText(student.getFatherName());
        row.tvBranch.setText(student.getBranchName());
        row.tvCollectFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CollectFeeActivity.class);
                // These extra names must match what CollectFeeActivity reads.
                intent.putExtra("year", year);
                intent.putExtra("student_id", student.getStudentId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowFeeCollectSearchBinding binding;

        MyViewHolder(RowFeeCollectSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
