/*
 * Binds Legend entries to the row_legends layout, showing each entry's color as a tinted swatch
 * beside its full name. The holder finds its views and applies the shared font once per created
 * row. onBindViewHolder sets the tint and the text for each position from the list given to the
 * constructor.
 */
package com.dravolin.ibuzz.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.attendance.models.Legend;

import java.util.List;

public class StudentLegendAdapter extends RecyclerView.Adapter<StudentLegendAdapter.LegendsViewHolder> {
    Context context;

    List<Legend> legendsList;

    public StudentLegendAdapter(Context context, List<Legend> legendsList) {
        this.context = context;
        this.legendsList = legendsList;
    }

    @NonNull
    @Override
    public LegendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LegendsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_legends, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LegendsViewHolder holder, final int position) {
        final Legend legend = legendsList.get(position);
        try {
            // The stored code lacks the hash, so "#" is added before parsing. A code that
            // parseColor rejects is caught, leaving the swatch's existing tint, and the name is
            // still set.
            holder.legendColor.setColorFilter(Color.parseColor("#" + legend.getColorCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.legendText.setText(legend.getFullName());
    }


    @Override
    public int getItemCount() {
        // A null list means no rows.
        return legendsList != null ? legendsList.size() : 0;
    }

    public interface LegendClickListener {
        void onViewParentClick(String toSend);
    }

    /**
     * Non-static so its constructor can use the adapter's context to get the font.
     */
    class LegendsViewHolder extends RecyclerView.ViewHolder {

        ImageView legendColor;
        TextView legendText;
        ConstraintLayout legendsRootLay;

        public LegendsViewHolder(@NonNull View itemView) {
            super(itemView);
            legendColor = itemView.findViewById(R.id.legendColor);
            legendText = itemView.findViewById(R.id.legendText);
            legendsRootLay = itemView.findViewById(R.id.legendsRootLay);

            legendText.setTypeface(CommonMethods.getFont(context));

        }
    }
}
