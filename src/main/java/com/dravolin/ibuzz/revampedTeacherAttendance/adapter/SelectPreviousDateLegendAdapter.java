/*
 * A RecyclerView adapter that lists attendance legends as tappable rows, with an optional header
 * row for one student in front of them. When studentModel is non-null, position 0 shows the
 * student's name and avatar, and every later position is shifted down by one to index into
 * legends. Each legend row shows the legend's name and tints its icon with the legend colour. A
 * tap passes that legend to SelLegendCallBack.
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
import com.dravolin.ibuzz.attendance.models.JEPLLegendModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectPreviousDateLegendAdapter extends  RecyclerView.Adapter<SelectPreviousDateLegendAdapter.selectLegendsViewHolder> {

    List<JEPLLegendModel> legends;
    Context context;
    StudentAttendanceData studentModel;
    SelLegendCallBack listener;

    public interface SelLegendCallBack{
        void onLegendSelected(JEPLLegendModel mlegend);
    }

    public SelectPreviousDateLegendAdapter(Context context, List<JEPLLegendModel> legends, StudentAttendanceData studentModel, SelLegendCallBack listener){
        this.context = context;
        this.legends = legends;
        this.studentModel = studentModel;
        this.listener = listener;
    }

    @NonNull
    @Override
    public selectLegendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_select_legends,parent,false);

        return new selectLegendsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull selectLegendsViewHolder holder, int position) {

        // The header row exists only when a student model was supplied. It returns early, so
        // position 0 never reaches the legend indexing below.
        if (position == 0 && studentModel != null){
            holder.lengendTxt.setText(studentModel.user_name);
            // The avatar is loaded only for a non-empty URL. Picasso shows default_avatar until
            // the image arrives.
            if (studentModel != null && studentModel.getUrl() != null && !studentModel.getUrl().isEmpty()){
                Picasso.get()
                        .load(studentModel.getUrl())
                        .placeholder(R.drawable.default_avatar)
                        .into(holder.legendColor);
            }
            holder.rootLay.setBackgroundColor(context.getResources().getColor(R.color.lightStudioGrey));

            return;
        }

        // This shifts past the header row. For example, with a student, adapter position 3 reads
        // legends index 2; without one, it reads index 3.
        if (studentModel != null){
            position = position - 1;
        }

        // A recycled holder may last have shown the grey header row, so the background is reset
        // here.
        holder.rootLay.setBackgroundColor(context.getResources().getColor(R.color.white));

        holder.lengendTxt.setText(legends.get(position).getFull_name());
        try {
            // The colour code is used without a leading '#', so one is prepended. parseColor
            // throws on a malformed code, which is caught here, and the icon is left untinted.
            holder.legendColor.setColorFilter(Color.parseColor("#"+legends.get(position).getColor_code()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The shifted index is copied into an effectively final local so the anonymous listener
        // can capture it.
        int finalPosition = position;
        holder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLegendSelected(legends.get(finalPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is one more than the legend count when the student header row is present.
        return studentModel != null? legends.size() + 1 : legends.size() ;
    }

    /**
     * This is an inner (non-static) class so it can read the outer adapter's context to load the
     * font.
     */
    class selectLegendsViewHolder extends RecyclerView.ViewHolder {
        ImageView legendColor;
        TextView lengendTxt;
        LinearLayout rootLay;

        public selectLegendsViewHolder(@NonNull View itemView) {
            super(itemView);

            legendColor = itemView.findViewById(R.id.legendImg);
            lengendTxt = itemView.findViewById(R.id.lengendTxt);
            rootLay= itemView.findViewById(R.id.rootLay);


            // The typeface is applied once per holder at creation, not on every bind.
            lengendTxt.setTypeface(CommonMethods.getFont(context));

        }
    }
}
