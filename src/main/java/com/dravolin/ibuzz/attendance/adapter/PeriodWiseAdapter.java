/*
 * Lists the periods of an attendance record. Each row shows the period name with its start and end
 * times, and a badge with the mark given for that period. The badge background is tinted with the
 * color of the legend whose code equals the mark, found on every bind by a linear scan of
 * legendList in getColorCorrespondingToLegend. Both lists are kept as passed to the constructor.
 */
package com.dravolin.ibuzz.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.attendance.models.LegendsModel;
import com.dravolin.ibuzz.attendance.models.PeriodDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PeriodWiseAdapter extends RecyclerView.Adapter<PeriodWiseAdapter.LegendsViewHolder> {
    Context context;

    List<PeriodDetailModel> periodList;
    ArrayList<LegendsModel> legendList;

    public PeriodWiseAdapter(Context context, List<PeriodDetailModel> periodList, ArrayList<LegendsModel> legendList) {
        this.context = context;
        this.periodList = periodList;
        this.legendList = legendList;
    }

    @NonNull
    @Override
    public LegendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LegendsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_period_wise_att_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LegendsViewHolder holder, final int position) {
        try {
            // Text, lookup and tint share one try, so a bad color skips only the tint. When the
            // lookup returns an empty code, "#" alone is not a valid color, parseColor throws, and
            // the badge keeps its earlier tint.
            holder.tvLegend.setText(periodList.get(position).getMark_as());
            String color_corresponding_to_legend = getColorCorrespondingToLegend(periodList.get(position).getMark_as());
            holder.tvLegend.getBackground().setColorFilter(Color.parseColor("#" + color_corresponding_to_legend), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A period "P1" from 09:00 to 09:45 shows as "P1 (09:00 - 09:45)". Null fields appear as
        // the text "null".
        holder.tvPeriod.setText(periodList.get(position).getPeriod_name() + " (" + periodList.get(position).getStart_time() + " - " + periodList.get(position).getEnd_time() + ")");
    }

    // Uses only the first legend with a matching code; its color is used when it has six hex digits.
    private String getColorCorrespondingToLegend(String legendCode) {
        String colorCode = "";
        // A null mark returns the empty code without scanning.
        if (legendCode != null) {
            for (LegendsModel legendsModel : legendList) {
                if (legendCode.equals(legendsModel.getCode())) {
                    // Six characters fits "#RRGGBB", as with "4CAF50". A code with an alpha pair,
                    // being eight characters, is not used.
                    if (legendsModel.getColor_code().length() == 6) {
                        colorCode = legendsModel.getColor_code();
                    }
                    break;
                }
            }
        }
        return colorCode;
    }


    @Override
    public int getItemCount() {
        // A null period list gives zero rows.
        return periodList != null ? periodList.size() : 0;
    }

    public interface LegendClickListener {
        void onViewParentClick(String toSend);
    }

    class LegendsViewHolder extends RecyclerView.ViewHolder {

        TextView tvPeriod;
        TextView tvLegend;

        public LegendsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPeriod = itemView.findViewById(R.id.tvPeriod);
            tvLegend = itemView.findViewById(R.id.tvLegend);


        }
    }
}
