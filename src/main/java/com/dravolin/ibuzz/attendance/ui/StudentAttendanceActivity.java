/*
 * Shows a student's attendance for one month on a CompactCalendarView and marks each day in the
 * colour of the legend that matches its attendance code. onCreate reads the intent extras and
 * picks the opening month: the range's start month if the range ended before today, otherwise the
 * current month. It then computes that month's first and last dates and fetches them. The arrows
 * scroll the calendar, and onMonthScroll recomputes the bounds, clears the old events and fetches
 * again. The reply handler stores attendance and legends, turns them into calendar events and
 * refreshes the legend grid. The calendar field is shared scratch state, reset for each event
 * date.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseActivity;
import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.attendance.AttendanceWebConnectionHandler;
import com.dravolin.ibuzz.attendance.adapter.StudentLegendAdapter;
import com.dravolin.ibuzz.attendance.models.ChildrenModel;
import com.dravolin.ibuzz.attendance.models.Legend;
import com.dravolin.ibuzz.attendance.models.StudentAttendance;
import com.dravolin.ibuzz.attendance.models.StudentAttendanceDataModel;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates sent to the service and compared here are "yyyy-MM-dd" strings.
 */
public class StudentAttendanceActivity extends BaseActivity implements CompactCalendarView.CompactCalendarViewListener {


    User user;
    TextView studentName,monthTxt;
    ImageView leftArrow,rightArrow;
    CompactCalendarView calView;
    TextView studentClass;
    ImageView studentDp;
    Calendar calendar;
    List<String> monthList = Arrays.asList("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec");
    final int MONTH_LIST_SIZE = 12;
    /**
     * monthPos and isFirstTime are written only by setMonthTxt, which records the 1-based month
     * the first time it runs.
     */
    int monthPos = 0;

    String clickedSiblingId;
    private List<StudentAttendance> attList;
    private HashMap<String,ChildrenModel> childData;
    ChildrenModel childModel;
    private ProgressBar progressBar;
    RecyclerView legendsRv;
    private List<Legend> legList;
    private TextView legendsHeader;
    private StudentLegendAdapter legendsAdapter;
    Calendar currCal;
    int currMonth;
    int currDay;
    /**
     * fromdate and todate are the attendance range from the intent, both in "yyyy-MM-dd" form.
     */
    private String fromdate;
    private String todate;

    List<Event> eventList;
    private Event event;
    private String checkLocale;
    /**
     * firstDate and lastDate bound the month currently shown and are what fetchAttendanceData
     * sends.
     */
    private String firstDate;
    private String lastDate;
    private Date firstDay;
    private String currentDate;
    private int weekno;
    private String childName;
    private boolean isFirstTime = true;
    private String manageId;
    private Locale locale;

    /**
     * Views must be found before setUserData and the calendar setup. The opening month must be set
     * before getfirstLastdate, so that the fetched bounds match the visible month.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revamped_attendance);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"StudentAttendanceActivity");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }
        calendar = Calendar.getInstance();
        getCurrentDate();
        clickedSiblingId = getIntent().getStringExtra("KEY_MAP_KEY");
        childName = getIntent().getStringExtra("name");
        manageId = getIntent().getStringExtra("manageId");
        fromdate = getIntent().getStringExtra("fromdate");
        todate = getIntent().getStringExtra("todate");


        // The local user record is looked up by the sibling id passed as "KEY_MAP_KEY".
        user=CommonMethods.querySyncDbForUserId(clickedSiblingId);
        String checkLanguage = getResources().getConfiguration().locale.getLanguage();
        locale = new Locale(checkLanguage);
        initViews();
        setUserData();
        // Turns off swiping between months, so the month changes only through the arrow buttons.
        calView.shouldScrollMonth(false);
        calView.setListener(this);
        checkLocale = getResources().getConfiguration().locale.getLanguage();
        // Arabic is kept when the device language is Arabic. Every other language falls back to
        // English for the calendar.
        if (checkLocale.equalsIgnoreCase("ar"))
            calView.setLocale(TimeZone.getDefault(), new Locale("ar"));
        else
            calView.setLocale(TimeZone.getDefault(), new Locale("en"));
        calView.setUseThreeLetterAbbreviation(true);
        Date currentCalTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date toDate = sdf.parse(todate);
            Date fromDate = sdf.parse(fromdate);
            Date today = sdf.parse(currentDate);
            // For example, fromdate 2023-06-01, todate 2023-06-30 and today 2024-03-10 open the
            // calendar on June 2023 with the header "Jun". If any string fails to parse, both
            // branches are skipped and the calendar stays on the current month.
            if(toDate.before(today) == true){
                calView.setCurrentDate(fromDate);
                updateCalendarMonth(fromDate);
            } else {
                updateCalendarMonth(currentCalTime);
            }
        }catch (Exception e){

        }
        getfirstLastdate();
        fetchAttendanceData();


        // scrollLeft and scrollRight make the calendar call onMonthScroll, which does the
        // refetching.
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calView.scrollLeft();
                Log.e("monthTest",""+monthPos);

            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calView.scrollRight();
                Log.e("monthTest",""+monthPos);
            }
        });

    }

    /**
     * Takes the first day of the visible month and moves a copy to that month's last day. February
     * 2024 gives "2024-02-01" and "2024-02-29". weekno is only logged.
     */
    private void getfirstLastdate() {
        firstDay = calView.getFirstDayOfCurrentMonth();
        weekno = calView.getWeekNumberForCurrentMonth();
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        firstDate = sdfs.format(firstDay);
        Log.e("weekno",""+weekno);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDay);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDay = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        lastDate = sdf.format(lastDay);

    }

    /**
     * Sends manageId and the month bounds to the attendance endpoint. On a non-null reply, it
     * stores the attendance and legend lists and shows the course name. It then parses todate and
     * currentDate to place the events. If parsing fails, no events are added, but the legends are
     * still refreshed. The progress indicator is hidden on both branches.
     */
    private void fetchAttendanceData() {
        showPd(true);
        AttendanceWebConnectionHandler attendanceWebConnectionHandler = new AttendanceWebConnectionHandler();
        attendanceWebConnectionHandler.hitStudentAttendanceApi(this, manageId, firstDate, lastDate, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel result, String tnxId) {
                StudentAttendanceDataModel attendanceData = (StudentAttendanceDataModel) result;
                if (attendanceData != null) {
                    attList = attendanceData.getResponse().getData().getStudentAttendance();
                    legList = attendanceData.getResponse().getData().getLegends();
                    studentClass.setText(attendanceData.getResponse().getData().getCourseName());
                    SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
                    Date firstPresentdate,secondcurrentdate;
                try {
                    firstPresentdate = fromUser.parse(todate);
                    secondcurrentdate = fromUser.parse(currentDate);
                    setCalView(firstPresentdate, secondcurrentdate);
                } catch (Exception e) {

                }
                    setLegendsAdapter();
                    showPd(false);
                } else {
                       showPd(false);
                }
            }
        });
    }

    private void showProgress(boolean value) {
        progressBar.setVisibility(value? View.VISIBLE : View.GONE);
    }

    /**
     * Calendar.MONTH is 0-based. March gives month 2, the header text "Mar" and monthPos 3.
     */
    private void setMonthTxt(){
        calendar.setTime(calView.getFirstDayOfCurrentMonth());
        int month = calendar.get(Calendar.MONTH);
        if(isFirstTime){
            monthPos = month+1;
            Log.w("monthTest","monthPos : " +monthPos+" month : "+month);
            isFirstTime = false;
        }
        if (month <= MONTH_LIST_SIZE){
           monthTxt.setText(monthList.get(month));
        }
    }

    private void setCalView(Date firstPresentdate  , Date secondphdate) {
        addEventToCalView(firstPresentdate,secondphdate);

    }

    /**
     * Reuses one event list, cleared on each call. Each record's "yyyy-MM-dd" date is split and
     * set on the shared calendar with the month reduced by one, so "2024-03-05" becomes set(2024,
     * 2, 5). Calendar.set(y, m, d) leaves the time of day as it was. Records whose code has no
     * usable legend colour get no event.
     */
    private void addEventToCalView(Date firstPresentdate,Date secondphdate) {
        if(eventList == null)
            eventList = new ArrayList<>();
        else
            eventList.clear();
        for(StudentAttendance attendance : attList){
            String string = attendance.getDate();
            String[] parts = string.split("-");

            // When the range has already ended, every event is placed on the range's start date
            if(firstPresentdate.before(secondphdate)== true) {
                String[] partss = fromdate.split("-");
                calendar.set(Integer.parseInt(partss[0]), Integer.parseInt(partss[1]) - 1, Integer.parseInt(partss[2]));
            }else {
                calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            }
            String colorId = getColorCorrespondingToLegend(attendance.getAttendance());
            if(colorId != null && colorId.length() > 0) {
                event = new Event(Color.parseColor(("#"+colorId)), calendar.getTimeInMillis());
                eventList.add(event);
                // A record dated today also paints the calendar's current-day and selected-day
                // backgrounds in its legend colour, and it adds one more event for that day.
                if(isCurrDate(currentDate,attendance.getDate())){
                    calView.setCurrentDayBackgroundColor(Color.parseColor(("#"+colorId)));
                    calView.setCurrentSelectedDayBackgroundColor(Color.parseColor(("#"+colorId)));
                    event = new Event(Color.parseColor(("#"+colorId)), calendar.getTimeInMillis());
                    eventList.add(event);
                }
                if(currentDate.equalsIgnoreCase(attendance.getDate())){
                    calView.setCurrentDayBackgroundColor(Color.parseColor(("#"+colorId)));
                    calView.setCurrentSelectedDayBackgroundColor(Color.parseColor("#"+colorId));
                }
            }
        }
        // Events are added only when at least one record produced a colour.
        if(eventList != null && eventList.size() != 0) {
            calView.addEvents(eventList);
            calView.setEventIndicatorStyle(1);
        }
    }


    /**
     * Uses Locale.US so that currentDate compares equal to the service's date strings.
     */
    private void getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        System.out.println("Current time => " + date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        currentDate = df.format(date);
        Log.e("currentDate",currentDate);
    }

    /**
     * Compares the two dates as strings, ignoring case.
     */
    private boolean isCurrDate(String currDate,String actualDate) {
        if(actualDate.equalsIgnoreCase(currDate))
            return true;
        return false;
    }

    /**
     * Returns the colour of the first legend whose code equals the attendance code, and only if
     * that colour is exactly six characters long; otherwise it returns "". A null code or no match
     * also gives "". legList must already be set by a reply.
     */
    private String getColorCorrespondingToLegend(String string){
        if(string!=null) {
            for (Legend entity : legList) {
                if (string.equals(entity.getCode())) {
                    if(entity.getColorCode().length() == 6)
                        return entity.getColorCode();
                    else
                        return "";
                }
            }
        }
        return "";
    }

    /**
     * The legend grid has three columns, and its header and list are made visible here.
     */
    private void initViews() {
        calView =  findViewById(R.id.calendar_view);
        leftArrow =  findViewById(R.id.leftArrow);
        rightArrow = findViewById(R.id.rightArrow);
        monthTxt = findViewById(R.id.monthTxt);
        monthTxt.setTypeface(CommonMethods.getFont(this));
        progressBar=findViewById(R.id.progress_bar);
        RelativeLayout rootLay = findViewById(R.id.rootLay);
        studentName = rootLay.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        studentClass = rootLay.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        studentDp = rootLay.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        legendsHeader = findViewById(R.id.legendsHeader);
        legendsRv = findViewById(R.id.legendsRv);
        legendsRv.setLayoutManager(new GridLayoutManager(this,3));
        legendsHeader.setVisibility(View.VISIBLE);
        legendsRv.setVisibility(View.VISIBLE);

    }

    /**
     * Unlike the name on the period screen, this name comes from the local user record, not from
     * an intent extra.
     */
    private void setUserData() {
        if(user != null){
            studentName.setText(user.getName());
            if(user.hasAvatar()){
                Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(studentDp);
            }
        }
    }

    @Override
    public void onDayClick(Date dateClicked) {

    }

    /**
     * The steps run in this order because fetchAttendanceData reads the firstDate and lastDate
     * that getfirstLastdate has just recomputed. Removing all events first clears the previous
     * month's marks before the new reply arrives.
     */
    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        Log.d("firstDayOfNewMonth", firstDayOfNewMonth.toString());
        updateCalendarMonth(firstDayOfNewMonth);
        getfirstLastdate();
        calView.removeAllEvents();
        fetchAttendanceData();
    }

    /**
     * Formats the month abbreviation in the device language, so an Arabic configuration shows the
     * Arabic month name.
     */
    private void updateCalendarMonth(Date firstDayOfNewMonth){
        Log.d("newdatee", firstDayOfNewMonth.toString());
        monthTxt.setText(new SimpleDateFormat("MMM",locale).format(firstDayOfNewMonth));

    }

    /**
     * The legend adapter is created from the first reply's legList. Later replies only notify it
     * of changes.
     */
    private void setLegendsAdapter(){
        if(legendsAdapter == null){
            legendsAdapter = new StudentLegendAdapter(this,legList);
            legendsRv.setAdapter(legendsAdapter);
        }else {
            legendsAdapter.notifyDataSetChanged();
        }

    }
}
