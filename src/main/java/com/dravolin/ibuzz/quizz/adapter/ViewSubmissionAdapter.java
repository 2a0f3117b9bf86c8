/*
 * Binds each graded question of a quiz submission into one row of a RecyclerView.
 * onCreateViewHolder inflates the row layout once per holder. onBindViewHolder then fills that row
 * from the ViewSubmissionModel at its position: the number, the marks, three WebViews holding HTML
 * for the question, the student's answer and the correct answer, and an optional nested list of
 * attachments. Visibility is set first by the attempt status and then by the question type.
 * Holders are recycled, so a bind has to set every visibility it relies on, because a view it
 * leaves untouched keeps its state from the previous row.
 */
package com.dravolin.ibuzz.quizz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.onlineCourse.model.Curricular;
import com.dravolin.ibuzz.quizz.model.ViewSubmissionModel;
import com.dravolin.ibuzz.studentAssignment.adapter.TeacherAttachmentAdapter;

import java.util.ArrayList;

/**
 * Adapter over the list reference it was given; getItemCount and onBindViewHolder both index into
 * listData, so positions must stay within its size.
 */
public class ViewSubmissionAdapter extends RecyclerView.Adapter<ViewSubmissionAdapter.MyViewHolder> {

    public OnClick onClick;
    public Context context;
    private ArrayList<ViewSubmissionModel> listData;
    private String schoolId;
    private boolean isCurriculum;
    private ArrayList<Curricular> curricularList;

    /**
     * Stores both references as given without copying the list, so a caller's change to it shows
     * up here only after the adapter is notified.
     */
    public ViewSubmissionAdapter(Context context, ArrayList<ViewSubmissionModel> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching the view to the RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_view_submission, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        // Positions are zero-based, so the first row (i = 0) is labelled "1".
        holder.tvNumber.setText((i + 1) + "");


        // Maximum marks come from correct_points and the student's marks from awarded_points, both
        // shown as the raw strings.
        holder.tvMaxMarks.setText(listData.get(i).getCorrect_points());
        holder.tvMyMarks.setText(listData.get(i).getAwarded_points());
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app; the same setup is repeated for all three WebViews.
        holder.tvQuestion.setWebViewClient(new WebViewClient());
        holder.tvQuestion.getSettings().setJavaScriptEnabled(true);
        holder.tvQuestion.getSettings().setBuiltInZoomControls(true);

        // The font size of 25 applies only when the portrait_only boolean resource is false for
        // the current configuration; otherwise the WebView default stays.
        if (!context.getResources().getBoolean(R.bool.portrait_only)) {
            holder.tvQuestion.getSettings().setDefaultFontSize(25);
        }

        holder.tvYourAnswer.setWebViewClient(new WebViewClient());
        // JavaScript stays off for the student's answer, while the question and correct-answer
        // views turn it on.
        holder.tvYourAnswer.getSettings().setJavaScriptEnabled(false);
        holder.tvYourAnswer.getSettings().setBuiltInZoomControls(true);

        if (!context.getResources().getBoolean(R.bool.portrait_only)) {
            holder.tvYourAnswer.getSettings().setDefaultFontSize(25);
        }

        holder.tvCorrectAnswer.setWebViewClient(new WebViewClient());
        holder.tvCorrectAnswer.getSettings().setJavaScriptEnabled(true);
        holder.tvCorrectAnswer.getSettings().setBuiltInZoomControls(true);

        if (!context.getResources().getBoolean(R.bool.portrait_only)) {
            holder.tvCorrectAnswer.getSettings().setDefaultFontSize(25);
        }
        holder.tvYourAnswer.getSettings();
        context.getResources();

        // Only the string "1", ignoring case, shows the attachment heading and a nested list
        // backed by TeacherAttachmentAdapter; any other value hides both, so a recycled row does
        // not keep attachments from an earlier item.
        if (listData.get(i).getAttachmentStatus().equalsIgnoreCase("1")) {
            holder.tvAttachment.setVisibility(View.VISIBLE);
            holder.rvQData.setVisibility(View.VISIBLE);
            holder.rvQData.setLayoutManager(new LinearLayoutManager(context));
            holder.rvQData.setAdapter(new TeacherAttachmentAdapter(context, listData.get(i).getAttachments()));
        } else {
            holder.tvAttachment.setVisibility(View.GONE);
            holder.rvQData.setVisibility(View.GONE);
        }

        // loadDataWithBaseURL takes raw HTML, so the server strings render as markup rather than plain text.
        holder.tvQuestion.loadDataWithBaseURL(null, listData.get(i).getQuestion(), "text/html", "UTF-8", null);
        holder.tvYourAnswer.loadDataWithBaseURL(null, listData.get(i).getYourAnswer(), "text/html", "UTF-8", null);
        holder.tvCorrectAnswer.loadDataWithBaseURL(null, listData.get(i).getCurrectAnswer(), "text/html", "UTF-8", null);

        // Any exception in this block, such as from a null attempt status or type, is caught and
        // dropped, and the visibility steps after it are skipped for that row.
        try {
            // Status "0" shows both answer panels and the cross icon and hides the verdict text.
            if (listData.get(i).getAttemptStatus().equalsIgnoreCase("0")) {
                holder.tvYourAnswer.setVisibility(View.VISIBLE);
                holder.llYourAnswer.setVisibility(View.VISIBLE);
                holder.llCorrectAnswer.setVisibility(View.VISIBLE);
                holder.tvCorrectAnswer.setVisibility(View.VISIBLE);
                holder.ivCross.setVisibility(View.VISIBLE);
                holder.tvCorrect.setVisibility(View.GONE);

            } else if (listData.get(i).getAttemptStatus().equalsIgnoreCase("1")) {
                holder.tvYourAnswer.setVisibility(View.GONE);
                holder.llYourAnswer.setVisibility(View.GONE);
                holder.ivCross.setVisibility(View.GONE);
                holder.tvCorrect.setVisibility(View.VISIBLE);
                holder.tvCorrect.setText("You are Correct!");

                holder.llCorrectAnswer.setVisibility(View.VISIBLE);
                holder.tvCorrectAnswer.setVisibility(View.VISIBLE);
                holder.tvCorrectAnswer.loadDataWithBaseURL(null, listData.get(i).getCurrectAnswer(), "text/html", "UTF-8", null);
            } else if (listData.get(i).getAttemptStatus().equalsIgnoreCase("2")) {
                holder.ivCross.setVisibility(View.GONE);
                holder.llCorrectAnswer.setVisibility(View.VISIBLE);
                holder.tvCorrectAnswer.setVisibility(View.VISIBLE);
                holder.tvYourAnswer.setVisibility(View.GONE);
                holder.llYourAnswer.setVisibility(View.GONE);
                holder.tvCorrect.setVisibility(View.VISIBLE);

                holder.tvCorrect.setText("Not Attempted");
            }

            // Essay and short-answer questions show only the student's answer unless not attempted
            if (!listData.get(i).getType().equalsIgnoreCase("ESS")
                    && !listData.get(i).getType().equalsIgnoreCase("SA")
                    || listData.get(i).getAttemptStatus().equalsIgnoreCase("2")) {
                // This branch is reached for non-ESS, non-SA types, where the status-based states
                // above stand, or for status "2". Only an ESS or SA question with status "2"
                // changes anything: both answers are hidden and the verdict stays "Not Attempted".
                if (listData.get(i).getAttemptStatus().equalsIgnoreCase("2")
                        && (listData.get(i).getType().equalsIgnoreCase("ESS")
                        || listData.get(i).getType().equalsIgnoreCase("SA"))) {
                    holder.llCorrectAnswer.setVisibility(View.GONE);
                    holder.tvCorrectAnswer.setVisibility(View.GONE);
                    holder.tvYourAnswer.setVisibility(View.GONE);
                    holder.llYourAnswer.setVisibility(View.GONE);
                    holder.tvCorrect.setVisibility(View.VISIBLE);
                    holder.tvCorrect.setText("Not Attempted");
                }
            } else {
                // An ESS or SA question with any status other than "2" overrides the status
                // states. For example, a status "1" essay first gets "You are Correct!", and then
                // here the verdict is hidden, the student's answer shown and the correct answer
                // hidden.
                holder.llYourAnswer.setVisibility(View.VISIBLE);
                holder.tvYourAnswer.setVisibility(View.VISIBLE);
                holder.llCorrectAnswer.setVisibility(View.GONE);
                holder.tvCorrectAnswer.setVisibility(View.GONE);
                holder.tvCorrect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the stored list.
        return listData.size();
    }

    /**
     * Callback taking an id string, reachable through the public onClick field.
     */
    public interface OnClick {
        public void click(String id);
    }


    /**
     * Looks up the row's child views once when the holder is created, so every later bind reuses
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNumber, tvCorrect, tvAttachment, tvAttach;
        WebView tvYourAnswer, tvCorrectAnswer, tvQuestion;
        RatingBar rating;
        ImageView ivBoard, ivGrade, ivLink, ivCross;
        RecyclerView rvCorrect, rvQData;
        TextView tvBoard, tvTime, tvGrade, tvDescription, tvMax, tvMonths, tvDays, tvNoQues;
        LinearLayout llYourAnswer, llCorrectAnswer;
        TextView tvMaxMarks, tvMyMarks;

        public MyViewHolder(View view) {
            super(view);

            tvQuestion = view.findViewById(R.id.tvQuestion);
            llYourAnswer = view.findViewById(R.id.llYourAnswer);
            llCorrectAnswer = (LinearLayout) view.findViewById(R.id.llCorrectAnswer);
            tvCorrect = (TextView) view.findViewById(R.id.tvCorrect);
            tvYourAnswer = view.findViewById(R.id.tvYourAnswer);
            tvCorrectAnswer = (WebView) view.findViewById(R.id.tvCorrectAnswer);
            tvNumber = (TextView) view.findViewById(R.id.tvNumber);
            tvAttach = view.findViewById(R.id.tvAttach);
            ivCross = view.findViewById(R.id.ivCross);
            rvQData = view.findViewById(R.id.rvQData);
            rvCorrect = view.findViewById(R.id.rvCorrect);
            tvAttachment = view.findViewById(R.id.tvAttachment);
            tvNoQues = view.findViewById(R.id.tvNoQues);
            tvMaxMarks = view.findViewById(R.id.tvMaxMarks);
            tvMyMarks = view.findViewById(R.id.tvMyMarks);
        }
    }
}
