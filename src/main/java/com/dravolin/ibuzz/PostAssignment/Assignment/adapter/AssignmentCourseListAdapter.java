/*
 * Backs a ListView of groups with BaseAdapter, showing each group's name in a row_course row and
 * reporting taps through OnClick. getView inflates a row only when the list offers no recycled
 * view, and it stores a ViewHolder in the row's tag so later calls skip the findViewById lookups.
 * Each bind replaces the row's click listener, so a recycled row reports the group at its current
 * position.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;

import io.realm.Realm;

import java.util.ArrayList;

public class AssignmentCourseListAdapter extends BaseAdapter {
    private ArrayList<GroupsDataModel> alGroups;
    public static Context context;
    private boolean btimestamp;
    private String groupp;
    private OnClick onClick;
    private Realm realm;
    private Long timestamp;
    public static int isboolean;
    private int feedCount;

    public AssignmentCourseListAdapter(Context context, ArrayList<GroupsDataModel> group, OnClick onClick) {
        AssignmentCourseListAdapter.context = context;
        alGroups = group;
        this.onClick = onClick;
    }

    @Override
    public int getCount() {
        return alGroups.size();
    }

    /**
     * Always returns null, so a caller gets a row's group only through the OnClick callback, not
     * through the list's item accessors.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {

        ViewHolder holder;
        // A null row means there is no view to recycle; otherwise the holder saved in the tag on
        // first inflation is reused.
        if (row == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.row_course, parent, false);
            holder.tvSuggested = row.findViewById(R.id.tvSuggested);
            holder.llRow = row.findViewById(R.id.llRow);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.tvSuggested.setText(alGroups.get(position).getName());
        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the group's by-group id and the whole GroupsDataModel, so the
                // receiver can use either.
                onClick.onclick(   alGroups.get(position).getBygroupId(),alGroups.get(position));
            }
        });
        return row;
    }

    public static class ViewHolder {
        TextView groupName;
        TextView owner;
        TextView tvSuggested;
        TextView noOfPosts;
        LinearLayout llRow;
        ImageView unReadIcon;
        TextView identity;
    }

    public interface OnClick {
        void onclick(String id, GroupsDataModel group);
    }

}
