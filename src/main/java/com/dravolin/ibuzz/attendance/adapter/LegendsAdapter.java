/*
 * Renders legend entries as RecyclerView rows, each a color swatch tinted with the entry's color
 * beside its full name. onCreateViewHolder inflates the row layout, and the holder looks up its
 * views once and sets the shared font. onBindViewHolder then fills those views from the list entry
 * at the given position. The constructor keeps the list it is given and reads it on every bind, so
 * changes to that list only show after the adapter is notified.
 */
package com.dravolin.ibuzz.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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
import com.dravolin.ibuzz.attendance.models.LegendsModel;

import java.util.List;

public class LegendsAdapter extends RecyclerView.Adapter<LegendsAdapter.LegendsViewHolder> {
    Context context;

    List<LegendsModel> legendsList;

    public LegendsAdapter(Context context, List<LegendsModel> legendsList) {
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
        final LegendsModel legend = legendsList.get(position);
        // The color code is stored without a leading hash, so "#" is prepended: "FF9800" becomes
        // "#FF9800". If Color.parseColor rejects the code, or anything else here throws, the
        // exception is caught so the name below is still set, and the swatch keeps whatever tint
        // the reused view already had.
        try {
            Log.d("colorcode", legend.getColor_code());
            holder.legendColor.setColorFilter(Color.parseColor("#" + legend.getColor_code()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.legendText.setText(legend.getFull_name());
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return legendsList != null ? legendsList.size() : 0;
    }

    public interface LegendClickListener {
        void onViewParentClick(String toSend);
    }

    /**
     * An inner class, not static, so it can use the adapter's context to get the font.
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
