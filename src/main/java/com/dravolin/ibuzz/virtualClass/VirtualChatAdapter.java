/*
 * Binds virtual-class conference records to RecyclerView rows showing name, status and reformatted
 * start and end times, and decides what a tap on a row's link does. Times arrive as "dd-MM-yyyy
 * HH:mm:ss" strings; getMonth extracts the "yyyy-MM-dd" day and getDate the "HH:mm" clock time,
 * and parseCurrentDate and parseDate turn those back into Dates to compare with today and the
 * current time. A running class is forwarded to the hosting Context through OnClick; otherwise a
 * Toast explains why not.
 */
package com.dravolin.ibuzz.virtualClass;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.timetable.model.ListDataModel;
import com.dravolin.ibuzz.virtualClass.model.ClassListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VirtualChatAdapter extends RecyclerView.Adapter<VirtualChatAdapter.MyViewHolder> {


    /**
     * Backs every row and getItemCount; the adapter keeps the caller's list itself, so changes to
     * it need a notify call to show.
     */
    ArrayList<ClassListResponse> response;
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    private ArrayList<ListDataModel> data;
    private String timeSlot;
    private ArrayList<String> time;
    private String className;
    public OnClick onClick;
    private static  String actualDate;
    public VirtualChatAdapter(Context context, ArrayList<ClassListResponse> response) {
        this.context = context;
        this.response = response;
        // The Context must implement OnClick, or this cast throws ClassCastException when the
        // adapter is built.
        onClick = (VirtualChatAdapter.OnClick) context;
    }

    @Override
    public VirtualChatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_virtual_chat, parent, false);


        return new VirtualChatAdapter.MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(final VirtualChatAdapter.MyViewHolder holder, final int position) {

        holder.tvClassName.setText(response.get(position).getConferenceName());
        holder.tvStatus.setText(response.get(position).getConferenceStatus());

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String dateString = response.get(position).getStartTime();
        String endString = response.get(position).getEndTime();

        // If either time fails to parse, the stack trace is printed and both time views keep their
        // previous text.
        try {
            Date begin = sdf.parse(dateString);
            Date end = sdf.parse(endString);

            // Rewritten to a 12-hour display, so a stored 14:30:00 shows as 02:30 PM after the
            // day, month name and year.
            holder.tvStartTime.setText(DateFormat.format("dd MMM yyyy, hh:mm a", begin));

            holder.tvEndTime.setText(DateFormat.format("dd MMM yyyy, hh:mm a", end));
            System.out.println(begin);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
         String currentdatestr = sdf1.format(new Date());
          SimpleDateFormat stf1 = new SimpleDateFormat("HH:mm");
         String currentTimeStr = stf1.format(new Date());

        // Only the clock time survives: getDate keeps "HH:mm" and parseDate anchors it to the
        // epoch day, so these compare with currentTime by time of day alone; an unparseable time
        // becomes Date(0).
        final Date dateCompareOne  = parseDate(getDate(response.get(position).getStartTime()));
        final Date dateCompareTwo = parseDate(getDate(response.get(position).getEndTime()));
        Date currentTime = parseDate(currentTimeStr);
        Log.d("starttime",  response.get(position).getStartTime());
        // Day parts as "yyyy-MM-dd" strings, or empty when the source does not parse.
        final String starttime = getMonth( response.get(position).getStartTime());
        final String endtime = getMonth( response.get(position).getEndTime());
        Log.d("starttime1", starttime.toString());
        Log.d("startdate", dateCompareTwo.toString());
        Log.d("currentdate", currentdatestr.toString());
        Log.d("currenttime", currentTime.toString());

        // Today's date and the current time were captured at bind time, so a click is judged
        // against the moment the row was bound, not the moment of the click.
        holder.tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A start or end day before today only logs; no callback or Toast follows. An
                // empty day string parses to Date(0) and so also lands here.
                if(parseCurrentDate(starttime).before(parseCurrentDate(currentdatestr)) || parseCurrentDate(endtime).before(parseCurrentDate(currentdatestr))){
                    Log.d("insideback1", parseCurrentDate(starttime).toString());
                    Log.d("insideback2", parseCurrentDate(endtime).toString());
                }else{
                    // Same-day check by string equality of the "yyyy-MM-dd" forms.
                    if(starttime.equalsIgnoreCase(currentdatestr) || endtime.equalsIgnoreCase(currentdatestr)){
                        Log.d("insideee", currentTime.toString());
                        if(dateCompareOne.before(currentTime)){
                            Log.d("comparee", dateCompareOne.toString());
                        }
                        if(dateCompareTwo.after(currentTime)){
                            Log.d("comparee1", dateCompareTwo.toString());
                        }
                        // Joinable when start equals now to the minute, or now lies strictly
                        // between start and end. With start 10:00 and end 11:00, now 10:30 calls
                        // back, 09:45 says yet to begin, and 11:00 or later says over.
                        if(dateCompareOne.equals(currentTime) || (dateCompareOne.before(currentTime) && dateCompareTwo.after(currentTime))){
                            Log.d("insideclick", dateCompareTwo.toString());
                            onClick.click(response.get(position).getConferenceId(), response.get(position).getConferenceStatus());
                        }else{
                            if(dateCompareOne.after(currentTime)){
                                Log.d("afterbegin", "begin");
                                Toast.makeText(context, "The Class is yet to begin", Toast.LENGTH_LONG).show();
                            }else{
                                Log.d("beforebegin", "begin");
                                Toast.makeText(context, "The Schedule Class is over", Toast.LENGTH_LONG).show();


                            }}
                    }
                    else{
                        // A future day: status "end", in any case, asks to schedule the class; any
                        // other status says it has not begun.
                        if(response.get(position).getConferenceStatus().equalsIgnoreCase("end"))
                        {
                            Toast.makeText(context, "Please schedule the virtual class first for this slot.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(context, "The class is yet to begin", Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }
        });
    }

    /**
     * Parses "yyyy-MM-dd" in US locale; unparseable input gives Date(0), which is before today.
     */
    private Date parseCurrentDate(String daxte) {
        SimpleDateFormat datee = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = null;
        try {
            date = datee.parse(daxte);
        } catch (ParseException e) {

            date = new Date(0);
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return response.size();
    }



    /**
     * Holds the row's link, name, status, start and end views, looked up once when the row is
     * inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView tvLink, tvClassName,tvStartTime, tvEndTime;
        TextView  tvStatus;
        TextView tvView, tvFromDate, tvToDate, tvType;

        LinearLayout llRow;
        public MyViewHolder(View itemView) {
            super(itemView);
            tvLink = (TextView) itemView.findViewById(R.id.tvLink);
            tvClassName = (TextView) itemView.findViewById(R.id.tvClassName);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
        }
    }

    /**
     * Reformats a "dd-MM-yyyy HH:mm:ss" string to its "yyyy-MM-dd" day, returning an empty string
     * if it does not parse.
     */
    private static String getMonth(String obj) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = null;
        try {
            date = parser.parse(obj);
        } catch (ParseException e) {
        }
        String goal = "";
        if (date != null) {
            goal = inFormat.format(date);
        }
        System.out.println("Monthhhhh :" + goal);
        return goal;
    }
    /**
     * Same parse as getMonth, but keeps only the "HH:mm" clock time.
     */
    private static String getDate(String obj) {
        SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = null;
        try {
            date = parser.parse(obj);
        } catch (ParseException e) {
        }
        String goal = "";
        if (date != null) {
            goal = inFormat.format(date);
        }
        System.out.println("Monthhhhh :" + goal);
        return goal;
    }
    /**
     * Parses "HH:mm" alone, so the result falls on the epoch day and is comparable only by time of
     * day; failure gives Date(0).
     */
    private Date parseDate(String time) {
        String inputPattern = "HH:mm";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Date date = null;
        try {
            date = inputFormat.parse(time);
        } catch (ParseException e) {

            date = new Date(0); // set default time to 0
        }
        return date;
    }
    /**
     * Implemented by the hosting Context and called with the conference id and status when a
     * running class is tapped.
     */
    public interface OnClick {

        void click(String meetingID, String conferenceStatus);
    }
}
