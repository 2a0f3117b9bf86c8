/*
 * Adapter that shows one row per string in the time list, written into the tvTime view of the
 * row_timeslot layout. The item count and the text shown both come only from that list. The data,
 * class name, click callback and date fields are never read by the shown methods. The private
 * getMonth converts a yyyy-MM-dd string to "MMM dd yyyy" form with English month names, which is
 * the opposite direction of TimeTableAdapter.getMonth.
 */
package com.dravolin.ibuzz.timetable.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.timetable.model.ListDataModel;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter listing the time slots of the timetable.
 */
public class  TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.MyViewHolder> {
    private String timeSlot,className;

    private ArrayList<ListDataModel> data;
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    private ArrayList<String> time;

    public interface OnClick {
        void click(String view);
    }
    public OnClick onClick;

    private static String actualDate;

    /**
     * The list reference is stored, not copied, so later changes the caller makes to it appear
     * only after the adapter is notified of them.
     */
    public TimeSlotAdapter(Context activity, ArrayList<String> time) {
        this.context = activity;
        this.time = time;
    }

    private static String getMonth(String dateString) {
        SimpleDateFormat fmt = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        // The input pattern uses the default locale, while the output pattern is fixed to English,
        // so month names always appear in English.
        SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = fmtOut.parse(dateString);
        }
        catch (ParseException pe) {
        }
        String month = fmt.format(date);
        System.out.println("Monthhhhh :" + month);
        return month;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeslot, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The row text is the slot string exactly as stored, for example a range such as
        // "09:00-09:45".
        holder.tvTime.setText(time.get(position).toString());
    }

    /**
     * Hue comes from nextInt(359), which gives 0 to 358. Saturation and value are fixed at 1, and
     * alpha is 150 of 255. For example, a hue of 120 gives a semi-transparent pure green.
     */
    private int getRandomColor() {
        SecureRandom rgen = new SecureRandom();
        return Color.HSVToColor(150, new float[]{
                rgen.nextInt(359), 1, 1
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the time list only, so an empty list shows no rows.
        return time.size();

    }

    /*
     * Holds widgets for fast access.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRow;
        public TextView tvTime, tvSubject, tvTimeSlot;
        TextView tvStatus, tvFromDate, tvToDate, tvType, tvView;

        /**
         * Constructor.
         *
         * @param v - The row view held by this ViewHolder
         */
        public MyViewHolder(View v) {
            super(v);

            // Only tvTime is looked up. The other TextView fields and llRow stay null, so nothing
            // may use them unless a lookup is added here.
            tvTime = v.findViewById(R.id.tvTime);

        }
    }
}
