/*
 * Shows a month calendar of one student's assignments and lists the items due on the selected day.
 * onCreate sets the calendar month, works out that month's first and last dates, and asks the
 * schoolwork service for that range. The response fills dateDataa and showTab, marks each parsed
 * date on the calendar, and redraws the list for selectedDate. Day taps, month scrolls and the
 * classwork/homework buttons all redraw through renderEvents, which filters dateDataa by selected
 * date, showTab and eventStatus. Tapping an item opens StudentCreateActivity with that row's ids.
 */
package com.dravolin.ibuzz.studentAssignment.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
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

public class StudentAssignmentActivity extends StandaloneActivity implements CompactCalendarView.CompactCalendarViewListener {


    private TextView selectedDayText;
    private TextView selectedDateText;
    private TextView noEventsMessage;
    private User activeUser;
    private LinearLayout eventsListContainer;
    private int lastDate1;
    private Locale locale;
    /**
     * Starts at today so that a button tap before any day click still renders a real date.
     */
    private Date selectedDate = new Date();
    private Date now;
    private ScrollView contents;
    private ProgressBar progressBar;
    /**
     * Bounds of the displayed month in yyyy-MM-dd form, sent as the request range;
     * getfirstLastdate must run before fetchData so they describe the month being fetched.
     */
    private String firstDate, lastDate;


    private CompactCalendarView calendarView;
    private ImageButton nextMonth;
    private TextView calendarMonthText;
    private ImageView ivPin;
    private ImageButton previousMonth;
    public static final String TAG = "Calendar";
    /**
     * Holds the server's showTab as text once a response arrives; "0" lists every row for the day
     * whatever its status.
     */
    public String showTab;
    /**
     * Rows for the whole fetched month, replaced on each response; a row's index here is the tag
     * of its list view.
     */
    private ArrayList<SchoolWorkDateWiseData> dateDataa;
    public static SchoolWorkUserData dataSource;
    private String childName;
    private String child;
    public static final String PARAM_STUDENT_ID = "studentId";
    private Date firstDay;
    private int weekno;
    private Date workdate;
    Button classworkBtn;
    Button homeworkBtn;
    /**
     * Selects which rows renderEvents shows: 0 keeps status 1 rows (classwork button), any other
     * value keeps status 2 rows (homework button).
     */
    public int eventStatus = 0;
    LinearLayout optionsLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoolwork);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"StudentAssignmentActivity");
        //set portrait only
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");


        }
        classworkBtn = (Button) findViewById(R.id.classwork_btn);
        homeworkBtn = (Button) findViewById(R.id.homework_btn);
        optionsLayout = (LinearLayout) findViewById(R.id.options_layout);
        Intent intent1 =getIntent();

        System.out.println("showTabactivity"+showTab);

        childName = intent1.getStringExtra("childNamee");

        // For the SNS app type the list is fixed to status 2 rows and the classwork/homework
        // toggle is hidden.
        if(MainActivity.appType == AppType.SNS) {
            eventStatus = 1;
            optionsLayout.setVisibility(View.GONE);
        }

        String language = getResources().getConfiguration().locale.getLanguage();

        // Built from the language alone, so header names follow the device language without its
        // country variant.
        locale = new Locale(language);
        now = new Date();


        progressBar = findViewById(R.id.progress_bar);
        contents = findViewById(R.id.contents);
        // Shows the contents and hides the spinner until fetchData starts a request.
        showProgress(false);

        if(StudentAssignmentActivity.dataSource!=null && StudentAssignmentActivity.dataSource.childName!=null && !StudentAssignmentActivity.dataSource.childName.isEmpty()) {
            setTitle(StudentAssignmentActivity.dataSource.childName);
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

        calendarView.setListener(this);
        // Computes the fetch range from the calendar's current month, which is today's month on a
        // normal launch.
        getfirstLastdate();


        // When opened from a homework link, the calendar and the fetch range jump to that date, and
        // the shared statics are cleared so that a later launch starts on today.
        if (SchoolWorkFragment.student_id!=null && SchoolWorkFragment.homeworkDate!=null)
        {
            // The calendar must be moved before getfirstLastdate, because that method reads the
            // range from the calendar's current month.
            Date d = Utilities.getDateFromText(SchoolWorkFragment.homeworkDate);
            calendarView.setCurrentDate(d);
            getfirstLastdate();
            // Also makes d the selected date, so the list drawn after the fetch is for the linked
            // day.
            updateCalendarMonth(d);

            SchoolWorkFragment.homeworkDate = null;
            SchoolWorkFragment.student_id = null;
        }else
            updateCalendarMonth(now);


        // Runs after the range is fixed above, so the request covers the month the calendar shows.
        fetchData();

        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling fires onMonthScroll, which recomputes the range and fetches again.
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
                // Switching mode only redraws from the rows already held; no new request is made.
                eventStatus = 0;
                updateEventsOnDate(selectedDate);
                // Swaps the two backgrounds so the active mode's button is highlighted.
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
        // With showTab "0" the toggle has no effect on filtering, so both buttons are hidden.
        if(showTab!=null && showTab.equalsIgnoreCase("0")){
            classworkBtn.setVisibility(View.GONE);
            homeworkBtn.setVisibility(View.GONE);
            updateEventsOnDate(selectedDate);
        }



    }

    private void getfirstLastdate() {

        // Only firstDay feeds the range; weekno is just logged.
        firstDay = calendarView.getFirstDayOfCurrentMonth();
        weekno = calendarView.getWeekNumberForCurrentMonth();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


        firstDate = format.format(firstDay);
        Log.e("weekno", "" + weekno);
        Calendar cal = Calendar.getInstance();
        cal.setTime(firstDay);
        // For a 30-day month this yields day 30, and for February 28 or 29 by year, so lastDate is
        // always the month's final day.
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, daysInMonth);
        Date lastDateOfMonth = cal.getTime();
        lastDate = format.format(lastDateOfMonth);
    }


    /**
     * Every list redraw in this class goes through here to renderEvents.
     */
    private void updateEventsOnDate(Date date) {
        renderEvents(date);
    }

    /**
     * The spinner and the contents are never shown together.
     */
    private void showProgress(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        contents.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void updateCalendarMonth(Date date) {
        // Short month name in the device language, e.g. three letters in English.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", locale);
        calendarMonthText.setText(monthFormat.format(date));
        updateCalendarSelectedDate(date);
    }

    private void updateCalendarSelectedDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", locale);
        selectedDateText.setText(dateFormat.format(date));

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", locale);
        selectedDayText.setText(dayFormat.format(date));
        // Stored so the mode buttons and the post-fetch redraw render the day the header names.
        selectedDate = date;
        updateEventsOnDate(date);
    }

    @Override
    public void onDayClick(Date date) {
        calendarView.getEvents(date);


        updateCalendarSelectedDate(date);

    }

    /**
     * Collects each calendar event's data payload cast to CalendarEvent; an empty input gives an
     * empty list.
     */
    private List<CalendarEvent> getCalendarEventsFromViewEvents(List<Event> events) {
        List<CalendarEvent> calendarEvents = new ArrayList<>();
        if (events.size() > 0) {
            for (Event event : events) {
                calendarEvents.add((CalendarEvent) event.getData());
            }
        }
        return calendarEvents;
    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {
        Log.d(TAG, "Month was scrolled to: " + firstDayOfNewMonth);
        updateCalendarMonth(firstDayOfNewMonth);
        getfirstLastdate();
        fetchData();


    }


    public void renderEvents(Date date) {
        // Must match the server's assignDate text exactly, e.g. "Mar 05,2021" with no space after
        // the comma, because rows are matched by string equality. It uses English month names,
        // unlike the header formats.
        SimpleDateFormat f = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        String d = f.format(date);



        // This tests the whole month's rows, not the day: with rows in the month but none on the
        // selected day, the container is shown empty and the message stays hidden.
        boolean hasEvents = dateDataa != null && dateDataa.size() > 0;
        noEventsMessage.setVisibility(!hasEvents ? View.VISIBLE : View.GONE);
        eventsListContainer.setVisibility(hasEvents ? View.VISIBLE : View.GONE);
        // Clears the previous day's views before the matching rows are added again.
        eventsListContainer.removeAllViewsInLayout();

        if (hasEvents) {
            for (int i = 0; i < dateDataa.size(); i++) {

                SchoolWorkDateWiseData dateData2 = dateDataa.get(i);

                // A view is built for every row, but only rows passing a branch below are added;
                // the tag lets the click handler find its row.
                StudentCalenderView eventView = new StudentCalenderView(this, null);
                eventView.setTag(i);
                eventView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                eventView.setEventDate(dateData2);
                Log.d("datee",d);


                // Branch order matters: showTab "0" ignores status, otherwise eventStatus picks
                // status 1 or status 2. For example, a status 2 row on the selected day is hidden
                // while eventStatus is 0.
                if(showTab.equals("0") && dateData2.assignDate.equals(d)){
                    eventsListContainer.addView(eventView);
                    eventView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = (int) v.getTag();

                            Intent intent = new Intent(StudentAssignmentActivity.this, StudentCreateActivity.class);
                            // The row is looked up through the view's tag when tapped, so the ids
                            // come from the list held at that moment.
                            intent.putExtra("assignmentId", dateDataa.get(i).assignment_id);
                            intent.putExtra("assignmentUserId", dateDataa.get(i).assignment_user_id);

                            startActivity(intent);
                            // Plays a slide animation for the move into StudentCreateActivity.
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    });


                }
                else if (eventStatus == 0) {
                    if(dateData2.status == 1 && dateData2.assignDate.equals(d))
                    {
                        eventsListContainer.addView(eventView);
                        eventView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = (int) v.getTag();

                                Intent intent = new Intent(StudentAssignmentActivity.this, StudentCreateActivity.class);
                                intent.putExtra("assignmentId", dateDataa.get(i).assignment_id);
                                intent.putExtra("assignmentUserId", dateDataa.get(i).assignment_user_id);

                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        });

                    }
                }else if(dateData2.status == 2 && dateData2.assignDate.equals(d)){
                    eventsListContainer.addView(eventView);
                    eventView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = (int) v.getTag();

                            Intent intent = new Intent(StudentAssignmentActivity.this, StudentCreateActivity.class);
                            intent.putExtra("assignmentId", dateDataa.get(i).assignment_id);
                            intent.putExtra("assignmentUserId", dateDataa.get(i).assignment_user_id);

                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    });

                }

            }
        }
    }


    private void fetchData() {
        // The spinner stays until onCompleted or onError hides it.
        showProgress(true);
        try {
            Log.d("useridd", activeUser.getId() + " " + firstDate + " " + lastDate);

            // The service is built for the schoolwork app with the current session token for each
            // request.
            StudentAssignInterface read = ServiceGenerator.createAppService(App.SCHOOLWORK, StudentAssignInterface.class, UserSession.getInstance().getToken());
            // The call runs on a new thread and its results arrive on the main thread, where the
            // views can be changed.
            read.getdata(activeUser.getId(), firstDate, lastDate)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<StudentAssignmentModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("tag", "Events fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("tag", "Events Fetch Error: " + e.getMessage(), e);
                            try {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProgress(false);
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onNext(APIResponse<StudentAssignmentModel> response) {

                            // The showTab value from the response decides the filtering in
                            // renderEvents from now on.
                            showTab  = String.valueOf(response.getData().showTab);
                            System.out.println("showTabbbbb"+showTab);


                            // The new month's rows replace the old ones before markers and list
                            // are rebuilt.
                            dateDataa = response.getData().dateData;

                            // Events are added to the calendar view before the list is drawn, and
                            // the list is then drawn for the day the user had selected.
                            addDatesToCalendar();



                        }
                    });
        } catch (IllegalStateException ex) {
            // Errors thrown while building or starting the request restore the contents instead of
            // leaving the spinner up.
            showProgress(false);
        } catch (Exception ex) {
            showProgress(false);
            Log.e("TAG", "Exception", ex);
        }
    }



    private void addDatesToCalendar() {
        // Clearing first leaves only the latest response's dates marked, so scrolling does not
        // pile up markers.
        calendarView.removeAllEvents();
        for(int i=0;i<dateDataa.size();i++) {
            Event ev1;
            // English month names are needed to parse assignDate text such as "Mar 05,2021".
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
            try {
                workdate = sdf.parse(dateDataa.get(i).assignDate);
            } catch (ParseException e) {
                continue;
            }
            // Rows whose date cannot be parsed are skipped above, so workdate is this row's date.
            long milis = workdate.getTime();
            // Each marker is red and carries its row as data.
            ev1 = new Event(getResources().getColor(R.color.red), milis, dateDataa.get(i));
            calendarView.addEvent(ev1, false);
        }

        // Passes the selected date, so after any fetch (including a month scroll) the list matches
        // the date the header names.
        updateEventsOnDate(selectedDate);


    }



}
