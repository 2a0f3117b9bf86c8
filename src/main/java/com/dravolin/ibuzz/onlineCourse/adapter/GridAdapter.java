/*
 * Supplies a fixed grid of six labelled cells, Board, Grade, Duration, Seats, Days and Timings,
 * each with its heading and icon chosen by position. Views are reused through a ViewHolderItem
 * stored as the view's tag, so findViewById runs only when a cell is first inflated.
 */
package com.dravolin.ibuzz.onlineCourse.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;

public class GridAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private ViewHolderItem viewHolder;

    /**
     * The context must be an Activity, because getView casts it to Activity to get its inflater.
     */
    public GridAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A null convertView means a fresh cell; otherwise the recycled view's tag already holds
        // its looked-up children.
        if (v == null) {
            LayoutInflater vi = ((Activity) mContext).getLayoutInflater();
            v = vi.inflate(R.layout.single_grid_item, parent, false);
            viewHolder = new ViewHolderItem();

            viewHolder.tvBoard = (TextView) v.findViewById(R.id.tvBoard);
            viewHolder.iv = (ImageView) v.findViewById(R.id.iv);
            viewHolder.tvHeading = (TextView) v.findViewById(R.id.tvHeading);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) v.getTag();
        }

        // Positions 0 to 5 match getCount; only position 1 sets the tvBoard text here.
        if (position == 0) {
            viewHolder.tvHeading.setText("Board:");
            viewHolder.iv.setImageResource(R.mipmap.orange_board);
        }
        if (position == 1) {
            viewHolder.tvHeading.setText("Grade:");
            viewHolder.iv.setImageResource(R.mipmap.orange_grade);
            viewHolder.tvBoard.setText("uttar pradehs technival university");
        }
        if (position == 2) {
            viewHolder.tvHeading.setText("Duration:");
            viewHolder.iv.setImageResource(R.mipmap.orange_duration);
        }
        if (position == 3) {
            viewHolder.tvHeading.setText("Seats:");
            viewHolder.iv.setImageResource(R.mipmap.orange_seats);
        }
        if (position == 4) {
            viewHolder.tvHeading.setText("Days:");
            viewHolder.iv.setImageResource(R.mipmap.orange_board);
        }
        if (position == 5) {
            viewHolder.tvHeading.setText("Timings:");
            viewHolder.iv.setImageResource(R.mipmap.orange_timings);
        }


        return v;
    }

    static class ViewHolderItem {

        TextView tvBoard;
        ImageView iv;
        TextView tvHeading;
    }

    @Override
    public int getCount() {
        // The count is fixed, so the grid always has six cells regardless of any data.
        return 6;
    }


    @Override
    public Object getItem(int i) {
        // There are no backing data objects, so this returns null and getItemId returns 0 for
        // every cell.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
