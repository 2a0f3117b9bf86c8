/*
 * Lists attendance legends to pick from, with an optional header row for the student the pick is
 * for. When a student is given, position 0 shows the student's name and photo on a grey
 * background, and the legend rows move down by one. getItemCount adds one for that header. Tapping
 * a legend row sends its LegendsModel through SelLegendCallBack; the header row sets no listener.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.attendance.models.LegendsModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectLegendsAdapter extends RecyclerView.Adapter<SelectLegendsAdapter.selectLegendsViewHolder> {

    Context context;
    List<LegendsModel> legends;
    SelLegendCallBack listener;
    StudentAttendanceData studentModel;

    public SelectLegendsAdapter(Context context, List<LegendsModel> legends, StudentAttendanceData studentModel, SelLegendCallBack listener) {
        this.context = context;
        this.legends = legends;
        this.studentModel = studentModel;
        this.listener = listener;

    }

    public SelectLegendsAdapter.selectLegendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_legends, parent, false);
        return new selectLegendsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull selectLegendsViewHolder holder, int position) {

        // The header exists only when studentModel is set; without a student, position 0 is the
        // first legend.
        if (position == 0 && studentModel != null) {
            holder.lengendTxt.setText(studentModel.user_name);
            // The photo loads only for a non-null, non-empty URL; otherwise no image load starts.
            if (studentModel != null && studentModel.getUrl() != null && !studentModel.getUrl().isEmpty())
                Picasso.get().load(studentModel.getUrl()).placeholder(R.drawable.default_avatar).into(holder.legendColor);
            holder.rootLay.setBackgroundColor(context.getResources().getColor(R.color.lightStudioGrey));
        } else {
              // Steps past the header: with a student and 3 legends there are 4 rows, and row 2
              // shows legend index 1.
              if (studentModel != null)
                position = position - 1;
            // The anonymous listener cannot capture the reassigned position parameter, so it uses
            // this effectively final copy.
            int finalPosition = position;
            holder.rootLay.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.lengendTxt.setText(legends.get(position).getFull_name());
            try {
               // Codes are stored without the leading hash, so "FF0000" becomes "#FF0000". A code
               // that parseColor rejects is caught and printed, and no new filter is set.
               holder.legendColor.setColorFilter(Color.parseColor("#" + legends.get(position).getColor_code()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.rootLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the legend at the shifted index, not at the adapter position.
                    listener.onLegendSelected(legends.get(finalPosition));
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Adds one row for the student header.
        if (studentModel != null)
            return legends.size() + 1;
        else return legends.size();
    }

    class selectLegendsViewHolder extends RecyclerView.ViewHolder {
        TextView lengendTxt;
        ImageView legendColor;
        LinearLayout rootLay;

        public selectLegendsViewHolder(View itemView) {
            super(itemView);
            legendColor = itemView.findViewById(R.id.legendImg);
            lengendTxt = itemView.findViewById(R.id.lengendTxt);
            rootLay = itemView.findViewById(R.id.rootLay);
            // The typeface is set once per holder, when it is created.
            lengendTxt.setTypeface(CommonMethods.getFont(context));
        }
    }


    /**
     * Receives the legend chosen from a legend row.
     */
    public interface SelLegendCallBack {
        void onLegendSelected(LegendsModel legendsModel);
    }
}
