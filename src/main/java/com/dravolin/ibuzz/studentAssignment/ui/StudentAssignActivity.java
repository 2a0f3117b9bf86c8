/*
 * Shows one student's assignments on a month calendar and lists the ones due on the selected day.
 * Every time the displayed month changes, getfirstLastdate computes that month's first and last
 * days, and fetchData sends them to the schoolwork service. The response fills dateDataa and
 * showTab, addDatesToCalendar puts a red marker on each assignment's day, and renderEvents then
 * rebuilds the list for selectedDate. The list is filtered by the classwork/homework tab
 * (eventStatus), or shows every status when showTab is "0". Tapping a row opens
 * StudentCreateActivity with that assignment's ids.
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
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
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

/**
 * The activity itself is the calendar listener, so day taps and month scrolls arrive at onDayClick
 * and onMonthScroll.
 */
public class StudentAssignActivity extends StandaloneActivity
        implements CompactCalendarView.CompactCalendarViewListener {

    public static final String TAG = "Calendar";
    public static final String PARAM_STUDENT_ID = "studentId";
    /**
     * Selects which status renderEvents lists: 0 (the classwork tab and the default) shows status
     * 1 items, and any other value shows status 2 items.
     */
    public int eventStatus = 0;
    /**
     * Static, so it is set before this activity is created; only its childName is read here, as
     * the screen title when it is non-empty.
     */
    public static SchoolWorkUserData dataSource;
    private CompactCalendarView calendarView;
    private TextView calendarMonthText;
    private ImageButton nextMonth;
    private ImageButton previousMonth;
    private TextView selectedDayText;
    private TextView selectedDateText;
    private TextView noEventsMessage;
    private LinearLayout eventsListContainer;
    private ScrollView contents;
    private Date workdate;
    private Locale locale;
    private Date now;
    private ProgressBar progressBar;
    /**
     * yyyy-MM-dd bounds of the displayed month, sent as the request range; for February 2024 they
     * are "2024-02-01" and "2024-02-29".
     */
    private String lastDate, firstDate;
    private String parentId;
    private ImageView ivPin;
    /**
     * Assignments for the whole displayed month, replaced by each response; each row's view tag is
     * an index into this list.
     */
    private ArrayList<SchoolWorkDateWiseData> dateDataa;
    private Date firstDay;
    private String child;
    private String childName;
    private int lastDate1;
    private String userId;
    private User activeUser;
    /**
     * Filled from each response; "0" makes renderEvents list all items for the day whatever their
     * status.
     */
    public String showTab;
    private int weekno;
    Button classworkBtn, homeworkBtn;

    LinearLayout optionsLayout;

    /**
     * Starts as the current moment, so the tab buttons have a day to render before the user taps
     * one.
     */
    private Date selectedDate = new Date();

    /**
     * Order matters here: the views must be bound before updateCalendarMonth writes to them, and
     * the calendar must be on its month before getfirstLastdate reads the range for fetchData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoolwork);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "StudentAssignActivity");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }


        classworkBtn = (Button) findViewById(R.id.classwork_btn);
        homeworkBtn = (Button) findViewById(R.id.homework_btn);
        optionsLayout = (LinearLayout) findViewById(R.id.options_layout);

        Intent intent = getIntent();
        System.out.println("showTabactivity" + showTab);
        childName = intent.getStringExtra("childNamee");
        // The SNS app type hides the tab choice and fixes the list to status 2 items.
        if (MainActivity.appType == AppType.SNS) {
            optionsLayout.setVisibility(View.GONE);
            eventStatus = 1;
        }

        String language = getResources().getConfiguration().locale.getLanguage();
        locale = new Locale(language);
        now = new Date();


        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        contents = (ScrollView) findViewById(R.id.contents);

        // Starts with the content shown; fetchData turns the progress bar on once the request
        // begins.
        showProgress(false);

        if (dataSource != null) {
            if (dataSource.childName != null && !dataSource.childName.isEmpty()) {
                setTitle(dataSource.childName);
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


        calendarView.setListener(this);

        // A date handed over through SchoolWorkFragment's static fields opens the calendar on that
        // date's month.
        if (SchoolWorkFragment.student_id != null && SchoolWorkFragment.homeworkDate != null) {
            Date handedDate = Utilities.getDateFromText(SchoolWorkFragment.homeworkDate);
            calendarView.setCurrentDate(handedDate);
            updateCalendarMonth(handedDate);
            // Clearing both statics means a later creation falls back to today unless they are set
            // again.
            SchoolWorkFragment.homeworkDate = null;
            SchoolWorkFragment.student_id = null;
        } else {
            updateCalendarMonth(now);
        }
        // getfirstLastdate must run first, because fetchData reads firstDate and lastDate.
        getfirstLastdate();
        fetchData();

        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                calendarView.scrollRight();
            }
        });

        previousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollLeft();
            }
        });


        // Switching tabs only re-filters the month list already loaded; no new request is made.
        classworkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Hides both tab buttons when showTab is "0", because that mode lists every status.
        if (showTab != null) {
            if (showTab.equalsIgnoreCase("0")) {
                classworkBtn.setVisibility(View.GONE);
                homeworkBtn.setVisibility(View.GONE);
                updateEventsOnDate(selectedDate);
            }
        }


    }

    /**
     * Reads the calendar's current month and writes the firstDate and lastDate fields; weekno is
     * only logged.
     */
    private void getfirstLastdate() {

        firstDay = calendarView.getFirstDayOfCurrentMonth();

        weekno = calendarView.getWeekNumberForCurrentMonth();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        firstDate = sdf.format(firstDay);
        Log.e("weekno", "" + weekno);
        Calendar cal = Calendar.getInstance();
        cal.setTime(firstDay);
        // getActualMaximum gives the month's real length (28 to 31, e.g. 29 for February 2024).
        // This local int shadows the String field, so the field is written through this.lastDate
        // below.
        int lastDate = cal.getActualMaximum(Calendar.DATE);
        cal.set(Calendar.DAY_OF_MONTH, lastDate);

        Date date = cal.getTime();
        SimpleDateFormat sdfLast = new SimpleDateFormat("yyyy-MM-dd");
        this.lastDate = sdfLast.format(date);

    }


    private void updateEventsOnDate(Date selectedDate) {
        renderEvents(selectedDate);
    }

    private void showProgress(boolean show) {

        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        contents.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the short month label, then also selects monthDate as the current day, which re-renders
     * the list.
     */
    private void updateCalendarMonth(Date monthDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", locale);
        calendarMonthText.setText(dateFormat.format(monthDate));
        updateCalendarSelectedDate(monthDate);

    }

    /**
     * The one place selectedDate changes; the tab buttons and addDatesToCalendar re-render using
     * this stored value.
     */
    private void updateCalendarSelectedDate(Date selectedDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", locale);
        selectedDateText.setText(dateFormat.format(selectedDate));
        dateFormat = new SimpleDateFormat("EEEE", locale);
        selectedDayText.setText(dateFormat.format(selectedDate));
        this.selectedDate = selectedDate;
        updateEventsOnDate(selectedDate);
    }

    /**
     * A day tap selects that day and rebuilds the list from the month data already loaded; nothing
     * is fetched.
     */
    @Override
    public void onDayClick(Date date) {

        calendarView.getEvents(date);
        updateCalendarSelectedDate(date);
    }

    /**
     * Each event's data must be a CalendarEvent or the cast throws; an empty input returns an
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

    //    Calendar Listener
    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {


        Log.d(TAG, "Month was scrolled to: " + firstDayOfNewMonth);
        // Selects the first day of the new month (e.g. scrolling into April selects April 1), then
        // requests that month's range.
        updateCalendarMonth(firstDayOfNewMonth);
        getfirstLastdate();
        fetchData();

    }

    /**
     * Rebuilds the list for one day from the whole month's data; only items whose assignDate text
     * equals the formatted day are added.
     */
    public void renderEvents(Date selectedDate) {
        // Must match the server's assignDate text exactly, with no space after the comma (for
        // example "Mar 05,2024"), because items are filtered by string equality rather than by
        // comparing dates. The format uses English month names, not the screen locale.
        String date = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(selectedDate);
        // Visibility depends on whether the month has any items, not on how many match this day,
        // so a day without matches shows an empty list rather than the message. Before the first
        // response dateDataa is null, so only the message shows.
        boolean shouldDisplayEvents = (dateDataa != null && dateDataa.size() > 0);
        noEventsMessage.setVisibility(shouldDisplayEvents ? View.GONE : View.VISIBLE);
        eventsListContainer.setVisibility(shouldDisplayEvents ? View.VISIBLE : View.GONE);
        // Clears the previous day's rows; without it each re-render would append duplicates.
        eventsListContainer.removeAllViewsInLayout();

        if (shouldDisplayEvents) {
            for (int i = 0; i < dateDataa.size(); i++) {
                SchoolWorkDateWiseData event = dateDataa.get(i);
                StudentCalenderView eventView = new StudentCalenderView(this, null);
                // The position tag lets the shared click handler look up the item in dateDataa
                // when tapped.
                eventView.setTag(i);

                eventView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                eventView.setEventDate(event);
                Log.d("datee", date);

                // showTab is read only when dateDataa is non-empty, and onNext assigns showTab
                // before dateDataa.
                if (showTab.equals("0")) {
                    if (event.assignDate.equals(date)) {
                        eventsListContainer.addView(eventView);
                        eventView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes both the assignment id and the per-user assignment id to
                                // the detail screen.
                                int tag = (int) v.getTag();
                                Intent intent = new Intent(StudentAssignActivity.this, StudentCreateActivity.class);
                                intent.putExtra("assignmentId", dateDataa.get(tag).assignment_id);
                                intent.putExtra("assignmentUserId", dateDataa.get(tag).assignment_user_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        });
                    }
                } else {

                    // eventStatus 0 (classwork tab) shows status 1, otherwise status 2 is shown
                    if (eventStatus == 0) {
                        if (event.status == 1) {
                            if (event.assignDate.equals(date)) {
                                eventsListContainer.addView(eventView);
                                eventView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int tag = (int) v.getTag();
                                        Intent intent = new Intent(StudentAssignActivity.this, StudentCreateActivity.class);
                                        intent.putExtra("assignmentId", dateDataa.get(tag).assignment_id);
                                        intent.putExtra("assignmentUserId", dateDataa.get(tag).assignment_user_id);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                    }
                                });
                            }
                        }
                    } else {

                        // Example: with the homework tab (eventStatus 1), an item with status 2
                        // and assignDate "Mar 05,2024" is listed when March 5, 2024 is selected,
                        // while a status 1 item on that day is skipped.
                        if (event.status == 2) {
                            if (event.assignDate.equals(date)) {
                                eventsListContainer.addView(eventView);
                                eventView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int tag = (int) v.getTag();
                                        Intent intent = new Intent(StudentAssignActivity.this, StudentCreateActivity.class);
                                        intent.putExtra("assignmentId", dateDataa.get(tag).assignment_id);
                                        intent.putExtra("assignmentUserId", dateDataa.get(tag).assignment_user_id);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows progress and requests the displayed month's assignments; results are applied on the
     * main thread through onNext.
     */
    private void fetchData() {
        showProgress(true);
        // A parent account uses the assignment user id kept in local preferences; any other
        // account requests its own id.
        if (getActiveUser().isParent()) {
            userId = LocalPreferenceManager.getInstance().getStringPreference("assignment_user_id");
        } else {
            userId = activeUser.getId();
        }
        try {
            Log.d("useridd", activeUser.getId() + " " + firstDate + " " + lastDate);
            StudentAssignInterface schoolWorkInterface = ServiceGenerator.createAppService(App.SCHOOLWORK, StudentAssignInterface.class, UserSession.getInstance().getToken());
            // The request runs on a new thread and its callbacks are delivered on the main thread,
            // so onNext can touch views directly.
            schoolWorkInterface.getdata(userId, firstDate, lastDate)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<StudentAssignmentModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("tag", "Events fetched!");
                            // The progress bar is hidden on completion, on a network error or on
                            // a synchronous exception.
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("tag", "Events Fetch Error: " + e.getMessage(), e);

                            // Hides progress on the UI thread; any exception raised while doing so
                            // is swallowed.
                            try {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProgress(false);
                                    }
                                });
                            } catch (Exception e1) {

                            }
                        }

                        @Override
                        public void onNext(final APIResponse<StudentAssignmentModel> response) {

                            // showTab must be set before addDatesToCalendar, since that call ends
                            // in renderEvents, which reads it.
                            showTab = String.valueOf(response.getData().showTab);
                            System.out.println("showTabbbbb" + showTab);
                            dateDataa = response.getData().dateData;
                            addDatesToCalendar();
                        }
                    });
        } catch (IllegalStateException ex) {
            // These catches cover failures raised while building the service or subscribing,
            // before any callback runs.
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
            Log.e("TAG", "Exception", e);
        }
    }


    /**
     * Replaces all calendar markers with one per assignment, so days with several items get
     * several markers.
     */
    private void addDatesToCalendar() {
        // Removing the old markers first keeps the previous month's markers from piling up after
        // each fetch.
        calendarView.removeAllEvents();
        for (int i = 0; i < dateDataa.size(); i++) {
            SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
            try {
                // If parsing fails, the item gets no marker.
                workdate = format.parse(dateDataa.get(i).assignDate);
            } catch (ParseException e) {
                Log.e("tag", "Unparseable assignDate", e);
                continue;
            }

            // The marker time is midnight of the parsed day, which places it on that day's
            // calendar cell.
            long Workkdate = workdate.getTime();
            Event event = new Event(getResources().

                    getColor(R.color.red), Workkdate, dateDataa.get(i));
            calendarView.addEvent(event, false);
        }

        // Re-renders for the day the user had selected, filtered against the newly fetched month.
        updateEventsOnDate(selectedDate);
    }
}
