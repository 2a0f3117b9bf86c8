/*
 * The adapter holds a fixed list of eleven colours built in the constructor. Each row paints one
 * swatch view with the colour at its position. A tap looks up the colour by the row's current
 * position and passes it to the listener. The listener can be set or replaced at any time; while
 * none is set, taps do nothing.
 */
package com.dravolin.ibuzz.PostAssignment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;

import java.util.Arrays;
import java.util.List;

/**
 * Row of colour swatches in the brush bottom sheet (PropertiesBSFragment), built with
 * new ColorPickerAdapter(context). Tapping a swatch reports its colour to the listener set through
 * setOnColorPickerClickListener.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    private final LayoutInflater inflater;
    private final List<Integer> colorPickerColors;
    private OnColorPickerClickListener onColorPickerClickListener;

    public ColorPickerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // The list order is the order of the swatches on screen. Arrays.asList gives a fixed-size
        // list, so the item count stays at eleven.
        this.colorPickerColors = Arrays.asList(
                Color.BLACK, Color.WHITE, Color.RED, Color.parseColor("#FF9800"),
                Color.YELLOW, Color.GREEN, Color.parseColor("#03A9F4"), Color.BLUE,
                Color.parseColor("#9C27B0"), Color.parseColor("#795548"), Color.GRAY);
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.color_picker_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.colorPickerView.setBackgroundColor(colorPickerColors.get(position));
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    /**
     * The holder is an inner class so that its click handler can reach the adapter's listener and
     * colour list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View colorPickerView;

        ViewHolder(View itemView) {
            super(itemView);
            colorPickerView = itemView.findViewById(R.id.color_picker_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured when the row binds,
                    // so the colour always matches the row tapped. It is NO_POSITION while a
                    // layout is pending, and that would otherwise index the list at -1.
                    int position = getAdapterPosition();
                    if (onColorPickerClickListener != null && position != RecyclerView.NO_POSITION) {
                        onColorPickerClickListener.onColorPickerClickListener(colorPickerColors.get(position));
                    }
                }
            });
        }
    }
}
