/*
 * Binds each QuizzChapterListModel to a row_quizz_list row through view binding. The server's "1"
 * flags decide which action buttons show, and take and retake share one listener, so both reach
 * OnClick.takeTest. Optional facts are hidden when their value is null or empty, so each row shows
 * only what the server sent.
 */
package com.dravolin.ibuzz.quizz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.databinding.RowQuizzListBinding;
import com.dravolin.ibuzz.quizz.model.QuizzChapterListModel;

import java.util.ArrayList;

/**
 * Rows of QuizzListActivity (row_quizz_list): one test of a group with its due date, time limit,
 * question count and marks, and the actions the server allows for it (take, retake, view the
 * submission), which are handed to OnClick.
 */
public class QuizzListAdapter extends RecyclerView.Adapter<QuizzListAdapter.MyViewHolder> {

    private final ArrayList<QuizzChapterListModel> listData;
    private final OnClick onClick;

    public interface OnClick {
        /** Take test or retake test was tapped. */
        void takeTest(QuizzChapterListModel model);

        /** View submission was tapped. */
        void viewSubmission(QuizzChapterListModel model);
    }

    public QuizzListAdapter(ArrayList<QuizzChapterListModel> listData, OnClick onClick) {
        this.listData = listData;
        this.onClick = onClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(RowQuizzListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final QuizzChapterListModel model = listData.get(position);
        RowQuizzListBinding b = holder.binding;

        String title = model.getTitle() == null ? "" : model.getTitle();
        b.tvTitle.setText(title);
        // The badge shows the title's first letter in upper case, e.g. "algebra test" gives "A",
        // and stays empty for an empty title.
        b.ivBoard.setText(title.isEmpty() ? "" : title.substring(0, 1).toUpperCase());

        setOptional(b.tvDue, "Due: ", model.getDue_date());
        String limit = model.getTimelimit();
        // A missing, empty or "0" limit reads "No time limit"; any other value gets " min"
        // appended, e.g. "30" gives "30 min".
        b.tvClock.setText(isEmpty(limit) || "0".equals(limit) ? "No time limit" : limit + " min");
        setOptional(b.tvNoQues, "Questions: ", model.getAll_questions());
        setOptional(b.tvMaxMarks, "Max Marks: ", model.getTotal_points());
        setOptional(b.tvMyMarks, "My Marks: ", model.getMy_marks());

        // Only the exact string "1" turns a flag on; "0", null or anything else leaves it off.
        boolean take = "1".equals(model.getTake_test());
        boolean retake = "1".equals(model.getRetake_test());
        boolean view = "1".equals(model.getView_submition());

        b.tvTakeTest.setText("Take Test");
        // Every visibility is set on each bind, because a reused holder keeps the state of the row
        // it showed before.
        b.tvTakeTest.setVisibility(take ? View.VISIBLE : View.GONE);
        b.tvRepeatTest.setText("Retake Test");
        b.tvRepeatTest.setVisibility(retake ? View.VISIBLE : View.GONE);
        b.tvViewSubm.setText("View Submission");
        b.tvViewSubm.setVisibility(view ? View.VISIBLE : View.GONE);
        // A submitted test that can't be taken again is finished.
        b.tvFinish.setText("Finished");
        // With take "0", retake "0" and view "1" the row shows View Submission and Finished; with
        // take "1" it shows Take Test and no Finished.
        b.tvFinish.setVisibility(view && !take && !retake ? View.VISIBLE : View.GONE);
        // A started test is not kept across screens, so there is nothing to resume.
        b.tvResume.setVisibility(View.GONE);

        View.OnClickListener takeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.takeTest(model);
            }
        };
        b.tvTakeTest.setOnClickListener(takeListener);
        // Retake uses the same callback as take, so the caller can't tell them apart from the call
        // alone.
        b.tvRepeatTest.setOnClickListener(takeListener);
        b.tvViewSubm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.viewSubmission(model);
            }
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The view is hidden for a null or empty value but its text is still set, so a recycled row
     * never keeps another test's value; e.g. "20" with "Max Marks: " gives "Max Marks: 20".
     */
    private static void setOptional(TextView view, String label, String value) {
        view.setVisibility(isEmpty(value) ? View.GONE : View.VISIBLE);
        view.setText(label + (value == null ? "" : value));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowQuizzListBinding binding;

        MyViewHolder(RowQuizzListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
