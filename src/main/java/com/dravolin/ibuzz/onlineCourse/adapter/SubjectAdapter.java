/*
 * Shows a list of subject names as one tappable row_common row each and passes the tapped name to
 * the OnClickSubject given at construction. The adapter keeps the caller's list as given, so that
 * list's size and order decide the rows.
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

import java.util.ArrayList;

/**
 * The subjects of the chosen class in CurriculumFragment's subject dialog (row_common); a tap
 * reports the subject name through OnClickSubject. The class list's twin is ClassListAdapter.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {

    public Context context;
    /**
     * Subject names in display order; the row at position n shows element n.
     */
    private ArrayList<String> alSubject;
    /**
     * Receives the subject name of a tapped row; it is called on every tap without a check, so it
     * must not be null.
     */
    public OnClickSubject onClickSubject;

    public interface OnClickSubject {
        void clickSubject(String subject);
    }

    public SubjectAdapter(Context context, ArrayList<String> alSubject, OnClickSubject onClickSubject) {
        this.context = context;
        this.alSubject = alSubject;
        this.onClickSubject = onClickSubject;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_common, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv.setText(alSubject.get(position));
        // The listener sits on the row's LinearLayout, so a tap anywhere on the row counts, and it
        // is set again on each bind because holders are reused for other positions.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSubject.clickSubject(alSubject.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return alSubject.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }
}
