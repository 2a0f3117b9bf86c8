package com.dravolin.ibuzz.feeCollection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;

import java.util.ArrayList;

/**
 * Spinner of the student's fee schedules on the collect screen (CollectFeeActivity): the items are
 * the schedule names, so getItem gives a name. Names found in the marked list are drawn on the
 * fee green, as the schedule dialog marks them.
 */
public class CollectFeeSpinnerAdapter extends ArrayAdapter<String> {

    private final int textViewId;
    private final ArrayList<String> markedNames;

    /**
     * @param resource    the row layout
     * @param textViewId  the TextView in that row that shows the name
     * @param markedNames schedule names to mark
     */
    public CollectFeeSpinnerAdapter(Context context, int resource, int textViewId, ArrayList<ScheduleModel> schedules, ArrayList<String> markedNames) {
        // namesOf runs inside the super call, so it has to be static. A null schedule list gives
        // an empty spinner.
        super(context, resource, textViewId, namesOf(schedules));
        this.textViewId = textViewId;
        this.markedNames = markedNames;
    }

    private static ArrayList<String> namesOf(ArrayList<ScheduleModel> schedules) {
        ArrayList<String> names = new ArrayList<>();
        if (schedules != null) {
            for (ScheduleModel schedule : schedules) {
                names.add(schedule.getName());
            }
        }
        return names;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mark(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return mark(super.getDropDownView(position, convertView, parent), position);
    }

    private View mark(View row, int position) {
        TextView tv = row.findViewById(textViewId);
        // Matching is by exact name, so schedules sharing a name are marked together. A null
        // marked list marks none.
        boolean marked = markedNames != null && markedNames.contains(getItem(position));
        // Both colours are set every time because rows are reused; setting only the green would
        // leave it on recycled rows.
        tv.setBackgroundColor(getContext().getResources().getColor(marked ? R.color.feeGreen : R.color.white));
        return row;
    }
}
