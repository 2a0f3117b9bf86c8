/*
 * Shows a month calendar of a student's assignments and lists the items for the selected day. On
 * every resume and every month scroll, getfirstLastdate takes the visible month's first and last
 * day and fetchData requests that range. The response stores showTab and dateDataa, adds a red dot
 * for each parseable assignDate, and renders selectedDate. Day clicks and the classwork and
 * homework buttons change selectedDate or eventStatus, then renderEvents filters the cached list
 * by the day's "MMM dd,yyyy" text. Tapping a listed item opens StudentCreateActivity unless its
 * date is after today.
 */
package com.dravolin.ibuzz.studentAssignment.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkUserData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.fragments.SchoolWorkFragment;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentAssignment.model.StudentAssignmentModel;
import com.dravolin.ibuzz.studentAssignment.stuAssignInterface.StudentAssignInterface;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolWorknewActivity extends StandaloneActivity implements CompactCalendarView.CompactCalendarViewListener {

    private TextView tvTitle;
    private ImageView ivBack, ivPin;
    /**
     * Server showTab as text, null until the first response arrives. "0" lists every item on the
     * day whatever its status, and onResume then hides the tab buttons.
     */
    public String showTab;
    private ProgressBar progressBar;
    private ScrollView contents;
    private ImageButton nextMonth,previousMonth;
    private TextView calendarMonthText,selectedDayText,selectedDateText,noEventsMessage;
    /**
     * Bounds of the visible month in yyyy-MM-dd form, set by getfirstLastdate and sent as path
     * segments by fetchData.
     */
    private String firstDate,lastDate;
    public static final String PARAM_STUDENT_ID = "studentId";
    /**
     * Day whose items are listed; it starts as today and is replaced by
     * updateCalendarSelectedDate.
     */
    private Date selectedDate = new Date();

    private Locale locale;
    private String userId;
    private User activeUser;
    private LinearLayout eventsListContainer;
    private String parentId;
    /**
     * Items for the whole fetched month; renderEvents filters it per day, and each list view's tag
     * is an index into it.
     */
    private ArrayList<SchoolWorkDateWiseData>dateDataa;
    private int lastDate1;
    private Date now;
    private String childName,child;
    public static SchoolWorkUserData dataSource;
    private Date firstDay;
    private int weekno;
    private CompactCalendarView calendarView;
    public static final String TAG = "Calendar";
    /**
     * Static; fetchData reads it as the user id when the active user is a parent, so it must be
     * set before this screen resumes.
     */
    public static String studentId;
    private Date workdate;
    Button classworkBtn, homeworkBtn;
    LinearLayout optionsLayout;
    /**
     * Tab filter: 0 lists status 1 items (classwork), any other value lists status 2 items
     * (homework).
     */
    public int eventStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolwork_toolbar);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"SchoolWorknewActivity");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        classworkBtn = findViewById(R.id.classwork_btn);
        homeworkBtn = findViewById(R.id.homework_btn);
        optionsLayout = findViewById(R.id.options_layout);
        Intent intent = getIntent();

        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        ivPin = findViewById(R.id.ivPin);
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolWorknewActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                // finish() removes this screen, so leaving the help screen does not come back
                // here.
                finish();
            }
        });

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        System.out.println("showTabactivity" + showTab);
        childName = intent.getStringExtra("childNamee");
        // SNS apps get the homework filter with no way to switch, because the options row is
        // hidden.
        if(MainActivity.appType== AppType.SNS){
            eventStatus = 1;
            optionsLayout.setVisibility(View.GONE);
        }

        // Rebuilt from the language alone, without the country, for the month and weekday names in
        // the header.
        locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        locale = new Locale(language);

        now = new Date();

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        contents = (ScrollView) findViewById(R.id.contents);
        // The content shows and the spinner stays hidden until fetchData starts a request.
        showProgress(false);

        if(childName!= null) {
            if (childName.isEmpty() == false) {
                if(childName!=null)
                {
                    tvTitle.setText(childName);
                }
            }
        }

        activeUser = getActiveUser();

        calendarView = (CompactCalendarView) findViewById(R.id.calendar_view);
        calendarMonthText = (TextView) findViewById(R.id.calendar_month);
        nextMonth = (ImageButton) findViewById(R.id.next);
        previousMonth = (ImageButton) findViewById(R.id.previous);
        selectedDayText = (TextView) findViewById(R.id.selected_day);
        selectedDateText = (TextView) findViewById(R.id.selected_date);
        noEventsMessage = (TextView) findViewById(R.id.no_events_message);
        eventsListContainer = (LinearLayout) findViewById(R.id.events_list_container);


        // Set before any date is chosen so that month scrolls and day taps reach onMonthScroll and
        // onDayClick.
        calendarView.setListener(this);

        // Gives the month bounds that the fetchData call in onResume needs, since onResume runs
        // after onCreate.
        getfirstLastdate();

        // When SchoolWorkFragment left a homework date, the calendar jumps to that month, the
        // bounds are taken again, and both statics are cleared so a later launch opens on today.
        if((SchoolWorkFragment.student_id!=null)&&(SchoolWorkFragment.homeworkDate!=null))
        {
            Date dateFromText = Utilities.getDateFromText(SchoolWorkFragment.homeworkDate);
            calendarView.setCurrentDate(dateFromText);
            getfirstLastdate();
            // This also sets selectedDate and renders it, but dateDataa is still null here, so the
            // no-events message shows until the fetch returns.
            updateCalendarMonth(dateFromText);
            SchoolWorkFragment.homeworkDate = null;
            SchoolWorkFragment.student_id = null;
        }
        else
        {
            updateCalendarMonth(now);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume fetches again, so returning from StudentCreateActivity reloads the month;
        // the listeners below replace the ones set on the previous resume.
        fetchData();
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling fires onMonthScroll, which loads the new month.
                calendarView.scrollRight();
            }
        });

        previousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollLeft();
            }
        });

        classworkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs only re-renders the cached dateDataa for selectedDate; no request
                // is made.
                eventStatus = 0;
                updateEventsOnDate(selectedDate);
                classworkBtn.setBackground(getResources().getDrawable(R.drawable.round_btn));
                homeworkBtn.setBackground(getResources().getDrawable(R.drawable.round_button_unselect));
            }
        });

        homeworkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventStatus = 1;
                updateEventsOnDate(selectedDate);
                classworkBtn.setBackground(getResources().getDrawable(R.drawable.round_button_unselect));
                homeworkBtn.setBackground(getResources().getDrawable(R.drawable.round_btn));
            }
        });

        // showTab comes from the last response and is null on the first resume, because the fetch
        // above has not returned yet; the buttons are hidden only on a resume that follows a
        // response with showTab "0".
        if(showTab!=null&&showTab.equalsIgnoreCase("0"))
        {
            classworkBtn.setVisibility(View.GONE);
            homeworkBtn.setVisibility(View.GONE);
            updateEventsOnDate(selectedDate);
        }

    }

    private void getfirstLastdate() {
        // Reads the month the calendar currently shows, so after a scroll or setCurrentDate the
        // bounds follow the visible month.
        firstDay = ( (CompactCalendarView) findViewById(R.id.calendar_view)).getFirstDayOfCurrentMonth();
        weekno = ( (CompactCalendarView) findViewById(R.id.calendar_view)).getWeekNumberForCurrentMonth();
        SimpleDateFormat sm=new SimpleDateFormat("yyyy-MM-dd");
        firstDate=sm.format(firstDay);
        Log.e("weekno",""+weekno);
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(firstDay);
        // getActualMaximum gives the month's length; for a 30-day month the first day becomes day
        // 30, so the range covers the whole month inclusive.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        Date lastDayOfMonth = calendar.getTime();
        lastDate=sm.format(lastDayOfMonth);
    }

    private void updateEventsOnDate(Date date) {
        renderEvents(date);
    }

    /**
     * The spinner and the scrollable content never show together.
     */
    private void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        contents.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void updateCalendarMonth(Date date) {
        // Only the short month name goes in the header; the next call moves the selection to the
        // same date and renders it.
        SimpleDateFormat monthSDF = new SimpleDateFormat("MMM", locale);
        calendarMonthText.setText(monthSDF.format(date));
        updateCalendarSelectedDate(date);
    }

    private void updateCalendarSelectedDate(Date date) {
        SimpleDateFormat monthSDF = new SimpleDateFormat("dd MMM yyyy", locale);
        SimpleDateFormat daySDF = new SimpleDateFormat("EEEE", locale);
        selectedDateText.setText(monthSDF.format(date));
        selectedDayText.setText(daySDF.format(date));
        // Stored before rendering so the tab buttons and the next fetch re-render this same day.
        selectedDate = date;

        updateEventsOnDate(date);
    }

    @Override
    public void onDayClick(Date date) {
        calendarView.getEvents(date);
        updateCalendarSelectedDate(date);
    }


    /**
     * Casts each calendar event's attached data to CalendarEvent; an empty input gives an empty
     * list.
     */
    private List<CalendarEvent> getCalendarEventsFromViewEvents(List<Event> eventItems) {
        List<CalendarEvent> events = new ArrayList<>();
        if(eventItems.size() > 0) {
            for (Event eventItem : eventItems) {
                events.add((CalendarEvent) eventItem.getData());
            }
        }
        return events;
    }



    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        Log.d(TAG, "Month was scrolled to: " + firstDayOfNewMonth);
        // The header and the selection move to the first day of the new month at once, the bounds
        // are read from the calendar view, and the fetched list is rendered when the response
        // arrives.
        updateCalendarMonth(firstDayOfNewMonth);
        getfirstLastdate();
        fetchData();

    }

    // Returns "0" if the assignment date lies after today, otherwise "1".
    private String getMonth(String assigndat){

        // Today is formatted and parsed back with the same pattern, so both dates are midnight
        // values and the time of day is dropped; an item dated today is not after today and gets
        // "1", while one dated tomorrow gets "0".
        String pattern = "MMM dd,yyyy";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String currdate = simpleDateFormat.format(new Date());

        Date currentdate = parseDate(currdate);

        Date assigndate = parseDate(assigndat);

        Log.d("currentdate", currentdate.toString());
        Log.d("assigndate", assigndate.toString());
        if(assigndate.after(currentdate))
            return "0";
        else
            return "1";
    }

    /**
     * On a parse failure the result is the epoch, which is never after today, so an unreadable
     * assignDate makes getMonth return "1".
     */
    private Date parseDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        try {
            return inputFormat.parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Lists items whose assignDate text, in "MMM dd,yyyy" form, equals the given day. Matching is
     * by exact string, so server dates must use that pattern and English month names.
     */
    public void renderEvents(final Date date)
    {
        String pattern = "MMM dd,yyyy";
        // English month names build the same text as the server dates, so the match works under
        // any device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String dateee = simpleDateFormat.format(date);

        // An empty or null list shows the message; if the list has items but none falls on this
        // day, the container is visible with no rows and the message stays hidden.
        boolean hasEvents = (dateDataa != null && dateDataa.size() > 0);
        noEventsMessage.setVisibility(!hasEvents ? View.VISIBLE : View.GONE);
        eventsListContainer.setVisibility(hasEvents ? View.VISIBLE : View.GONE);
        // Clears the previous day's rows before this day's rows are added.
        eventsListContainer.removeAllViewsInLayout();

        if (hasEvents ) {
            for (int i=0;i<dateDataa.size(); i++) {

                final SchoolWorkDateWiseData event = dateDataa.get(i);

                // One row view is built for each item, but only the rows matching a branch below
                // are added.
                StudentCalenderView studentCalenderView = new StudentCalenderView(this, null);

                // The index lets the click handler read the ids from dateDataa at click time.
                studentCalenderView.setTag(i);
                studentCalenderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                studentCalenderView.setEventDate(event);
                Log.d("datee",dateee);

                // Branch order matters: with showTab "0" every status matches; otherwise eventStatus
                // 0 (classwork) lists status 1 items and 1 (homework) lists status 2 items.
                if (showTab.equals("0")&&event.assignDate.equals(dateee)) {
                    eventsListContainer.addView(studentCalenderView);
                    studentCalenderView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int viewTag = (int) v.getTag();
                            String assigndat=event.assignDate;
                            // Items dated after today only show a toast naming their date; the
                            // rest open the assignment screen.
                            String month = getMonth(assigndat);
                            if(month.equalsIgnoreCase("0"))
                            {
                                Toast.makeText(SchoolWorknewActivity.this,"This assignment will be available to you on: "+assigndat,Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Intent intent = new Intent(SchoolWorknewActivity.this, StudentCreateActivity.class);
                                // The ids come from dateDataa at the tagged index, so they reflect
                                // the list held when the row is tapped.
                                intent.putExtra("assignmentId", dateDataa.get(viewTag).assignment_id);
                                intent.putExtra("assignmentUserId",dateDataa.get(viewTag).assignment_user_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                            }
                        }
                    });
                } else if (eventStatus==0 && event.status==1 && event.assignDate.equals(dateee)) {
                    eventsListContainer.addView(studentCalenderView);
                    studentCalenderView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int viewTag = (int) v.getTag();
                            String assigndat=event.assignDate;
                            String month = getMonth(assigndat);
                            if(month.equalsIgnoreCase("0"))
                            {
                                Toast.makeText(SchoolWorknewActivity.this,"This assignment will be available to you on: "+assigndat,Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Intent intent = new Intent(SchoolWorknewActivity.this, StudentCreateActivity.class);
                                intent.putExtra("assignmentId", dateDataa.get(viewTag).assignment_id);
                                intent.putExtra("assignmentUserId",dateDataa.get(viewTag).assignment_user_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                            }

                        }
                    });
                }
                else if (eventStatus!=0 && event.status==2 && event.assignDate.equals(dateee)) {

                    eventsListContainer.addView(studentCalenderView);
                    studentCalenderView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int viewTag = (int) v.getTag();
                            String assigndat=event.assignDate;
                            String month = getMonth(assigndat);
                            if(month.equalsIgnoreCase("0"))
                            {
                                Toast.makeText(SchoolWorknewActivity.this,"This assignment will be available to you on: "+assigndat,Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Intent intent = new Intent(SchoolWorknewActivity.this, StudentCreateActivity.class);
                                intent.putExtra("assignmentId", dateDataa.get(viewTag).assignment_id);
                                intent.putExtra("assignmentUserId", dateDataa.get(viewTag).assignment_user_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                            }



                        }
                    });


                }

            }

        }


    }

    private void fetchData() {
        showProgress(true);

        // A parent views the child set in the static studentId; any other user views their own
        // assignments.
        if (getActiveUser().isParent()) {
            userId = studentId;
        } else {
            userId = activeUser.getId();
        }
        try
        {
            Log.d("useridd", userId+" "+firstDate+" "+lastDate);

            // A service is built for each fetch with the session's current token.
            StudentAssignInterface studentCalendarService =
                    ServiceGenerator.createAppService(
                            App.SCHOOLWORK,
                            StudentAssignInterface.class,
                            UserSession.getInstance().getToken()
                    );
            // The request runs on a new thread and the callbacks run on the main thread, so they
            // can update views.
            studentCalendarService.getdata(userId,firstDate,lastDate).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<StudentAssignmentModel>>() {
                        // The spinner is hidden on completion or on error.
                        @Override
                        public void onCompleted() {
                            Log.i("tag", "Events fetched!");
                            showProgress(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("tag", "Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);
                            try {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }catch (Exception ef){}
                        }

                        @Override
                        public void onNext(APIResponse<StudentAssignmentModel> calendarEventsResponse) {

                            // The numeric flag is kept as text; renderEvents and the next onResume
                            // compare it with "0".
                            showTab = String.valueOf(calendarEventsResponse.getData().showTab);

                            System.out.println("showTabbbbb" + showTab);


                            // Replaces the whole cached list with the month that was just fetched.
                            dateDataa = calendarEventsResponse.getData().dateData;
                            // Rebuilds calendar dots and then renders the selected day's items.
                            addDatesToCalendar();

                        }
                    });
        }
        catch (java.lang.IllegalStateException e) {
            // These catches only cover errors thrown while building or subscribing; request
            // failures arrive in onError.
            showProgress(false);

        }
        catch (Exception e) {
            showProgress(false);
            Log.e("TAG","Exception",e);

        }
    }

    private void addDatesToCalendar() {
        // Old dots are cleared first so that dots from other months do not build up.
        calendarView.removeAllEvents();

        for(int j=0; j< dateDataa.size(); j++) {
            // The same English "MMM dd,yyyy" pattern as renderEvents, so a dot appears on exactly
            // the day whose list contains the item.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
            try {
                // On a parse failure the item gets no dot.
                workdate = sdf.parse(dateDataa.get(j).assignDate);
            } catch (ParseException e) {
                continue;
            }
            long milliseconds = workdate.getTime();
            // Each parsed item becomes a red dot at its date's time, with the item itself as the
            // event's data.
            Event ev = new Event(getResources().getColor(R.color.red), milliseconds,dateDataa.get(j));
            calendarView.addEvent(ev, false);
        }

        // Renders selectedDate, the day shown in the header.
        updateEventsOnDate(selectedDate);
    }


}
