/*
 * Shows groups in a RecyclerView, each row with its name, owners, abbreviation, quiz count and a
 * dot chosen by group type. Rows can be narrowed by a case-insensitive prefix search on the name.
 * list is what the adapter displays and is replaced by each filter result. listNew keeps the
 * constructor's list, so searches always run over the full set and a shorter query brings back
 * rows that a longer one hid.
 */
package com.dravolin.ibuzz.quizz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Group;

import java.util.ArrayList;
import java.util.List;

public class QuizzGroupsAdapter extends RecyclerView.Adapter<QuizzGroupsAdapter.MyViewHolder> implements Filterable {
    public Context context;

    ArrayList<Group> list, listNew;
    public OnClick onClick;
    private boolean isCurriculum;
    private List<String> arrayListNames;
    private String schoolId;
    private String timeLimit;
    private String totalTimeLimit;

    public QuizzGroupsAdapter(Context context, ArrayList<Group> list) {

        this.context = context;
        this.list = list;
        // Both fields reference the same list until the first filter result replaces list.
        this.listNew = list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {


        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.row_quizz_groups, parent, false);

        return new MyViewHolder (itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.group_name.setText (list.get (position).getName ());
        holder.owner.setText ("By " + list.get (position).getOwnerNames ());
        holder.identity.setText (list.get (position).getAbbr ());

        // A count of "0" shows empty text and any other value shows something like "(4)". A null
        // count skips the update, so a recycled row keeps its earlier text.
        if (list.get (position).getQuizzCount () != null) {
            holder.posts_count.setText (list.get (position).getQuizzCount ().equalsIgnoreCase ("0") ? "" : "(" + list.get (position).getQuizzCount () + ")");
        }

        // "subjectwise" and "classwise" each get their own dot drawable and any other type gets
        // the school one; a null type leaves the background unchanged.
        if (list.get (position).getGroup_type () != null) {
            if (list.get (position).getGroup_type ().equals ("subjectwise")) {
                holder.identity.setBackground (context.getResources ().getDrawable (R.drawable.subjectwise_dot));

            } else {
                if (list.get (position).getGroup_type ().equals ("classwise")) {
                    holder.identity.setBackground (context.getResources ().getDrawable (R.drawable.classwise_dot));
                } else {
                    holder.identity.setBackground (context.getResources ().getDrawable (R.drawable.schoolwise_dot));
                }
            }
        }

        holder.rl.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public Filter getFilter() {
        return new Filter () {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Swapping list and redrawing makes getItemCount and binding use the filtered rows
                // from then on.
                list = (ArrayList<Group>) results.values;
                notifyDataSetChanged ();
            }

            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults ();

                ArrayList<Group> FilteredArrList = new ArrayList<Group> ();

                // The query and each name are both lower-cased, so "Sci" matches "science club".
                constraint = constraint.toString ().toLowerCase ();
                if (constraint.toString ().isEmpty ()) {
                    // An empty query returns listNew itself, which restores the full list.
                    results.values = listNew;

                } else {
                    // Each filter scans listNew, so matching always starts from the full list.
                    for (int i = 0; i < listNew.size (); i++) {
                        String data = listNew.get (i).getName ();
                        if (data.toLowerCase ().startsWith (constraint.toString ())) {
                            FilteredArrList.add (listNew.get (i));
                        }
                    }

                    results.values = FilteredArrList;
                }
                results.count = FilteredArrList.size ();
                Log.e ("VALUES", results.values.toString ());
                return results;
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the list currently shown, which is the filtered one after a search.
        return list.size ();
    }


    public interface OnClick {
        void click(String id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDue, tvNoQues, tvMaxMarks, tvMyMarks, tvViewSubm;
        TextView tvWriter, tvBoard, tvGrade, tvCourseName, tvDate,
                tvDescription, tvTime, tvDays, tvMonths, tvMax;
        ImageView ivBoard, ivGrade, ivImage, ivLink;
        RatingBar rating;

        RelativeLayout rl;
        public TextView group_name;
        public TextView owner;
        public TextView identity;
        public TextView posts_count;

        /**
         * Looks up the group row views, the quiz-detail text views and rl, which bind attaches its
         * listener to; the holder's other fields are never assigned.
         */
        public MyViewHolder(View view) {
            super (view);

            group_name = (TextView) view.findViewById (R.id.group_name);
            identity = (TextView) view.findViewById (R.id.identity);
            owner = (TextView) view.findViewById (R.id.owner);
            posts_count = (TextView) view.findViewById (R.id.posts_count);

            tvViewSubm = view.findViewById (R.id.tvViewSubm);
            tvDue = view.findViewById (R.id.tvDue);
            tvNoQues = view.findViewById (R.id.tvNoQues);
            tvMaxMarks = view.findViewById (R.id.tvMaxMarks);
            tvMyMarks = view.findViewById (R.id.tvMyMarks);
            rl = view.findViewById (R.id.rl);

        }

    }
}
