/*
 * Binds one timetable row per time-slot string and fills it from every ListDataModel whose time
 * matches that slot. It sets the subject, teacher, class and period text, and it sets the row
 * color from subColors using the first subject's name. The link view's click handler compares the
 * week date, converted from "dd MMM yyyy" to yyyy-MM-dd, and the current clock time against the
 * slot's start and end. It then either shows a toast or calls hitVirtualClass. hitVirtualClass
 * sends subject, class, date, time, student id and school id to getVirtualClassData and may open
 * the returned meeting URL with a view intent. The static schoolId and userRole must be set before
 * a link is tapped, because the handler and createMap dereference them.
 */
package com.dravolin.ibuzz.timetable.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.timetable.model.ListDataModel;
import com.dravolin.ibuzz.timetable.model.SubjectListModel;
import com.dravolin.ibuzz.timetable.model.TimeTableVirtualClassModel;
import com.dravolin.ibuzz.timetable.timetableInterface.TimeInterface;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.MyViewHolder> {
    /**
     * timeSlot is a shared field that is overwritten on every bind, so it only holds the slot of
     * the row bound most recently.
     */
    private String timeSlot, className;
    private boolean classNameVisible, teacherName;
    private ArrayList<ListDataModel> data;
    public static final String TAG = "PostsViewListAdapter";
    public Context context;
    private ArrayList<String> time;

    /**
     * Maps a subject name to the color int used as the row background when a slot's first subject
     * is found here.
     */
    private HashMap<String, Integer> subColors;
    /**
     * weekDate is expected in "dd MMM yyyy" form. weekDate1 is its yyyy-MM-dd form, computed again
     * on each link tap.
     */
    private String weekDate, weekDate1;
    /**
     * The link view is shown only when this equals "1", ignoring case.
     */
    private String virtualVisibility;

    public interface OnClick {
        void click(String view);
    }

    public OnClick onClick;

    /**
     * These are static, so every adapter instance shares the same values. userRole must not be
     * null before a tap, because equalsIgnoreCase is called on it.
     */
    public static String schoolId, userRole;
    private static String actualDate;
    private final String studentid;

    public TimeTableAdapter(Context activity, ArrayList<ListDataModel> data, String className, ArrayList<String> time, HashMap<String, Integer> subColor, boolean teacherName, boolean classNameVisible, String weekDate, String virtualVisibility) {
        this.context = activity;
        this.data = data;
        this.className = className;
        this.time = time;
        this.subColors = subColor;
        this.classNameVisible = classNameVisible;
        this.teacherName = teacherName;
        this.weekDate = weekDate;
        this.virtualVisibility = virtualVisibility;
        // The student id is read from preferences once. If the stored "stuid" changes later, this
        // adapter does not see the change.
        studentid = LocalPreferenceManager.getInstance().getStringPreference("stuid");
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timetable, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        timeSlot = time.get(position).toString();

        // A recycled row may still show another slot's color, alpha, text or click listener, so
        // everything is reset first. This keeps a slot with no matching data from showing stale
        // content.
        holder.llRow.setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable() : null);
        holder.llRow.setAlpha(holder.defaultAlpha);
        holder.tvSubject.setText("");
        holder.tvTeacherName.setText("");
        holder.tvclass.setText("");
        holder.tvPeriod.setText("");
        holder.tvTimeSlot.setText("");
        holder.tvLink.setOnClickListener(null);

        // Every entry with a matching time is applied in turn, so when several entries match, the
        // last one's text and listener are the ones that remain.
        for (ListDataModel listData : data) {
            if (timeSlot.equalsIgnoreCase(listData.getTime())) {
                String[] artime;
                // The slot must contain a hyphen, because artime[1] is read without a check. For
                // example, "09:00-09:45" gives a start of "09:00" and an end of "09:45".
                artime=timeSlot.split("-");
                String currentDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String currenttime=new SimpleDateFormat("HH:mm").format(new Date());

                //Dates to compare
                Date CurrentDate = parseDate(artime[0]);
                Date FinalDate = parseDate(artime[1]);
                // All three times are parsed with the same HH:mm pattern, so they fall on the same
                // base day and later before/after checks compare time of day only. The current
                // time is cut to whole minutes, so it can equal the start exactly.
                Date date = parseDate(currenttime);
                Log.d("artimeone",parseDate(artime[0]).toString());
                Log.d("currenttime",currenttime.toString());
                Log.d("artime",artime[0].toString());
                Log.d("artime1",artime[1].toString());

                // Setting visibility on every matching entry means the link state always follows
                // virtualVisibility, whatever the recycled row showed before.
                holder.tvLink.setVisibility(virtualVisibility.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(getRandomColor());
                gd.setStroke(1, getRandomColor());
                holder.tvclass.setText(this.className);
                holder.tvSubject.setVisibility(View.VISIBLE);
                // A period of "" hides the period view, and any other value shows it.
                holder.tvPeriod.setVisibility(listData.getPeriod().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                holder.tvPeriod.setText(listData.getPeriod());
                holder.tvTimeSlot.setText(listData.getTime());
                StringBuilder stringBuilder = new StringBuilder();
                holder.tvTeacherName.setVisibility(teacherName ? View.VISIBLE : View.GONE);
                holder.tvclass.setVisibility(classNameVisible ? View.VISIBLE : View.GONE);
                // A "/" is appended after every name when there is more than one subject. For
                // example, subjects A and B produce "A/B/", while a single subject A produces "A".
                for (SubjectListModel ss : listData.getSubject()) {
                    stringBuilder.append(ss.getSubjectName());
                    if (listData.getSubject().size() > 1 ) {
                        stringBuilder.append("/");
                    }
                    // Teacher and class text are overwritten for each subject, so the last
                    // subject's values are the ones shown.
                    holder.tvTeacherName.setText(ss.getTeacherName().toString());
                    holder.tvclass.setText(ss.getClassName().toString());

                    // The anonymous listener needs effectively final locals. finalStringBuilder is
                    // the same builder object, so by the time of a tap it holds all appended
                    // subject names, while finalSs is fixed to the subject of the current
                    // iteration.
                    StringBuilder finalStringBuilder = stringBuilder;
                    SubjectListModel finalSs = ss;
                    String currdate = currentDate;

                    // Each iteration replaces the listener, so the one that stays belongs to the
                    // last subject in the list.
                    holder.tvLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("schoolid",schoolId);
                            Log.d("studentid",studentid);
                            Log.d("subject", finalStringBuilder.toString());
                            Log.d("classname", finalSs.getClassName());
                            Log.d("time", listData.getTime());
                            Log.d("currdate",currdate);
                            // If weekDate does not match "dd MMM yyyy", getMonth returns it
                            // unchanged. In that case it will not equal today's date and goes to
                            // the other-day branch.
                            weekDate1=getMonth(weekDate);
                            Log.d("weekdate",weekDate);
                            Log.d("datecompr1",CurrentDate.toString());
                            Log.d("datecompr2",FinalDate.toString());

                            // When the week date is today, the outcome depends on the clock time
                            // compared with the slot.
                            if(weekDate1.equalsIgnoreCase(currdate)){
                                Log.d("datecompr1",CurrentDate.toString());
                                Log.d("datecompr2",FinalDate.toString());
                                Log.d("currenttime",date.toString());

                                // && binds tighter than ||, so the test is start == now, or start
                                // < now < end. With a 09:00-09:45 slot, a tap at 09:10 calls
                                // hitVirtualClass, a tap at 08:50 shows "yet to begin", and a tap
                                // at 09:45 or later shows "over".
                                if(CurrentDate.equals(date)|| CurrentDate.before(date)&&FinalDate.after(date)) {
                                    Log.d("weekdate",weekDate1);
                                    Log.d("subject", finalStringBuilder.toString());
                                    Log.d("classname", finalSs.getClassName());
                                    Log.d("time", listData.getTime());
                                    hitVirtualClass(finalStringBuilder.toString(), finalSs.getClassName(),weekDate1,listData.getTime(),CurrentDate,FinalDate,date,currdate);
                                }
                                else if(CurrentDate.after(date))
                                {
                                    Log.d("inside back",parseCurrentDate(weekDate1).toString());
                                    Toast toast = Toast.makeText(context, "The Class is yet to begin", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                                else {
                                    Log.d("insidebeforeback",parseCurrentDate(weekDate1).toString());
                                    Toast toast = Toast.makeText(context, "The Schedule Class is over", Toast.LENGTH_LONG);
                                    toast.show();
                                }

                            }

                            else
                            {
                                // A week date earlier than today shows "over". An unparsable value
                                // becomes Date(0), which is earlier than any real current date, so
                                // it also shows "over". A later date goes to the role checks
                                // below.
                                if(parseCurrentDate(weekDate1).before(parseCurrentDate(currdate))){
                                    Log.d("insideback1",parseCurrentDate(weekDate1).toString());
                                    Log.d("insideback2",weekDate);
                                    Toast toast = Toast.makeText(context, "The Schedule Class is over", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                                else if(!userRole.equalsIgnoreCase("teacher")) {
                                    Toast toast = Toast.makeText(context, "The Class is yet to begin", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                                else {
                                    if(userRole.equalsIgnoreCase("teacher")) {
                                        hitVirtualClass(finalStringBuilder.toString(), finalSs.getClassName(),weekDate1,listData.getTime(),CurrentDate,FinalDate,date,currdate);
                                    }
                                }
                            }
                        }
                    });
                }
                if (subColors.containsKey(listData.getSubject().get(0).getSubjectName())) {
                    Log.d("colorrrrr", String.valueOf(subColors.get(listData.getSubject().get(0).getSubjectName()) + ""));
                    holder.llRow.setBackgroundColor(subColors.get(listData.getSubject().get(0).getSubjectName()));
                    holder.llRow.setAlpha(1);

                }
                holder.tvSubject.setText(stringBuilder.toString());
            }
        }
    }

    /**
     * A failed parse returns Date(0) rather than null, so the comparisons and toString calls on
     * the result cannot fail on null.
     */
    private Date parseDate(String date) {
        try {
            return new SimpleDateFormat("HH:mm").parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Uses Locale.US so the digits parse the same whatever the device locale. Failure returns
     * Date(0), which sorts before any real date.
     */
    private Date parseCurrentDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Returns the same opaque color, red 0, green 0, blue 100, on every call. The SecureRandom
     * instance has no effect on the result.
     */
    private int getRandomColor() {
        SecureRandom rgen = new SecureRandom();
        return Color.rgb(0, 0, 100);
    }

    @Override
    public int getItemCount() {
        // There is one row per time slot, not per data entry, so slots with no matching data still
        // show as rows after the reset.
        return time.size();

    }

    /*
     * Holds widgets for fast access.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRow;
        public TextView tvclass, tvSubject, tvTimeSlot, tvTeacherName, tvPeriod,tvLink,tvLink1;
        TextView tvStatus, tvFromDate, tvToDate, tvType, tvView;
        /**
         * The background and alpha are captured at construction, before any bind changes them, so
         * every bind can restore the layout's original look. newDrawable gives each bind its own
         * drawable instance.
         */
        Drawable.ConstantState defaultBackground;
        float defaultAlpha;

        /**
         * Constructor.
         *
         * @param v - The row view held by this ViewHolder
         */
        public MyViewHolder(View v) {
            super(v);

            llRow = v.findViewById(R.id.llRow);
            tvclass = v.findViewById(R.id.tvclass);
            tvSubject = v.findViewById(R.id.tvSubject);
            tvTimeSlot = v.findViewById(R.id.tvTimeSlot);
            tvTeacherName = v.findViewById(R.id.tvTeacherName);
            tvPeriod = v.findViewById(R.id.tvPeriod);
            tvLink=v.findViewById(R.id.tvLink);
            tvLink1=v.findViewById(R.id.tvLink1);
            defaultBackground = llRow.getBackground() != null ? llRow.getBackground().getConstantState() : null;
            defaultAlpha = llRow.getAlpha();

        }
    }
    /**
     * Builds the service with the session token and sends the request on a new thread, with
     * callbacks on the main thread. Exceptions thrown while setting up the subscription are caught
     * and dropped, so a tap can end with no feedback. currdate is not read here.
     */
    private void hitVirtualClass(String sub,String classname,String weekdate1,String time,Date currentdate,Date finaldate,Date date,String currdate) {
        try{
        ServiceGenerator.createService(TimeInterface.class, UserSession.getInstance().getToken())
                .getVirtualClassData(createMap(sub,classname,weekdate1,time))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<TimeTableVirtualClassModel>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);

                    }

                    @Override
                    public void onNext(APIResponse<TimeTableVirtualClassModel> s) {
                        // Teachers get a second time check after the response. Everyone else opens
                        // the returned meeting URL directly.
                        if(userRole.equalsIgnoreCase("teacher")){
                            Toast.makeText(context,"clicked",Toast.LENGTH_SHORT).show();

                            // By De Morgan's law this is the exact negation of the in-slot test
                            // used in the click handler. The times carry no calendar day, so a
                            // teacher tapping a slot on another day is judged by clock time alone.
                            if(!currentdate.equals(date)&&(!currentdate.before(date)||!finaldate.after(date))) {
                                // Outside the slot, a non-empty URL means a meeting already
                                // exists, so the teacher is told the class has not begun. An empty
                                // URL asks the teacher to schedule it first.
                                if(!s.getData().getMeetingUrl().equalsIgnoreCase(""))
                                    Toast.makeText(context, "The class is yet to begin", Toast.LENGTH_LONG).show();
                                else
                                    Toast.makeText(context, "Please schedule the virtual class first for this slot.", Toast.LENGTH_LONG).show();


                            }
                            else
                            {
                                Log.d("meet_url",s.getData().getMeetingUrl());
                                // The URL is handed to any app that can view it. getMeetingUrl is
                                // read without a null check, so a response missing data or a URL
                                // fails here.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s.getData().getMeetingUrl()));
                                context.startActivity(intent);
                            }
                        }
                        else
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s.getData().getMeetingUrl()));
                            context.startActivity(intent);


                        }



                    }

                });}
        catch (Exception e)
        {

        }
    }
    /**
     * Builds the request parameters under the keys subjectName, className, date, time, student_id
     * and schoolId. The values are passed as they are, and null values are allowed in a HashMap.
     */
    public Map<String,Object> createMap(String sub,String className,String weeekdate,String time){
        Map<String,Object> params = new HashMap<>();
        params.put("subjectName",sub);
            params.put("className",className);
            params.put("date",weeekdate);
            params.put("time",time);
            Log.d("subjectName",sub);
            Log.d("className",className);
            Log.d("date",weeekdate);
            Log.d("time",time);
            Log.d("studnetid",studentid);
            Log.d("schoolid",schoolId);
        params.put("student_id",studentid);
        params.put("schoolId",schoolId);
        return params;


    }
    /**
     * Parses "dd MMM yyyy" with English month abbreviations and returns the same day as
     * yyyy-MM-dd, so it can be compared with today's date text. Input that does not parse is
     * returned unchanged rather than failing.
     */
    private static String getMonth(String dateString) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat fmtOut = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = fmtOut.parse(dateString);
        }
        catch (ParseException pe) {
        }
        if (date == null) {
            return dateString;
        }
        String month = fmt.format(date);
        System.out.println("Monthhhhh :" + month);
        return month;
    }

}
