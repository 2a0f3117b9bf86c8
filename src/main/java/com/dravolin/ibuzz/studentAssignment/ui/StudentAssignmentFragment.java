/*
 * Shows a month calendar of one student's assignments, with a list of the selected day's items
 * below it. onViewCreated binds the views, computes the first and last day of the month the
 * calendar shows, and fetches that range for the active user. The response sets showTab and
 * dateDataa, puts a red marker on each assign date and redraws the list for selectedDate. Day taps
 * change selectedDate and redraw from the data already held, while a month scroll moves the
 * selection to the new month's first day, recomputes the range and fetches again. Tapping a row
 * opens StudentCreateActivity unless its assign date is still after today.
 */
package com.dravolin.ibuzz.studentAssignment.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkUserData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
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
import java.util.Locale;
import java.util.Objects;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;

public class StudentAssignmentFragment extends NavigationFragment implements CompactCalendarView.CompactCalendarViewListener {
    public static final String PARAM_STUDENT_ID = "studentId";
    public static final String TAG = "Calendar";

    private ProgressBar progressBar;

    private ScrollView contents;
    private User activeUser;

    private CompactCalendarView calendarView;
    private TextView calendarMonthText;
    private ImageButton nextMonth;
    private ImageButton previousMonth;
    private TextView selectedDayText;
    private TextView selectedDateText;
    private TextView noEventsMessage;
    Button classworkBtn,homeworkBtn;
    LinearLayout optionsLayout;
    private LinearLayout eventsListContainer;
    /**
     * Time the views were bound; the first month header and the first selection use it.
     */
    private Date now;
    /**
     * Language-only locale from the resource configuration, used for the header and day labels;
     * date matching and parsing use English instead.
     */
    private Locale locale ;
    private  Date workdate;
    private int weekno;
    /**
     * Bounds of the shown month in "yyyy-MM-dd", sent with each fetch; for February 2024 they are
     * "2024-02-01" and "2024-02-29".
     */
    private String firstDate,lastDate;
    /**
     * Text form of the server's showTab value; "0" hides the classwork and homework buttons and
     * lists every item of the day whatever its status.
     */
    public String showTab;
    private int lastDate1;
    /**
     * Items from the latest response, replaced on each fetch; null until the first response
     * arrives, which renderEvents treats as no items.
     */
    private ArrayList<SchoolWorkDateWiseData> dateDataa;
    /**
     * Chooses the status filter when showTab is not "0": 0 lists items with status 1, and any
     * other value lists items with status 2.
     */
    public int eventStatus=0;
    private String child, childName;
    /**
     * Starts at construction time and then follows every header or day change; each fetch redraws
     * the list for it.
     */
    private Date selectedDate= new Date();
    private View view;
    private Date firstDay;
    /**
     * The current request, unsubscribed in onDestroyView so its callbacks stop once the views are
     * gone.
     */
    private Subscription subscription;
    public static SchoolWorkUserData dataSource;
    public StudentAssignmentFragment(){


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initViews looks up every child through it.
        view = inflater.inflate(R.layout.activity_shoolwork, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(  getActivity().getApplicationContext(), "StudentAssignmentFragment");
        // The order matters: initViews binds the widgets that initVariables uses, and
        // initVariables sets firstDate and lastDate, which fetchData sends.
        initViews();
        initVariables();

        fetchData();
    }




    /**
     * Computes the month range, shows today in the header and wires the arrow buttons. showTab is
     * set from a response, so on a first start it is still null and the block at the end runs only
     * if showTab was already set on this instance.
     */
    private void initVariables() {
        getfirstLastdate();
        // Also selects today and renders the list; before any response dateDataa is null, so the
        // no-events message shows.
        updateCalendarMonth(now);

        nextMonth.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                calendarView.scrollRight();
            }
        });
        previousMonth.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                calendarView.scrollLeft();
            }
        });
        if (showTab != null) {
            if (showTab.equalsIgnoreCase("0")) {
                classworkBtn.setVisibility(View.GONE);
                homeworkBtn.setVisibility(View.GONE);
                updateEventsOnDate(selectedDate);
            }
        }
    }

    private void initViews() {

        classworkBtn=(Button)view.findViewById(R.id.classwork_btn);
        homeworkBtn=(Button)view.findViewById(R.id.homework_btn);
        optionsLayout=(LinearLayout)view.findViewById(R.id.options_layout);
        Resources res = getResources();
        // The country part of the configured locale is dropped; only the language reaches the
        // formatters.
        String language = res.getConfiguration().locale.getLanguage();
        locale = new Locale(language);
        now = new Date();
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        contents = (ScrollView) view.findViewById(R.id.contents);
        // Read once here; fetchData sends its id.
        activeUser = getActiveUser();

        calendarView = (CompactCalendarView) view.findViewById(R.id.calendar_view);
        calendarMonthText = (TextView) view.findViewById(R.id.calendar_month);
        nextMonth=(ImageButton)view.findViewById(R.id.next);
        previousMonth=(ImageButton)view.findViewById(R.id.previous);
        selectedDayText = (TextView) view.findViewById(R.id.selected_day);
        selectedDateText = (TextView) view.findViewById(R.id.selected_date);
        noEventsMessage = (TextView) view.findViewById(R.id.no_events_message);
        eventsListContainer = (LinearLayout) view.findViewById(R.id.events_list_container);
        // Routes day taps and month scrolls from the calendar to onDayClick and onMonthScroll.
        calendarView.setListener(this);
    }



    /**
     * Derives firstDate and lastDate from the month the calendar shows. The first day is formatted
     * directly, and the last day comes from setting the day of month to that month's actual
     * maximum. weekno is only logged.
     */
    private void getfirstLastdate() {
        firstDay=calendarView.getFirstDayOfCurrentMonth();
        weekno=calendarView.getWeekNumberForCurrentMonth();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        this.firstDate =sdf.format(firstDay);
        Log.e("weekno",weekno+"");
        String pattern1 = "yyyy-MM-dd";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDay);
        // getActualMaximum accounts for month length and leap years, so a first day in February
        // 2024 becomes the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        Date currency = calendar.getTime();

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(pattern1);
        this.lastDate=simpleDateFormat1.format(currency);
    }


    @Override
    public void onDayClick(Date dateClicked) {
        calendarView.getEvents(dateClicked);
        // Stores the tapped date as the selection and redraws the list from the data already held;
        // no fetch happens.
        updateCalendarSelectedDate(dateClicked);
    }




    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {

        Log.d(TAG, "Month was scrolled to: " + firstDayOfNewMonth);
        // The selection moves to the new month's first day before the range is recomputed and
        // fetched, so the list after the fetch shows that first day.
        updateCalendarMonth(firstDayOfNewMonth);
        getfirstLastdate();
        fetchData();
    }

    private void updateEventsOnDate(Date date){
        renderEvents(date);
    }


    /**
     * Swaps the spinner and the scroll view. fetchData shows the spinner before a request and
     * hides it on completion, on error, or when building the request throws.
     */
    private void showProgress(boolean show){
        progressBar.setVisibility(show? View.VISIBLE: View.GONE);
        contents.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Besides setting the abbreviated month name, this also moves the selection to the given date
     * and redraws the list.
     */
    private void updateCalendarMonth(Date date){
        SimpleDateFormat format = new SimpleDateFormat("MMM", locale);
        calendarMonthText.setText(format.format(date));

        updateCalendarSelectedDate(date);
    }

    private void updateCalendarSelectedDate(Date date){
        SimpleDateFormat selectedFormat = new SimpleDateFormat("MMMM dd, yyyy", locale);
        selectedDateText.setText(selectedFormat.format(date));

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", locale);
        selectedDayText.setText(dayFormat.format(date));

        this.selectedDate = date;
        updateEventsOnDate(date);
    }

    /**
     * Builds one row per item in dateDataa whose assignDate text equals the selected day formatted
     * as "MMM dd,yyyy", for example "Mar 05,2024". The match is an exact string comparison, so the
     * server must send assignDate in exactly this format and with English month names.
     */
    public void renderEvents(final Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        String datee = simpleDateFormat.format(date);
        // hasEvents looks at the whole fetched month, not at the selected day, so a day without
        // matching items shows an empty container while the message stays hidden.
        boolean hasEvents = dateDataa !=null && dateDataa.size() > 0;
        noEventsMessage.setVisibility(hasEvents? View.GONE : View.VISIBLE);
        eventsListContainer.setVisibility(hasEvents? View.VISIBLE : View.GONE);

        // Clears the rows of the previous render before rebuilding.
        eventsListContainer.removeAllViewsInLayout();
        if(hasEvents){
            for(int i = 0; i< dateDataa.size(); i++){
                final SchoolWorkDateWiseData event = dateDataa.get(i);
                StudentCalenderView eventView = new StudentCalenderView(getActivity(), null);
                // The tag holds the item's index in dateDataa; the click handlers read it back to
                // pick the ids for the intent.
                eventView.setTag(i);
                eventView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // A row is built and filled for every item, but only rows that pass the filter
                // below are added.
                eventView.setEventDate(event);
                Log.d("datee",datee);

                // With showTab "0", every item whose assignDate text equals the selected day is
                // shown; otherwise eventStatus decides which status may appear.
                if(showTab.equals("0") && event.assignDate.equals(datee)){
                    eventsListContainer.addView(eventView);
                    eventView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int index = (Integer)(v.getTag());
                            String dob1 = event.assignDate;
                            // getMonth gives "0" while the assign date is after today, so such
                            // items only show a toast with that date.
                            boolean premonth = getMonth(dob1).equalsIgnoreCase("0");
                            if (premonth) {

                                Toast.makeText(getActivity(), "This assignment will be available to you on: " + dob1, Toast.LENGTH_SHORT).show();

                            } else {
                                Intent homeWork = new Intent(getActivity(), StudentCreateActivity.class);
                                // StudentCreateActivity receives the item's assignment_id and
                                // assignment_user_id as extras.
                                homeWork.putExtra("assignmentId", dateDataa.get(index).assignment_id);

                                homeWork.putExtra("assignmentUserId", dateDataa.get(index).assignment_user_id);

                                startActivity(homeWork);
                                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        }
                    });
                } else {
                    // eventStatus 0 admits only items with status 1.
                    if(eventStatus==0){
                        if(event.status==1){

                            if(event.assignDate.equals(datee)){
                                eventsListContainer.addView(eventView);
                                eventView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final int index = (Integer)(v.getTag());
                                        String dob1 = event.assignDate;
                                        boolean premonth = getMonth(dob1).equalsIgnoreCase("0");
                                        if (premonth) {

                                            Toast.makeText(getActivity(), "This assignment will be available to you on: " + dob1, Toast.LENGTH_SHORT).show();

                                        } else {
                                            Intent homeWork = new Intent(getActivity(), StudentCreateActivity.class);
                                            homeWork.putExtra("assignmentId", dateDataa.get(index).assignment_id);

                                            homeWork.putExtra("assignmentUserId", dateDataa.get(index).assignment_user_id);

                                            startActivity(homeWork);
                                            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                        }
                                    }
                                });
                            }
                        }
                    }else {
                        // Any other eventStatus admits only items with status 2.
                        if(event.status==2){

                            if(event.assignDate.equals(datee)){
                                eventsListContainer.addView(eventView);
                                eventView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final int index = (Integer)(v.getTag());
                                        String dob1 = event.assignDate;
                                        boolean premonth = getMonth(dob1).equalsIgnoreCase("0");
                                        if (premonth) {

                                            Toast.makeText(getActivity(), "This assignment will be available to you on: " + dob1, Toast.LENGTH_SHORT).show();

                                        } else {
                                            Intent homeWork = new Intent(getActivity(), StudentCreateActivity.class);
                                            homeWork.putExtra("assignmentId", dateDataa.get(index).assignment_id);

                                            homeWork.putExtra("assignmentUserId", dateDataa.get(index).assignment_user_id);

                                            startActivity(homeWork);
                                            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                        }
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
     * Requests the items between firstDate and lastDate for the active user through a service
     * built with the session token. The work runs on a new thread and results arrive on the main
     * thread. onNext stores the data and redraws, while onCompleted or onError hides the progress.
     * If building the request throws, for example because activeUser is null, the catch blocks
     * hide the progress so the spinner does not stay up.
     */
    private  void fetchData() {
        showProgress(true);
        try {
            Log.d("useridd", activeUser.getId()+" "+firstDate+" "+lastDate);
            subscription = ServiceGenerator.createAppService(App.SCHOOLWORK,StudentAssignInterface.class,UserSession.getInstance().getToken())
                    .getdata(activeUser.getId(),firstDate,lastDate)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<StudentAssignmentModel>>(){
                        @Override
                        public void onCompleted() {
                            Log.i("tag","Events fetched!") ;
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("tag", "Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);
                        }

                        @Override
                        public void onNext(final APIResponse<StudentAssignmentModel> response) {

                            // showTab is turned into text with String.valueOf, and renderEvents
                            // compares it with "0".
                            StudentAssignmentFragment.this.showTab = String.valueOf(response.getData().showTab);
                            System.out.println("showTabbbbb" +showTab);

                            StudentAssignmentFragment.this.dateDataa=response.getData().dateData;

                            // Markers are rebuilt and the list redrawn only after both fields are
                            // updated, so the filter sees the new showTab.
                            addDatesToCalendar();

                        }
                    });

        } catch (IllegalStateException ex) {
            showProgress(false);
        } catch (Exception e){
            showProgress(false);
            Log.e("TAG", "Exception", e);
        }
    }

    // Returns "0" when the assign date lies after today, otherwise "1".
    private String getMonth(String dob1) {

        // Compares by calendar day: today is formatted in the same "MMM dd,yyyy" pattern and
        // parsed back, which drops the time of day. On Mar 05, 2024, "Mar 05,2024" is not after
        // today and gives "1", while "Mar 06,2024" gives "0". An unparsable assign date becomes
        // the epoch through parseDate and so gives "1".
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        String datee = simpleDateFormat.format(new Date());
        Date d = parseDate(datee);
        Date dob2 = parseDate(dob1);
        Log.d("currentdate", d.toString());
        Log.d("assigndate", dob2.toString());
        if (dob2.after(d)) {
            return "0";
        }

        return "1";

    }
    /**
     * Never returns null: text that does not match "MMM dd,yyyy" in English becomes new Date(0),
     * the epoch.
     */
    private Date parseDate(String s) {

        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        try {
            return sdf.parse(s);
        } catch (ParseException e) {
            return new Date(0);
        }

    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Ending the subscription before the views are destroyed keeps a late response from
        // touching them.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Replaces every calendar marker with one red marker per parsable assign date, carrying the
     * item itself as the event data, and then redraws the list.
     */
    private void addDatesToCalendar() {
        calendarView.removeAllEvents();
        // If a date fails to parse, the item gets no calendar marker.
        for(int i =0;i<dateDataa.size();i++){
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
            try {
                // workdate is a field reused as scratch for each item.
                workdate = sdf.parse(dateDataa.get(i).assignDate);
            } catch (ParseException e) {
                Log.e(TAG, "Unparsable assign date: " + dateDataa.get(i).assignDate, e);
                continue;
            }
            // The parsed date is local midnight of the assign day, so the marker sits on that day.
            long milisecond = workdate.getTime();
            Event event;
            event = new Event(getResources().getColor(R.color.red), milisecond, dateDataa.get(i));
            calendarView.addEvent(event, false);
        }

        // After each fetch the list shows the day currently selected on the calendar.
        updateEventsOnDate(selectedDate);


    }
}
