/*
 * Shows one child's school work on a month calendar with a list of that day's entries below it. On
 * opening and on each month scroll, the first and last day of the calendar's month are computed
 * and sent with a user id to the school-work service. The entries of the child whose name matches
 * the title extra are kept in dateDataa, their days are marked on the calendar, and the list is
 * re-rendered for selectedDate. The markers and the list share one filter: when showTab is "0"
 * every entry shows; otherwise eventStatus 0 keeps status 1 and any other value keeps status 2.
 * Inputs such as isStudent, studentId and dataSource come through static fields that other screens
 * set before this one starts.
 */
package com.dravolin.ibuzz.activities;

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
import com.dravolin.ibuzz.apis.interfaces.schoolwork.AppSchoolWorkService;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkApiResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkUserData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.fragments.SchoolWorkFragment;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.CalendarSchoolWorkView;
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
 * Registered below as the calendar's listener, so day taps and month scrolls call back into
 * onDayClick and onMonthScroll.
 */
public class SchoolWorkActivity extends StandaloneActivity implements
        CompactCalendarView.CompactCalendarViewListener {

    /**
     * "0" makes fetchData request the active user's own id; any other value sends studentId
     * instead.
     */
    public static String isStudent;
    public static String studentId;
    /**
     * Read only for its childName, which becomes the activity title when present and non-empty.
     */
    public static SchoolWorkUserData dataSource;
    public static final String PARAM_STUDENT_ID = "studentId";
    public static final String TAG = "Calendar";
    Button classworkBtn, homeworkBtn;

    private CompactCalendarView calendarView;
    private TextView calendarMonthText;
    private TextView selectedDayText;
    private TextView selectedDateText;
    private TextView noEventsMessage;
    private LinearLayout eventsListContainer;
    private ImageButton nextMonth;
    private ImageButton previousMonth;
    private ScrollView contents;
    private ProgressBar progressBar;
    private Date selectedDate;
    private User activeUser;
    /**
     * Selects which status the markers and the list keep when tabs are shown: 0 keeps status 1,
     * any other value keeps status 2.
     */
    public int eventStatus = 0;
    LinearLayout optionsLayout;
    /**
     * Replaced from every response before dateDataa is rebuilt; renderEvents reads it whenever
     * dateDataa has entries, so it must be set by then.
     */
    public String showTab;
    /**
     * Entries of the matched child for the last fetched month; a response with no matching child
     * leaves the previous value in place.
     */
    private ArrayList<SchoolWorkDateWiseData> dateDataa;
    private String child;
    private String childName;
    private Date firstDay;
    /**
     * Both use the yyyy-MM-dd form and bound the range sent to the service; getfirstLastdate
     * recomputes them.
     */
    private String firstDate;
    private String lastDate;
    private int weekno;
    private ImageView ivPin;
    private Date now;
    private Locale locale;
    private int lastDate1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts as today so the tab buttons have a date; updateCalendarSelectedDate below
        // replaces it.
        selectedDate = new Date();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolwork_old);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "SchoolWorkScreen");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
        classworkBtn = (Button) findViewById(R.id.classwork_btn);
        homeworkBtn = (Button) findViewById(R.id.homework_btn);
        optionsLayout = (LinearLayout) findViewById(R.id.options_layout);

        Intent intent = getIntent();

        TextView textView = (TextView) findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) findViewById(R.id.ivBack);
        ivPin = (ImageView) findViewById(R.id.ivPin);

        // The pin opens help and finishes this screen, so going back from help does not return
        // here.
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolWorkActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // This extra both titles the screen and decides which child's entries onNext keeps,
        // compared ignoring case.
        childName = intent.getStringExtra("childNamee");
        textView.setText(childName);
        imageView.setBackgroundResource(R.drawable.white_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // For the SNS app type the filter is fixed to status 2 and the tab row is hidden.
        if (MainActivity.appType == AppType.SNS) {
            eventStatus = 1;
            optionsLayout.setVisibility(View.GONE);
        }

        // Month and weekday names below are formatted in the language the device UI is using.
        String lang=getResources().getConfiguration().locale.getLanguage();
        locale=new Locale(lang);
        now = new Date();
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        contents =  (ScrollView) findViewById(R.id.contents);
        showProgress(false);
        if(dataSource!=null) {
            if(dataSource.childName!=null){
                if(!dataSource.childName.isEmpty()){
                    setTitle(dataSource.childName);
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

        calendarView.setListener(this);
        // Handoff from the fragment: the calendar opens on the given date only when both statics
        // are set, and both are cleared so the next opening starts on today.
        if (SchoolWorkFragment.student_id != null && SchoolWorkFragment.homeworkDate != null) {
            Date handedDate = Utilities.getDateFromText(SchoolWorkFragment.homeworkDate);
            calendarView.setCurrentDate(handedDate);
            // This also renders the day list, but dateDataa is still null, so the no-events
            // message shows until the fetch returns.
            updateCalendarMonth(handedDate);
            SchoolWorkFragment.homeworkDate = null;
            SchoolWorkFragment.student_id = null;
        } else {
            updateCalendarMonth(now);
        }
        // Must run before fetchData, which sends firstDate and lastDate taken from the month the
        // calendar now shows.
        getfirstLastdate();

        fetchData();
        nextMonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Scrolling the calendar makes it call onMonthScroll, which reloads that month.
                calendarView.scrollRight();
            }
        });

        previousMonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calendarView.scrollLeft();

            }
        });



        // The tab buttons re-render only the day list; the calendar markers are rebuilt by
        // addDatesToCalendar after the next fetch.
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

        // showTab is set in onNext, so this branch depends on a value left from a response.
        if (showTab != null) {
            if (showTab.equalsIgnoreCase("0")) {
                classworkBtn.setVisibility(View.GONE);
                homeworkBtn.setVisibility(View.GONE);
                updateEventsOnDate(selectedDate);
            }
        }
    }

    /**
     * Derives the request range from the calendar's current month, not from selectedDate.
     */
    private void getfirstLastdate() {

        firstDay = calendarView.getFirstDayOfCurrentMonth();
        weekno = calendarView.getWeekNumberForCurrentMonth();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        firstDate = sdf.format(firstDay);
        Log.e("weekno", weekno + "");

        Calendar c = Calendar.getInstance();
        c.setTime(firstDay);
        // getActualMaximum returns 28, 29, 30 or 31, so a leap-year February gives a lastDate
        // ending in "-29".
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        Date lastDay = c.getTime();
        lastDate = sdf.format(lastDay);

    }

    /**
     * Shows the progress bar and subscribes to one request; every callback path and both catch
     * blocks hide it again.
     */
    private void fetchData() {
        showProgress(true);
        try {
            Log.d("useridd",activeUser.getId() + " " + firstDate + " " +lastDate);
            String userId;
            // A null isStudent throws here; the generic catch hides the progress bar and no
            // request is sent.
            if(isStudent.equalsIgnoreCase("0")){
                userId=activeUser.getId();
            }
            else {
                userId=studentId;
            }
            // The request runs on a new thread and its callbacks are delivered on the main thread,
            // so they can touch views directly.
            ServiceGenerator.createAppService(App.SCHOOLWORK, AppSchoolWorkService.class, UserSession.getInstance().getToken())
                    .getdata(userId,firstDate,lastDate)

                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SchoolWorkApiResponse>() {
                @Override
                public void onCompleted() {
                    Log.i("tag", "Events fetched!");
                    showProgress(false);
                }

                @Override
                public void onError(final Throwable e) {
                    Log.e("tag", "Events Fetch Error: " + e.getMessage(), e);
                    showProgress(false);
                    // The inherited context is cast to Activity; if the cast or the alert fails,
                    // the exception is dropped and only the log above remains.
                    try {Activity myActivity = (Activity) context;
                        myActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Alert.show(SchoolWorkActivity.this, getString(R.string.error), e.getMessage());
                            }
                        });
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onNext(SchoolWorkApiResponse schoolWorkApiResponse) {
                    // String.valueOf turns the numeric showTab into text, so a value of 0 becomes
                    // "0" and hides both tab buttons.
                    showTab= String.valueOf(schoolWorkApiResponse.getData().showTab);
                    System.out.println("showTabbbbb"+showTab);
                    if (showTab.equalsIgnoreCase("0")) {
                        classworkBtn.setVisibility(View.GONE);
                        homeworkBtn.setVisibility(View.GONE);
                    }
                    // Every entry is checked; when several share the child name, the last one's
                    // dateData wins.
                    for (int i = 0; i < schoolWorkApiResponse.getData().getDataList().size(); i++) {

                        child =  schoolWorkApiResponse.getData().getDataList().get(i).childName;
                        if(child.equalsIgnoreCase(childName)) {
                            dateDataa = schoolWorkApiResponse.getData().getDataList().get(i).dateData;
                        }
                    }
                    // Markers and the day list are rebuilt only after dateDataa and showTab are
                    // both updated.
                    addDatesToCalendar();
                }
            });
        } catch (IllegalStateException ex) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
            Log.e("TAG", "Exception", e);
        }
    }

    /**
     * Rebuilds the calendar markers from dateDataa using the current tab filter. If no child
     * matched on the first fetch, dateDataa is null and no markers are added.
     */
    private void addDatesToCalendar() {
        // Clearing first keeps markers from earlier months or filters from piling up.
        calendarView.removeAllEvents();

        for (int i=0; dateDataa != null && i<dateDataa.size(); i++) {
            // Each entry is marked on the day parsed from assignDate; the entry itself rides along
            // as the event's data.
            Date date = Utilities.getEventDateFromString(dateDataa.get(i).assignDate);
            Long longDate = date.getTime();
            // Same filter as renderEvents: with showTab "0" all entries are marked, otherwise only
            // those with the status eventStatus selects.
            if(showTab.equals("0")) {
                Event event = new Event(R.color.primary_dark,longDate,dateDataa.get(i));
                calendarView.addEvent(event,false);
            }
            else {
                if (eventStatus == 0) {
                    if(dateDataa.get(i).status==1) {
                        Event event = new Event(R.color.primary_dark, longDate, dateDataa.get(i));
                        calendarView.addEvent(event, false);
                    }
                } else {
                    if(dateDataa.get(i).status == 2) {
                        Event event = new Event(R.color.primary_dark, longDate, dateDataa.get(i));
                        calendarView.addEvent(event, false);
                    }

                }
            }
        }


        // Refreshes the day list for selectedDate.
        updateEventsOnDate(selectedDate);
    }

    private void updateEventsOnDate(Date date) {
        renderEvents(date);
    }

    /**
     * The progress bar and the scrollable contents are shown one at a time, never both.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        contents.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the short month name, then makes the given date the selected date, which also
     * re-renders the list.
     */
    private void updateCalendarMonth(Date date) {
        calendarMonthText.setText(new SimpleDateFormat("MMM", locale).format(date));
        updateCalendarSelectedDate(date);
    }

    /**
     * Stores the date in selectedDate, which the tab buttons re-render later, then rebuilds the
     * day list for it.
     */
    private void updateCalendarSelectedDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", locale);
        selectedDateText.setText(sdf.format(date));
        selectedDayText.setText(new SimpleDateFormat("EEEE", locale).format(date));
        selectedDate = date;
        updateEventsOnDate(date);
    }

    @Override
    public void onDayClick(Date date) {
        calendarView.getEvents(date);
        updateCalendarSelectedDate(date);
    }

    /**
     * Casts each view event's data to CalendarEvent; an empty input gives an empty list.
     */
    private List<CalendarEvent> getCalendarEventsFromViewEvents(List<Event> viewEvents) {
        List<CalendarEvent> calendarEvents = new ArrayList<>();
        if ( viewEvents.size() > 0 ) {
            for (Event viewEvent : viewEvents) {
                calendarEvents.add((CalendarEvent) viewEvent.getData());
            }
        }
        return calendarEvents;
    }

    @Override
    public void onMonthScroll(Date date) {
        Log.d(TAG, "Month was scrolled to: " + date);
        updateCalendarMonth(date);
        getfirstLastdate();
        fetchData();
    }

    // Returns "0" when the given date lies after today, otherwise "1".
    private String getMonth(String date) {
        // Today is formatted and parsed back through "MMM dd,yyyy" to drop the time of day, so an
        // assignment dated today counts as not after today and gives "1".
        String todatemonth = new SimpleDateFormat("MMM dd,yyyy").format(new Date());
        Date first = parseDate(todatemonth);
        Date second = parseDate(date);
        Log.d("currentdate", first.toString());
        Log.d("assigndate", second.toString());
        String month;

        if (!second.after(first)) {
            month = "1";
        } else {
            month = "0";
        }
        return month;
    }

    /**
     * Input must match "MMM dd,yyyy"; anything else parses to the epoch, which is never after
     * today, so getMonth returns "1".
     */
    private Date parseDate(String date) {
        try {
            return new SimpleDateFormat("MMM dd,yyyy").parse(date);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Rebuilds the day list for one date from dateDataa, matching each entry's assignDate against
     * the date in yyyy-MM-dd form.
     */
    public void renderEvents(Date date) {
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // True whenever dateDataa has any entry on any day; matching the day happens in the loop,
        // so a day with no match shows an empty list instead of the message.
        boolean hasEventsOnSelectedDate = (dateDataa != null && dateDataa.size() > 0);
        noEventsMessage.setVisibility(hasEventsOnSelectedDate ? View.GONE : View.VISIBLE);
        eventsListContainer.setVisibility(hasEventsOnSelectedDate ? View.VISIBLE : View.GONE);
        // Rows from the previous render are removed before new ones are added.
        eventsListContainer.removeAllViewsInLayout();
        if ( hasEventsOnSelectedDate ) {


            for (int i=0; i<dateDataa.size(); i++) {
                final SchoolWorkDateWiseData event = dateDataa.get(i);
                CalendarSchoolWorkView eventView = new CalendarSchoolWorkView(this, null);
                final int tag = i;
                // The row's index in dateDataa is kept as its tag; the click handlers read it back
                // to pick the entry to open.
                eventView.setTag(tag);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                eventView.setLayoutParams(layoutParams);
                eventView.setEventDate(event);

// When tabs are shown, a row must have the selected status (1 for eventStatus 0, 2 otherwise) and
// a matching date; with showTab "0" only the date must match.
if(!showTab.equals("0")){
    if(eventStatus==0) {
        if(event.status==1 ) {
            if(event.assignDate.equals(formattedDate)){

        eventsListContainer.addView(eventView);
        eventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Availability is judged on assign_date in "MMM dd,yyyy" form, a separate field
                // from the assignDate used for day matching.
                String assign_date = event.assign_date;
                // "0" means the assignment's date is after today, so only a toast naming that date
                // is shown and the detail screen is not opened.
                if (getMonth(assign_date).equalsIgnoreCase("0")) {
                    Toast.makeText(SchoolWorkActivity.this, "This assignment will be available to you on: " + assign_date, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(SchoolWorkActivity.this, AssignmentsDetailActivity.class);
                    startActivity(intent);
                    // The static is set just after startActivity; the new activity is created only
                    // after this handler returns, so it sees the value.
                    AssignmentsDetailActivity.schoolWorkdata = dateDataa.get(position);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });
    }}
    } else {
        if(event.status==2 ) {
            if(event.assignDate.equals(formattedDate)) {
                eventsListContainer.addView(eventView);
                eventView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        String assign_date = event.assign_date;
                        if (getMonth(assign_date).equalsIgnoreCase("0")) {
                            Toast.makeText(SchoolWorkActivity.this, "This assignment will be available to you on: " + assign_date, Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(SchoolWorkActivity.this, AssignmentsDetailActivity.class);
                            startActivity(intent);
                            AssignmentsDetailActivity.schoolWorkdata = dateDataa.get(position);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        }
                    }
                });
            }
        }
    }
}
else{
    // With showTab "0" the status filter is skipped and every entry on this date gets a row.
    if(event.assignDate.equals(formattedDate)) {
        eventsListContainer.addView(eventView);
        eventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                String assign_date = event.assign_date;
                if (getMonth(assign_date).equalsIgnoreCase("0")) {
                    Toast.makeText(SchoolWorkActivity.this, "This assignment will be available to you on: " + assign_date, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(SchoolWorkActivity.this, AssignmentsDetailActivity.class);
                    startActivity(intent);
                    AssignmentsDetailActivity.schoolWorkdata = dateDataa.get(position);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            }
        });

    }
}
            }
        }
    }
}
