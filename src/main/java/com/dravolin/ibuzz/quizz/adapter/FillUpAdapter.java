package com.dravolin.ibuzz.quizz.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.onlineCourse.model.Curricular;
import com.dravolin.ibuzz.quizz.model.QuizzChapterListModel;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter with one editable blank per row; the row count comes from fibCount, and each edit is
 * written back into quizzDataModel keyed by row position.
 */
public class FillUpAdapter extends RecyclerView.Adapter<FillUpAdapter.MyViewHolder> {

    /**
     * Holds the answers typed so far, keyed by adapter position; a position edited twice keeps
     * only its last text.
     */
    private HashMap<Integer, String> alCb = new HashMap<> ();
    private ArrayList<QuizzChapterListModel> listData;
    private ArrayList<Curricular> curricularList;
    public Context context;
    private String schoolId;
    public OnClick onClick;
    private boolean isCurriculum;
    private String fibCount;
    private QuizzDataModel quizzDataModel;

    public FillUpAdapter(Context context, String fibCount, QuizzDataModel quizzDataModel) {
        this.context = context;
        this.fibCount = fibCount;
        this.quizzDataModel = quizzDataModel;

        // The map starts from the answers already saved in the model, so saved blanks are kept
        // when only some of them are edited.
        alCb.clear ();
        if (quizzDataModel != null && quizzDataModel.getAlFillUp () != null) {
            alCb.putAll (quizzDataModel.getAlFillUp ());
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.row_fill_up, parent, false);

        return new MyViewHolder (itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        if (holder.watcher != null) {
            holder.tv.removeTextChangedListener (holder.watcher);
        }

        // Prefill only when a saved answer exists for this position; empty or missing saved
        // answers clear the field.
        if (quizzDataModel.getAlFillUp () != null && quizzDataModel.getAlFillUp ().size () != 0 && quizzDataModel.getAlFillUp ().get (position) != null) {
            Log.d ("valuee", quizzDataModel.getAlFillUp ().get (position));
            holder.tv.setText (quizzDataModel.getAlFillUp ().get (position));

        } else {
            holder.tv.setText ("");
        }

        // A new watcher is added on every bind, and the one added before is removed from the
        // recycled EditText.
        holder.tv.addTextChangedListener (holder.watcher = new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The key is the position this watcher was bound with; the watcher is removed
                // when the row is bound again.
                alCb.put (position, editable.toString ());
                Log.d ("aftertext", editable.toString ());
                // The whole map is written back on every keystroke, so the model always sees the
                // latest text of every edited blank.
                quizzDataModel.setAlFillUp (alCb);
            }
        });

    }


    @Override
    public int getItemCount() {
        // fibCount must be a decimal integer string; null or non-numeric text makes parseInt
        // throw, and "0" shows no rows.
        return Integer.parseInt (fibCount);
    }

    public interface OnClick {
        void click(String id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public EditText tv, tvTakeTest, tvViewSubm, tvClock, tvRepeatTest;
        TextView tvWriter, tvBoard, tvGrade, tvCourseName, tvDate,
                tvDescription, tvTime, tvDays, tvMonths, tvMax;
        ImageView ivBoard, ivGrade, ivImage, ivLink;
        RatingBar rating;
        LinearLayout llLayout;
        TextWatcher watcher;

        public MyViewHolder(View view) {
            super (view);

            tv = view.findViewById (R.id.tv);

        }

    }
}
