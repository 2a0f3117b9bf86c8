/*
 * Shows the session's platform calendar events in a month calendar with a panel listing the events
 * on the selected day. onActivityCreated tints the spinner, starts the events fetch, then binds
 * the calendar and detail views and the month buttons. When the fetch completes, each valid event
 * is added as a grey marker on each day from its start up to its end. The header is then set to a
 * pending alarmDate or to today, and the events on that date are rendered. Day taps and month
 * scrolls from the calendar's listener drive the same header and list refresh, and the events
 * subscription is cancelled in onDestroyView.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.PlatformCalendarService;
import com.dravolin.ibuzz.apis.interfaces.calendar.EventsApiResponse;
import com.dravolin.ibuzz.apis.interfaces.calendar.EventsResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.BackgroundSyncNotificationService;
import com.dravolin.ibuzz.services.MyReceiver;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.CalendarEventView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CalendarNavigationFragment extends NavigationFragment implements CompactCalendarView.CompactCalendarViewListener {


    public static final String TAG = "Calendar";

    private ProgressBar progressBar;
    private ScrollView contents;

    private LinearLayout eventsListContainer;
    private TextView eventTitle;

    private CompactCalendarView calendarView;
    private TextView selectedDateText;
    private TextView selectedDayText;
    private TextView calendarMonthText;
    private ImageButton nextMonth;
    private ImageButton previousMonth;
    private TextView fromTime;
    private TextView toTime;
    private TextView eventLocation;
    private TextView eventDescription;
    private LinearLayout eventLocationBox;
    private TextView noEventsMessage;
    private View view;
    /**
     * Holds only the language of the configuration at view creation and is used for the month,
     * date and weekday header formats.
     */
    private Locale locale;
    /**
     * Set by the fetch's onNext only when the response has events, so otherwise it keeps its
     * earlier value, which is null at first.
     */
    private List<CalendarEvent> events;
    private String checkLocale;
    private RelativeLayout rvContainer;
    private Date currdate;
    private String isNotififcation;
    /**
     * Per-event working values written inside the addEventsToCalendar loop; if parsing fails for
     * one event, the values from the previous event are read instead.
     */
    private Date date, date1, strenddate;
    private String strDate1, endDate1;
    public static final String BROADCAST = "com.dravolin.ibuzz.services.MyReceiver";
    private static final String default_notification_channel_id = "default";
    private MyReceiver exampleBroadcastReceiver;
    /**
     * Static, so it outlives this instance. When the fetch completes with it set, the calendar
     * jumps to that date and the field is cleared, so each value is used only once.
     */
    public static String alarmDate;
    /**
     * Both counters only grow and are logged, and they keep counting across repeated calls to
     * addEventsToCalendar.
     */
    private int alertCount =0;
    private int eventCount =0;

    /**
     * Fallback for renderEvents when getContext returns null.
     */
    private Context contextOnAttach;

    private Subscription eventsSubscription;


    public CalendarNavigationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.nav_fragment_calendar, container, false);
        // Only the language is kept, and any country part of the configured locale is dropped.
        String s = getResources().getConfiguration().locale.getLanguage();
        locale = new Locale(s);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "CalendarNavFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.contextOnAttach = context;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes only while the subscription is still active.
        if (eventsSubscription != null && !eventsSubscription.isUnsubscribed()) {
            eventsSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity parentContext = getActivity();

        Date today = new Date();

        progressBar = (ProgressBar) parentContext.findViewById(R.id.progress_bar);
        contents = (ScrollView) parentContext.findViewById(R.id.contents);

        // Tints the indeterminate spinner with a fixed colour using MULTIPLY blending.
        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor("#03A9F4"),
                PorterDuff.Mode.MULTIPLY);

        // The fetch starts before the calendar views are bound. Its callbacks are delivered on the
        // main thread, so they cannot run while this method is still binding.
        fetchData();

        // Init Layout
        calendarView = (CompactCalendarView) parentContext.findViewById(R.id.calendar_view);
        calendarMonthText = (TextView) parentContext.findViewById(R.id.calendar_month);
        nextMonth = (ImageButton) parentContext.findViewById(R.id.next);
        previousMonth = (ImageButton) parentContext.findViewById(R.id.previous);
        selectedDayText = (TextView) parentContext.findViewById(R.id.selected_day);
        selectedDateText = (TextView) parentContext.findViewById(R.id.selected_date);
        noEventsMessage = (TextView) parentContext.findViewById(R.id.no_events_message);
        eventsListContainer = (LinearLayout) parentContext.findViewById(R.id.events_list_container);
        fromTime = (TextView) parentContext.findViewById(R.id.from_time);
        toTime = (TextView) parentContext.findViewById(R.id.to_time);
        eventTitle = (TextView) parentContext.findViewById(R.id.event_title);
        eventLocation = (TextView) parentContext.findViewById(R.id.event_location);
        eventDescription = (TextView) parentContext.findViewById(R.id.event_description);
        eventLocationBox = (LinearLayout) parentContext.findViewById(R.id.event_location_box);

        calendarView.setListener(this);
        checkLocale = getResources().getConfiguration().locale.getLanguage();
        // An Arabic configuration gets an Arabic calendar, and any other language falls back to
        // English; both use the device's default time zone.
        if(checkLocale.equalsIgnoreCase("ar")) {
            calendarView.setLocale(TimeZone.getDefault(), new Locale("ar"));
        } else {
            calendarView.setLocale(TimeZone.getDefault(), new Locale("en"));
        }


        calendarView.setFirstDayOfWeek(Calendar.MONDAY);

        calendarView.setUseThreeLetterAbbreviation(true);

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
    }

    private void fetchData() {
        showProgress(true);

        getActivity();

        try {

            // Built with the session token; if building it throws, the catch blocks hide the
            // spinner and no request is made.
            PlatformCalendarService eventsService =
                    ServiceGenerator.createService(
                            PlatformCalendarService.class,
                            UserSession.getInstance().getToken());

            eventsSubscription = eventsService.getEvents()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EventsApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i(TAG, "Events fetched!");

                            // Markers are added before the spinner is hidden. updateCalendarMonth
                            // then re-renders the event list for the header date, which replaces
                            // the list for today drawn by addEventsToCalendar.
                            addEventsToCalendar();
                            showProgress(false);

                            if (alarmDate != null) {

                                ConstantsFile.print("eve test", " test " + Utilities.getDateFromText(alarmDate));
                                // The stored text is parsed by Utilities.getDateFromText for each
                                // use, then the calendar moves to it, the header follows, and the
                                // field is cleared.
                                calendarView.setCurrentDate(Utilities.getDateFromText(alarmDate));
                                updateCalendarMonth(Utilities.getDateFromText(alarmDate));
                                alarmDate = null;

                            } else {
                                //current date fetch
                                Date currenthtDate = new Date();
                                updateCalendarMonth(currenthtDate);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showProgress(false);
                            Log.e(TAG, "Events Fetch Error: " + e.getMessage(), e);
                        }

                        @Override
                        public void onNext(EventsApiResponse eventsApiResponse) {
                            // The count is read straight from the response data whether or not
                            // hasEvents is true.
                            Log.i(TAG, "Events Fetched: " + ((EventsResponse) eventsApiResponse.getData()).events.size());
                            if (eventsApiResponse.hasEvents()) {
                                events = eventsApiResponse.getEvents();
                            }
                        }
                    });

        } catch (IllegalStateException e) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
            Log.e(TAG, "Exception", e);
        }
    }

    private void addEventsToCalendar() {
        // With no events it clears every marker and returns without re-rendering the day list.
        if (events == null || events.size() == 0) {
            calendarView.removeAllEvents();
            return;
        }
        // Read once per call; the value "2" stops updateLabel from being called for any event.
        isNotififcation = LocalPreferenceManager.getInstance().getStringPreference("is_notification_enable");
        try {
            // Formats now and parses it back at second precision, so milliseconds are dropped. If
            // parsing fails, currdate keeps its previous value.
            SimpleDateFormat spf = new SimpleDateFormat("dd MMM yy HH:mm:ss");
            String newDateString = DateFormat.format("dd MMM yy HH:mm:ss", new Date()).toString();
            currdate = spf.parse(newDateString);
        } catch (Exception e) {

        }
        for (CalendarEvent ev : events) {
            ++eventCount;
            Log.d("jvalue", ""+eventCount);
            // Events that are not valid get no markers and no updateLabel call.
            if (ev.isValid()) {
                Calendar beginTime = Calendar.getInstance();
                beginTime.setTime(ev.getStartDate());

                Calendar endTime = Calendar.getInstance();
                endTime.setTime(ev.getEndDate());

                //Formating
                SimpleDateFormat formatter = new SimpleDateFormat("ddd MMM yy HH:mm:ss");
                String startDateString = formatter.format(ev.getStartDate());
                SimpleDateFormat dateFormatt = new SimpleDateFormat("ddd MMM yy HH:mm:ss");
                String endDateString = formatter.format(ev.getEndDate());

                Log.d("caldateestr", startDateString.toString());
                SimpleDateFormat formatter1 = new SimpleDateFormat("ddd MMM yy HH:mm:ss");
                try {
                    date = formatter1.parse(startDateString);
                    strenddate = formatter1.parse(endDateString);
                    DateFormat.format("ddd MMM yy HH:mm:ss", date);
                    Log.d("caldatee", date.toString());
                    Log.d("caldatee1", DateFormat.format("dd MMM yy HH:mm:ss", date).toString());
                    // Written for each valid event, so after the loop this preference holds the
                    // start of the last event that parsed.
                    LocalPreferenceManager.getInstance().setPreference("hello", DateFormat.format("dd MMM yy HH:mm:ss", date).toString());
                    SimpleDateFormat spf = new SimpleDateFormat("dd MMM yy HH:mm:ss");
                    Date newDate = null;
                    try {
                        newDate = spf.parse(DateFormat.format("dd MMM yy HH:mm:ss", date).toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    spf = new SimpleDateFormat("dd MMM yy");
                    String date11 = spf.format(newDate);

                    SimpleDateFormat spf1 = new SimpleDateFormat("dd MMM yy HH:mm:ss");
                    try {
                        date1 = spf1.parse(DateFormat.format("dd MMM yy HH:mm:ss", date).toString());
                        strDate1 = DateFormat.format("dd MMM yy HH:mm:ss", date).toString();
                        endDate1 = DateFormat.format("dd MMM yy HH:mm:ss", strenddate).toString();
                        System.out.println(date1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.d("calendertime", strDate1 + " " + endDate1);
                // Adds one marker per day, starting at the start time while it is before the end.
                // For example, Mon 10:00 to Wed 09:00 marks Mon and Tue, because Wed 10:00 is not
                // before Wed 09:00. Each marker carries the CalendarEvent as its data, and the
                // view is invalidated once after the loop.
                while (beginTime.before(endTime)) {

                    Date date = beginTime.getTime();
                    Log.d("calendertimeinside", "" + beginTime.getTime());
                    calendarView.addEvent(new Event(Color.GRAY, date.getTime(), ev), false);
                    beginTime.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Only events starting after now, at second precision, reach updateLabel, and all
                // of them are given the same id.
                if (currdate.before(date1) && !isNotififcation.equalsIgnoreCase("2")) {
                    Log.d("ivalue", ""+ alertCount++);
                        updateLabel(date1, ev.getTitle(), ev.getDescription(), strDate1, endDate1, 555);


                }
            }
        }

        String date = new SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.getDefault()).format(new Date());
        Log.d("datestr", date);
        calendarView.invalidate();
        // Renders today's events here; onCompleted later re-renders for whichever date the header
        // shows.
        updateEventsOnDate(new Date());
    }

    /**
     * Builds a BackgroundSyncNotificationService intent with the title, cleaned description, start
     * and end strings and id. The description has HTML stripped, and each run of literal
     * backslash-n pairs becomes " - ", so a text like a\nb becomes "a - b".
     */
    private void updateLabel(Date myCalendar, String title, String body, String startDate, String endDate, int id) {
        String myFormat = "dd MMM yy HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        Log.d("datetime", "" + myCalendar);
        Calendar cal = Calendar.getInstance();
        cal.setTime(myCalendar);
        Log.d("timemillis", "" + cal.getTimeInMillis());

        Intent notificationIntent = new Intent(getActivity(), BackgroundSyncNotificationService.class);
        notificationIntent.putExtra("title", title);
        body = Utilities.stripHtmlAndSpecialCharacters(body);
        body = body.replaceAll("(\\\\n)+", " - ");
        notificationIntent.putExtra("description", body);
        notificationIntent.putExtra("startdate", startDate);
        notificationIntent.putExtra("enddate", endDate);
        notificationIntent.putExtra("id", id);


    }

    private void updateEventsOnDate(Date date) {
        // Asks the calendar for the markers on that day and unwraps them into CalendarEvents for
        // display.
        List<CalendarEvent> calendarEvents = getCalendarEventsFromViewEvents(calendarView.getEvents(date));
        renderEvents(calendarEvents);
    }

    private void showProgress(boolean showProgress) {
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        contents.setVisibility(showProgress ? View.GONE : View.VISIBLE);
    }

    /**
     * The header shows only the abbreviated month name in the fragment's locale, then the same
     * date becomes the selected date.
     */
    private void updateCalendarMonth(Date date) {
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", locale);
        calendarMonthText.setText(monthFormat.format(date));

        updateCalendarSelectedDate(date);
    }

    /**
     * Shows the date as "dd MMM yyyy" with the full weekday name, then renders that day's events.
     */
    private void updateCalendarSelectedDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", locale);
        selectedDateText.setText(dateFormat.format(date));

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", locale);
        selectedDayText.setText(dayFormat.format(date));

        updateEventsOnDate(date);
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Calendar;
    }

    //==================
    //CALENDAR EVENTS

    @Override
    public void onDayClick(Date dateClicked) {
        // This list is only logged, and updateCalendarSelectedDate does its own lookup for the
        // same day.
        List<Event> events = calendarView.getEvents(dateClicked);
        Log.d(TAG, "Day was clicked: " + dateClicked + " with " + events.size() + " events");
        updateCalendarSelectedDate(dateClicked);
    }

    /**
     * Unwraps each marker's data. This relies on each marker carrying a CalendarEvent, as
     * addEventsToCalendar adds them.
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
    }

    /**
     * With a null or empty list it shows the no-events message and hides the container. The
     * container is cleared either way, then it gets one CalendarEventView per event in list order.
     */
    public void renderEvents(List<CalendarEvent> events) {
        boolean hasEvents = events != null && events.size() > 0;

        noEventsMessage.setVisibility(hasEvents ? View.GONE : View.VISIBLE);
        eventsListContainer.setVisibility(hasEvents ? View.VISIBLE : View.GONE);

        eventsListContainer.removeAllViewsInLayout();
        if (hasEvents) {
            // getContext can be null when the fragment is not attached; in that case it falls back
            // to the context saved in onAttach.
            Context context = getContext();
            if(context == null)
                context = contextOnAttach;

            for (CalendarEvent event : events) {
                CalendarEventView eventView = new CalendarEventView(context, null);
                eventView.setEvent(event);
                eventsListContainer.addView(eventView);
            }
        }

    }

    /**
     * Fills the single-event detail views. The description is cleaned as in updateLabel and hidden
     * when the event has none, the location box is hidden without a location, and the times use a
     * 12-hour "hh:mm a" format.
     */
    public void setEvent(CalendarEvent event) {
        String description = null;
        if (event.hasDescription()) {
            description = event.getDescription();
            description = Utilities.stripHtmlAndSpecialCharacters(description);
            description = description.replaceAll("(\\\\n)+", " - ");
        }

        eventTitle.setText(event.getTitle());
        eventDescription.setText(description);
        eventLocation.setText(event.getLocation());
        Log.i("TESTING", "IN = " + event.getDescription() + " Out = " + description);
        fromTime.setText(DateFormat.format("hh:mm a", event.getStartDate()));
        toTime.setText(DateFormat.format("hh:mm a", event.getEndDate()));

        eventDescription.setVisibility(event.hasDescription() ? View.VISIBLE : View.GONE);
        eventLocationBox.setVisibility(event.hasLocation() ? View.VISIBLE : View.GONE);
    }

}
