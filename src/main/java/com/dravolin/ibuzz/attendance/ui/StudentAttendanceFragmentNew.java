/*
 * Shows a student's attendance for one month as coloured calendar days, with a grid of legends
 * under the calendar. onCreateView records today's date and works out the first and last day of
 * the month the calendar shows. It then requests attendance for that range. The response fills
 * attList and legList, which addEventToCalView turns into calendar events and the legend adapter
 * displays. The arrow buttons scroll the calendar, and onMonthScroll recomputes the range, clears
 * the old events and fetches again, so firstDate and lastDate must be set before every fetch.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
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

public class StudentAttendanceFragmentNew extends NavigationFragment implements CompactCalendarView.CompactCalendarViewListener {
    CompactCalendarView calView;
    ImageView leftArrow;
    ImageView rightArrow;
    ChildrenModel childModel;
    TextView monthTxt;
    RecyclerView legendsRv;
    ImageView studentDp;
    TextView studentName;
    TextView studentClass;
    User user;
    Calendar currCal;
    String clickedSiblingId;
    /**
     * Today as yyyy-MM-dd in the US locale, compared as text with each attendance record's date
     * string.
     */
    private String currentDate;
    private Date currDate;
    private Date firstDay;
    private ProgressBar progressBar;
    private View view;
    private List<StudentAttendance> attList;
    private List<Legend> legList;
    private Event event;
    private String childName;
    private List<Event> eventsList;
    private HashMap<String, ChildrenModel> childData;
    private StudentLegendAdapter legendsAdapter;
    private TextView legendsHeader;
    int currMonth;
    int currDay;
    /**
     * Bounds of the displayed month in yyyy-MM-dd form, passed to the attendance request; set by
     * getfirstLastdate.
     */
    private String firstDate;
    private String lastDate;
    private Locale locale;
    private int sizeData;
    private int weekno;
    private String checkLocale;
    List<Event> eventList;

    private View rlToolbar;

    /**
     * Indexed by the zero-based Calendar.MONTH value, so index 0 is January.
     */
    List<String> monthList = Arrays.asList("Jan", "Feb","Mar","Apr","May","Jun","Jul",
            "Aug","Sep","Oct","Nov","Dec");

    final int MONTH_LIST_SIZE = 12;
    int monthPos = 0;
    private boolean isFirstTime = true;
    /**
     * Shared by setMonthTxt and addEventToCalView, which both overwrite its time, so it holds no
     * lasting state.
     */
    Calendar calendar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       view = inflater.inflate(R.layout.activity_revamped_attendance, container, false);
        calendar = Calendar.getInstance();
        // Must run before any response arrives, because addEventToCalView compares each record
        // against currentDate.
        getCurrentDate();
        user = CommonMethods.querySyncDbForUserId(getActiveUser().getId());
        String language = getResources().getConfiguration().locale.getLanguage();
        // Built from the device language only, and used by updateCalendarMonth to name the month.
        locale=new Locale(language);

        // Binds calView and the other views, which getfirstLastdate and the response handler use
        // right after.
        initViews();
        // Sets firstDate and lastDate, which fetchAttendanceData needs.
        getfirstLastdate();
        fetchAttendanceData();
        setUserData();
        // Turns off swipe scrolling, so the month changes through the arrow buttons; the library
        // then reports the change to onMonthScroll.
        calView.shouldScrollMonth(false);
        calView.setListener(this);
        checkLocale = getResources().getConfiguration().locale.getLanguage();
        // Arabic devices get Arabic day names, and every other language falls back to English.
        if (checkLocale.equalsIgnoreCase("ar")){
            calView.setLocale(TimeZone.getDefault(), new Locale("ar"));
        }else {
            calView.setLocale(TimeZone.getDefault(), new Locale("en"));
        }
        calView.setUseThreeLetterAbbreviation(true);
        //Setting the current date on month of calendar view
        Date sampleDate = new Date(); //my current date
        updateCalendarMonth(sampleDate);


        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calView.scrollLeft();
                Log.e("monthTest", ""+ monthPos);
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calView.scrollRight();
                Log.e("monthTest", ""+ monthPos);
            }
        });
        return view;
    }

    /**
     * Reads the first day of the displayed month and moves a copy of it to that month's last day.
     * For a 30-day month, firstDate ends in -01 and lastDate in -30; in a leap-year February,
     * getActualMaximum gives 29.
     */
    private void getfirstLastdate() {
        firstDay = calView.getFirstDayOfCurrentMonth();
        weekno = calView.getWeekNumberForCurrentMonth();
        firstDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(firstDay);
        Log.e("weekno", ""+ weekno);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDay);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDay = calendar.getTime();
        lastDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastDay);


    }
    /**
     * Creates the dialog once, and only while the fragment is attached; later calls reuse it to
     * show or hide.
     */
    @Override
    protected void showPd(boolean show){
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (show) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    /**
     * Sends an empty string as the first argument, with the current month range. On a non-null
     * response it stores the records and legends, shows the course name, draws events and fills
     * the legend grid before hiding the dialog. A null response only hides the dialog.
     */
    private void fetchAttendanceData() {
        showPd(true);
        AttendanceWebConnectionHandler attendanceWebConnectionHandler = new AttendanceWebConnectionHandler();
        attendanceWebConnectionHandler.hitStudentAttendanceApi(getActivity(),  "",firstDate,lastDate, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel baseModel, String responcestring) {
                StudentAttendanceDataModel studentAttendanceDataModel = (StudentAttendanceDataModel) baseModel;
                if (studentAttendanceDataModel != null) {
                    attList = studentAttendanceDataModel.getResponse().getData().getStudentAttendance();
                    legList = studentAttendanceDataModel.getResponse().getData().getLegends();
                    studentClass.setText(studentAttendanceDataModel.getResponse().getData().getCourseName());
                    // Needs attList and legList from the lines above, since colours are looked up
                    // in the legends.
                    setCalView(firstDate);
                    setLegendsAdapter();
                    showPd(false);
                }else
                    showPd(false);

            }
        });
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * On the first call, stores the month as a 1-based number in monthPos; for example,
     * Calendar.MONTH 2 (March) gives 3. Each call labels the month from monthList.
     */
    private void setMonthTxt(){
        calendar.setTime(calView.getFirstDayOfCurrentMonth());//your date
        int monthNumber = calendar.get(Calendar.MONTH);
        if(isFirstTime){
            monthPos = monthNumber +1;
            Log.w("monthTest","monthPos : " + monthPos + " month : " + monthNumber);
            isFirstTime = false;
        }
        if(monthNumber <= 12)
            monthTxt.setText(monthList.get(monthNumber));
    }

    private void setCalView(String firstDay) {
        addEventToCalView(firstDay);
    }

    /**
     * Reuses one event list, clearing the events from the previous fetch. Each record's yyyy-MM-dd
     * date is split and set on the shared calendar. The month has one subtracted because Calendar
     * months start at zero, so "03" becomes 2. The time of day is left as the calendar already
     * held it.
     */
    private void addEventToCalView(String firstDay) {
        if(eventList==null){
            eventList=new ArrayList<>();
        }else {
            eventList.clear();
        }
String[] dateEle;
        // on below line we are adding data to our events list.
        for(StudentAttendance stud : attList){
            dateEle = stud.getDate().split("-");
            calendar.set(Integer.parseInt(dateEle[0]),
                    Integer.parseInt(dateEle[1])-1,
                    Integer.parseInt(dateEle[2]));
            String color = getColorCorrespondingToLegend(stud.getAttendance());
            // Records whose code has no usable colour give an empty string and get no event.
            if(color != null && color.length() > 0){
                // Legend colours are six hex digits without a leading '#', so it is added before
                // parsing.
                event= new Event(Color.parseColor("#"+color), calendar.getTimeInMillis());
                eventList.add(event);
                // Today's record also paints the current-day and selected-day backgrounds in its
                // legend colour.
                if(currentDate.equalsIgnoreCase(stud.getDate())){
                    calView.setCurrentDayBackgroundColor(Color.parseColor("#"+color));
                    calView.setCurrentSelectedDayBackgroundColor(Color.parseColor("#"+color));
                }


            }
        }
        // on below line we are adding our
        // event list to our events list.
        if(eventList!=null && eventList.size()!=0){
            calView.addEvents(eventList);
            calView.setEventIndicatorStyle(1);
        }
    }

    /**
     * Captures the current moment in currDate, and the same day as yyyy-MM-dd text in currentDate.
     */
    private void getCurrentDate(){
        currDate = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currDate);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        currentDate = df.format(currDate);
        Log.e("currentDate", currentDate);
    }

    private boolean isCurrDate(String month_number, String date) {
        if(date.equalsIgnoreCase(month_number))
            return true;
        else
            return false;
    }

    /**
     * Code "H" always maps to white. Any other code takes the colour of the first legend with the
     * same code, but only if that colour is exactly six characters long. A null code, no match or
     * a colour of any other length returns an empty string. This relies on legList already being
     * set by a response.
     */
    private String getColorCorrespondingToLegend(String attend) {
        if(attend!=null){
            if(attend.equals("H")){
                return "ffffff";
            }else {
                for (Legend legend : legList) {
                    if (attend.equals(legend.getCode())) {
                        if (legend.getColorCode().length() == 6)
                            return legend.getColorCode();
                        // Stops at the first matching code even when its colour was rejected, so
                        // later legends with the same code are never tried.
                        break;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Looks up the name, class and avatar views inside the root layout, using ids from a different
     * R class than the rest. Legends are shown three to a row.
     */
    private void initViews() {
        calView = (CompactCalendarView)view.findViewById(R.id.calendar_view);
        leftArrow = (ImageView)view.findViewById(R.id.leftArrow);
        rightArrow = (ImageView)view.findViewById(R.id.rightArrow);

        monthTxt = (TextView)view.findViewById(R.id.monthTxt);
        monthTxt.setTypeface(CommonMethods.getFont(getActivity()));
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        RelativeLayout rRootLayout = (RelativeLayout) view.findViewById(R.id.rootLay);
        studentName = rRootLayout.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        studentClass = rRootLayout.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        studentDp = rRootLayout.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        legendsHeader = (TextView) view.findViewById(R.id.legendsHeader);
        rlToolbar = view.findViewById(R.id.lToolbar);

        // Legend items in recyclerview
        legendsRv = view.findViewById(R.id.legendsRv);
        legendsRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        rlToolbar.setVisibility(View.GONE);
    }

    /**
     * Fills the name from the user synced into the local database; the avatar is only loaded when
     * the user has one, with a default image shown while it loads.
     */
    private void setUserData(){
        if(user != null){
            studentName.setText(user.getName());
            if (user.hasAvatar()) {
                Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(studentDp);
            }
        }
    }

    /**
     * Creates the adapter with the first legend list it sees; later responses only call
     * notifyDataSetChanged on it.
     */
    private void setLegendsAdapter() {
        if(legendsAdapter==null){
            legendsAdapter=new StudentLegendAdapter(getActivity(), legList);
            legendsRv.setAdapter(legendsAdapter);
        }else{
            legendsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
    /**
     * Greys the selected day. It then looks up the events for today (currDate), and if there are
     * none, today's background turns light grey.
     */
    @Override
    public void onDayClick(Date date) {
        calView.setCurrentSelectedDayBackgroundColor(Color.parseColor("#BDBDBD"));
        eventsList = calView.getEvents(currDate);
        if(eventsList.size()==0)
            calView.setCurrentDayBackgroundColor(Color.parseColor("#E8E8E8"));
    }

    /**
     * Order matters: it relabels the month, recomputes firstDate and lastDate, drops the old
     * month's events, then fetches the new range.
     */
    @Override
    public void onMonthScroll(Date date) {
        updateCalendarMonth(date);
        getfirstLastdate();
        calView.removeAllEvents();
        calView.refreshDrawableState();
        fetchAttendanceData();

    }
    /**
     * Writes the abbreviated month name in the device-language locale; for example, "Mar" in
     * English.
     */
    private void updateCalendarMonth(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", locale);
        monthTxt.setText(sdf.format(date));
    }
}
