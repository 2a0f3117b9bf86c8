/*
 * Shows one week of a student's timetable as seven day columns beside a shared column of time
 * slots, fetched from the server for a Monday-to-Sunday date range. onCreate binds the views,
 * computes the current week's dates into listDate, start_date and end_date, reads the student id
 * from stored preferences and starts the first request. Each response is split by day name: each
 * matched day's periods are sorted and handed to that day's RecyclerView, while their slot strings
 * are gathered into hashSet, parsed to times, sorted and fed to the time column. The previous and
 * next arrows shift weekVariable by one week, clear the day columns and fetch again, while
 * subColor keeps subject colors across those fetches.
 */
package com.dravolin.ibuzz.timetable.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.ZoomLinearLayout;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.timetable.adapter.TimeSlotAdapter;
import com.dravolin.ibuzz.timetable.adapter.TimeTableAdapter;
import com.dravolin.ibuzz.timetable.model.ListDataModel;
import com.dravolin.ibuzz.timetable.model.SubjectListModel;
import com.dravolin.ibuzz.timetable.model.TimeSortModel;
import com.dravolin.ibuzz.timetable.model.TimeTableModel;
import com.dravolin.ibuzz.timetable.timetableInterface.TimeInterface;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity built on StandaloneActivity, from which showPd and getActiveUser are used unqualified
 * below; the back button and both week arrows route to this class's onClick.
 */
public class TimeTableActivity extends StandaloneActivity implements View.OnClickListener {

    /**
     * One list per weekday plus rvTime for the slot labels; each day list gets a new
     * TimeTableAdapter per response and is emptied with setAdapter(null) when the week changes.
     */
    private RecyclerView rvTime, rvMonday, rvTuesday, rvWednesday, rvThursday, rvFriday, rvSaturday, rvSunday;

    /**
     * ivStartDate and ivEndDate act as previous-week and next-week arrows; ivPin opens the help
     * screen and closes this one.
     */
    private ImageView ivStartDate, ivEndDate, ivPin,ivBack;
    /**
     * tvStartDate and tvEndDate show the Monday and Sunday of the displayed week, written by
     * getCurrentWeekDate.
     */
    private TextView tvStartDate, tvEndDate,tvTitle;
    /**
     * llDays is made visible when a response has any day entries and hidden when it has none.
     */
    private LinearLayout llDays;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Periods of the day currently being processed in onNext; reassigned for each day key, so
     * after the loop it refers to the last day handled.
     */
    private ArrayList<ListDataModel> data;
    /**
     * Scratch list of parsed slot times, cleared and refilled every time timeNew is recomputed.
     */
    private ArrayList<TimeSortModel> timeSlots;

    private ZoomLinearLayout zoomLinearLayout;
    /**
     * Assigned in onNext and notified in the empty-response branch; rvTime itself is given a
     * second TimeSlotAdapter built from the same timeNew list.
     */
    private TimeSlotAdapter timeslotadapter;
    /**
     * Refers to the adapter of the last day built in the loop, which is the one the empty-response
     * branch notifies.
     */
    private TimeTableAdapter timeTableAdapter;
    /**
     * Server map from day name to that day's periods; keys are matched to the seven day names
     * ignoring case.
     */
    private Map<String, ArrayList<ListDataModel>> timeTableData;
    /**
     * Working list of slot strings; inside the day loop it is reset to the contents of hashSet
     * after each day, so it carries the union of slots forward to the next day and to the final
     * pass.
     */
    private ArrayList<String> time;
    private TimeTableActivity context;
    /**
     * Union of every slot string seen in all days of the current response, so each slot appears
     * once; a HashSet keeps no order, so its contents are re-sorted by start time before use.
     */
    HashSet<String> hashSet = new HashSet<>();
    /**
     * Sorted slot strings; the same list object is passed to every day adapter and to the slot
     * column, and it is cleared and refilled after each of them is constructed.
     */
    private ArrayList<String> timeNew = new ArrayList<>();
    private Gson gson;
    private EscortChild studentRecordData;
    /**
     * start_date and end_date are the request range set by getCurrentWeekDate; weekDate is the
     * listDate entry for the day being built and goes to that day's adapter.
     */
    private String studentId,className,start_date, end_date,weekDate;
    private String studentDetails;
    private String virtualVisibility;
    private Integer visibility;
    /**
     * Subject name to ARGB color from getRandomColor; never cleared, so a subject keeps one color
     * across week changes for the life of this activity.
     */
    private HashMap<String, Integer> subColor = new HashMap<>();
    /**
     * Each flag is set only for one role (teacherNameVisible for parents, classNameVisible for
     * teachers); the other keeps its previous value, which starts as false.
     */
    private boolean teacherNameVisible = false;
    private boolean classNameVisible = false;
    Random randomColor = new Random();
    private String strcolors[] ={"#E74C3C", "#9B59B6", "#8E44AD", "#2980B9", "#3498DB", "#1ABC9C", "#16A085", "#27AE60","#2ECC71","#F1C40F", "#F39C12", "#E67E22", "#D35400","#95A5A6","#7F8C8D"};
    /**
     * Seven formatted dates, index 0 for Monday through 6 for Sunday, replaced whenever the shown
     * week changes.
     */
    private ArrayList<String> listDate;
    /**
     * Week offset from the current week: 0 is this week, -1 last week, 1 next week; changed only
     * by the arrow clicks.
     */
    private int weekVariable = 0;

    /**
     * Setup order matters: initViews must run before initVariables, whose getCurrentWeekDate
     * writes to the date labels and which attaches a listener to ivPin; setToolBar must bind
     * ivBack before setListener uses it; getExtrasChildData must set studentId before
     * fetchListData sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"TimeTableActivity");

        // Assigned before initVariables and setRecyclerview, which build layout managers from it.
        context = this;
        // On configurations whose portrait_only resource is true, rotation is locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        initViews();
        initVariables();
        setRecyclerview();
        getExtrasChildData();
        setToolBar();
        setListener();
        fetchListData();

        // Clearing the translucent-status flag and enabling system bar backgrounds are both needed
        // for setStatusBarColor to take effect.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

    }

    /**
     * Sends the three header controls to onClick; ivBack is null until setToolBar has run.
     */
    private void setListener() {
        ivBack.setOnClickListener(this);
        ivStartDate.setOnClickListener(this);
        ivEndDate.setOnClickListener(this);
    }

    /**
     * The title text is set in code, and ivBack gets the left-arrow drawable as its background.
     */
    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText("Time Table");
    }

    private void initViews() {
        rvTime = findViewById(R.id.rvTime);
        ivPin = findViewById(R.id.ivPin);
        rvMonday = findViewById(R.id.rvMonday);
        rvTuesday = findViewById(R.id.rvTuesday);
        rvWednesday = findViewById(R.id.rvWednesday);
        rvThursday = findViewById(R.id.rvThursday);
        rvFriday = findViewById(R.id.rvFriday);
        rvSaturday = findViewById(R.id.rvSaturday);
        rvSunday = findViewById(R.id.rvSunday);
        ivStartDate = findViewById(R.id.ivStartDate);
        ivEndDate = findViewById(R.id.ivEndDate);
        tvStartDate = findViewById(R.id.tvStartDate);
        tvEndDate = findViewById(R.id.tvEndDate);
        llDays = findViewById(R.id.llDays);
    }

    /**
     * Besides creating the lists, computes the current week (offset 0) so start_date and end_date
     * are ready before the first fetch.
     */
    private void initVariables() {
        time = new ArrayList<>();
        timeSlots = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getCurrentWeekDate(weekVariable);
        // The pin opens the help screen and finishes this activity, so it is removed from the back
        // stack.
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TimeTableActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * rvTime and the Monday to Wednesday lists have nested scrolling turned off; Thursday to
     * Sunday instead use managers that refuse vertical scrolling.
     */
    private void setRecyclerview() {
        rvTime.setLayoutManager(new LinearLayoutManager(context));
        rvTime.setNestedScrollingEnabled(false);
        rvMonday.setLayoutManager(new LinearLayoutManager(context));
        rvMonday.setNestedScrollingEnabled(false);
        rvTuesday.setLayoutManager(new LinearLayoutManager(context));
        rvTuesday.setNestedScrollingEnabled(false);
        rvWednesday.setLayoutManager(new LinearLayoutManager(context));
        rvWednesday.setNestedScrollingEnabled(false);
        rvThursday.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvFriday.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSaturday.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSunday.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    /**
     * Reads the selected student as JSON from the student_details preference; Gson returns null
     * for a null string, so that preference must hold a student record before this screen opens,
     * or reading user_id fails.
     */
    private void getExtrasChildData() {

        gson = new Gson();
        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
        studentId = studentRecordData.user_id;
        Log.d("studentid", studentId);

    }

    /**
     * Requests the range start_date to end_date for studentId and rebuilds all columns in onNext;
     * the request runs on a new thread and every callback is delivered on the main thread, so
     * views can be changed there.
     */
    private void fetchListData() {
        showPd(true);

        try {
            Log.e("studentid", studentId);

            // The current student id is stored under the stuid preference before each request.
            LocalPreferenceManager.getInstance().setPreference("stuid", studentId);
            // The token is read from UserSession and a new service created on every fetch,
            // including each week change.
            TimeInterface service = ServiceGenerator.createService(TimeInterface.class, UserSession.getInstance().getToken());
            service.getTimeTableData(studentId,start_date,end_date)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<TimeTableModel>>() {
                        @Override
                        public void onCompleted() {
                            // Completion only hides the progress indicator; the columns are built
                            // in onNext.
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // Any exception while showing the alert is swallowed so showPd(false)
                            // below still runs.
                            try {
                                Alert.show(TimeTableActivity.this, TimeTableActivity.this.getString(R.string.error), "No Data Found");
                            } catch (Exception e1) {
                                // no need to handle
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<TimeTableModel> response) {


                                // Parents get the class name and a teacher-name flag; teachers get
                                // getTeacherName in the same className field and a class-name flag
                                // that arrives as a string compared with "0" ignoring case. A user
                                // who is neither keeps className from the previous response.
                                if (getActiveUser().isParent()) {
                                    className = response.getData().getClassName();
                                    teacherNameVisible = response.getData().getTeacherNameVisible() != 0;
                                } else if (getActiveUser().isTeacher()) {
                                    className = response.getData().getTeacherName();
                                    classNameVisible = !(response.getData().getClassNameVisible().equalsIgnoreCase("0"));
                                }
                               // visibility takes the raw teacher-name flag for every role.
                               visibility = response.getData().getTeacherNameVisible();
                                timeTableData = response.getData().getTimeTableData();
                                virtualVisibility = getActiveUser().virtualVisibility();
                                // TimeTableAdapter reads schoolId and userRole from static fields,
                                // so they are set here before any day adapter of this response is
                                // built.
                                TimeTableAdapter.schoolId = getActiveUser().getSchoolId();
                                if (getActiveUser().isTeacher())
                                    TimeTableAdapter.userRole = "teacher";
                                else
                                    TimeTableAdapter.userRole = "";

                                // When the map has entries but none match a day name, llDays is
                                // still shown, the day lists stay without adapters and rvTime gets
                                // an empty slot list.
                                if (!timeTableData.isEmpty()) {
                                    // hashSet and time are cleared only here, once per response,
                                    // so slots of the previous week do not carry over; within a
                                    // response they accumulate day by day.
                                    hashSet.clear();
                                    time.clear();
                                    llDays.setVisibility(View.VISIBLE);
                                    Set<String> timeTableKeys = timeTableData.keySet();
                                    // Keys are handled in the map's iteration order, which decides
                                    // how far the slot union has grown when each day's adapter is
                                    // built.
                                    for (String key : timeTableKeys) {
                                        if (key.equalsIgnoreCase("Monday")) {
                                            // data is the list held by the response map, so the
                                            // sort reorders it in place using ListDataModel's
                                            // natural ordering.
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            // Index 0 of listDate is the Monday of the shown week;
                                            // each later day takes the next index, up to 6 for
                                            // Sunday.
                                            weekDate = listDate.get(0);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                // Every day branch skips a null or empty subject
                                                // name; every period is read through its
                                                // first subject, so each period needs at least one
                                                // subject entry.
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {
                                                    // A subject seen again, on this or another day or
                                                    // week, keeps its first color because of the
                                                    // containsKey test.
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            // Merging this day's slots into hashSet and then
                                            // refilling time from it makes time the deduplicated
                                            // union of every day processed so far, in no
                                            // particular order.
                                            hashSet.addAll(time);
                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    // Cutting before the last colon turns a slot such as
                                                    // 09:00-09:45 into 09:00-09, and parsing with HH:mm
                                                    // stops after 09:00, so the start time drives the
                                                    // sort. Each slot needs both '-' and ':' because
                                                    // both substring calls run before the parse.
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    // A slot whose start does not parse is logged and
                                                    // left out of timeSlots, so it is missing from
                                                    // timeNew and from the column built with it.
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Sorted by TimeSortModel's natural ordering; timeNew
                                            // is then rebuilt from timeSlots in that order.
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            // This day's adapter gets the current timeNew, the
                                            // shared subColor map and this day's weekDate;
                                            // assigning it replaces whatever adapter the list had.
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvMonday.setAdapter(timeTableAdapter);
                                        } else if (key.equalsIgnoreCase("Tuesday")) {
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            // Tuesday takes listDate index 1 and repeats Monday's
                                            // steps against the same shared lists.
                                            weekDate = listDate.get(1);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {

                                                    int index = randomColor.nextInt(strcolors.length);
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            // Worked case with slots A, B and C: if Monday gave A
                                            // and B, time holds A, B on entry here and Tuesday
                                            // appends B and C, giving A, B, B, C; hashSet becomes
                                            // {A, B, C} and time is reset to those three.
                                            hashSet.addAll(time);

                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    // The logged text cuts at the last '-' instead, so
                                                    // 09:00-09:45 would log as 09:00; only the colon cut
                                                    // feeds the parse.
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            // Because timeNew is the union so far, Tuesday's
                                            // adapter can receive slots that only an
                                            // earlier-handled day has, but not those of days
                                            // handled later in the loop.
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvTuesday.setAdapter(timeTableAdapter);
                                        } else if (key.equalsIgnoreCase("Wednesday")) {
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            weekDate = listDate.get(2);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                // containsKey runs before the null and empty checks;
                                                // a null name is still looked up, then skipped by
                                                // the checks that follow.
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {

                                                    int index = randomColor.nextInt(strcolors.length);
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            hashSet.addAll(time);

                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvWednesday.setAdapter(timeTableAdapter);
                                        } else if (key.equalsIgnoreCase("Thursday")) {
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            // Thursday is index 3 of listDate, so its adapter gets
                                            // the fourth date of the shown week.
                                            weekDate = listDate.get(3);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {

                                                    int index = randomColor.nextInt(strcolors.length);
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            hashSet.addAll(time);

                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvThursday.setAdapter(timeTableAdapter);
                                        } else if (key.equalsIgnoreCase("Friday")) {
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            // weekDate is overwritten per day, so after the loop
                                            // it holds the date of the last matched day.
                                            weekDate = listDate.get(4);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {

                                                    int index = randomColor.nextInt(strcolors.length);
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            hashSet.addAll(time);

                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            // A new formatter is created in each branch; all of
                                            // these run on the main thread, so none is shared
                                            // across threads.
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvFriday.setAdapter(timeTableAdapter);
                                        } else if (key.equalsIgnoreCase("Saturday")) {
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            // Saturday is index 5; like every day, it is built
                                            // only when the response includes that key.
                                            weekDate = listDate.get(5);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                // When a response has no Saturday or Sunday key,
                                                // those columns stay empty after a week change
                                                // because onClick already detached their adapters.
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {

                                                    int index = randomColor.nextInt(strcolors.length);
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            hashSet.addAll(time);

                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvSaturday.setAdapter(timeTableAdapter);
                                        } else if (key.equalsIgnoreCase("Sunday")) {
                                            data = timeTableData.get(key);
                                            Collections.sort(data);
                                            // Sunday is index 6, the same date that was sent as
                                            // end_date.
                                            weekDate = listDate.get(6);
                                            for (int i = 0; i < data.size(); i++) {
                                                time.add(data.get(i).getTime());
                                                if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName()) && ((data.get(i).getSubject().get(0).getSubjectName())!= null && !(data.get(i).getSubject().get(0).getSubjectName()).isEmpty())) {

                                                    int index = randomColor.nextInt(strcolors.length);
                                                    subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                                }
                                            }
                                            hashSet.addAll(time);

                                            time.clear();
                                            timeSlots.clear();
                                            time.addAll(hashSet);
                                            Log.d("timearray", time.toString());
                                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                            for (String string : time) {
                                                Date date;
                                                try {
                                                    Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                                    date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                                    Log.d("timeedate", date.toString());
                                                    TimeSortModel timeSortModel = new TimeSortModel();
                                                    timeSortModel.setTime(date);
                                                    timeSortModel.setTimeSlot(string);
                                                    timeSlots.add(timeSortModel);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Collections.sort(timeSlots);
                                            Log.d("timeslotar", timeSlots.toString());
                                            timeNew.clear();
                                            for (TimeSortModel timeSortModel : timeSlots) {
                                                timeNew.add(timeSortModel.getTimeSlot());
                                            }
                                            timeTableAdapter = new TimeTableAdapter(TimeTableActivity.this, data, className, timeNew, subColor, teacherNameVisible, classNameVisible,weekDate, virtualVisibility);
                                            rvSunday.setAdapter(timeTableAdapter);
                                        }
                                    }
                                    // After the loop, time holds the union of every matched day's
                                    // slots; it is parsed and sorted once more so the slot column
                                    // lists each slot of the week once.
                                    timeSlots.clear();
                                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                    // The same rules hold as in the day branches: each slot needs
                                    // '-' and ':', and an unparsable start is left out.
                                    for (String string : time) {
                                        Date date;
                                        try {
                                            Log.d("timee", string.substring(0, string.lastIndexOf("-")));
                                            date = formatter.parse(string.substring(0, string.lastIndexOf(":")));
                                            Log.d("timeedate", date.toString());
                                            TimeSortModel timeSortModel = new TimeSortModel();
                                            timeSortModel.setTime(date);
                                            timeSortModel.setTimeSlot(string);
                                            timeSlots.add(timeSortModel);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The final order here is the one rvTime shows, and timeNew
                                    // ends in this order for every adapter that was given it.
                                    Collections.sort(timeSlots);
                                    Log.d("timeslotar", timeSlots.toString());
                                    timeNew.clear();
                                    for (TimeSortModel timeSortModel : timeSlots) {
                                        timeNew.add(timeSortModel.getTimeSlot());
                                    }
                                    timeslotadapter = new TimeSlotAdapter(context, timeNew);
                                    Log.d("timearray", time.toString());
                                    // rvTime is given a fresh TimeSlotAdapter rather than
                                    // timeslotadapter; both wrap the same timeNew list.
                                    rvTime.setAdapter(new TimeSlotAdapter(context, timeNew));

                                } else {
                                    // Empty week: time and timeSlots are cleared, the adapters
                                    // kept from the last build are notified, llDays is hidden and
                                    // a toast reports that nothing was found.
                                    time.clear();
                                    timeSlots.clear();
                                    if (timeTableAdapter != null)
                                        timeTableAdapter.notifyDataSetChanged();
                                    if (timeslotadapter != null)
                                        timeslotadapter.notifyDataSetChanged();
                                    llDays.setVisibility(View.GONE);
                                    Toast.makeText(TimeTableActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                                }

                        }
                    });

        } catch (IllegalStateException ise) {
            // These catches cover exceptions thrown while building or subscribing to the request;
            // errors from the call itself reach onError instead.
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    /**
     * Picks a hue from 0 to 358 degrees with full saturation and brightness and an alpha of 150
     * out of 255, so colors are vivid and partly transparent; hue 120, for example, gives a green
     * at alpha 150. Two subjects can receive the same or close hues.
     */
    private int getRandomColor() {
        Random rand = new Random();
        float h = rand.nextInt(359);
        float s = 1.0f;
        float b = 1.0f;
        return Color.HSVToColor(150, new float[]{h, s, b});
    }

    /**
     * Both arrows follow the same order: shift weekVariable, recompute the dates (which sets
     * start_date and end_date), detach every day adapter so the previous week's periods disappear
     * at once, then fetch the new range.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivStartDate:
                // From weekVariable 0, one tap here gives -1, so getCurrentWeekDate moves the
                // range seven days back.
                weekVariable--;
                Log.d("previousWeek", weekVariable+"");
                getCurrentWeekDate(weekVariable);
                rvMonday.setAdapter(null);
                rvTuesday.setAdapter(null);
                rvWednesday.setAdapter(null);
                rvThursday.setAdapter(null);
                rvFriday.setAdapter(null);
                rvSaturday.setAdapter(null);
                rvSunday.setAdapter(null);
                fetchListData();
                break;

            case R.id.ivEndDate:
                // From 0, one tap here gives 1, moving the range seven days ahead; the offset has
                // no limit in either direction.
                weekVariable++;
                Log.d("nextWeek", weekVariable+"");
                getCurrentWeekDate(weekVariable);
                rvMonday.setAdapter(null);
                rvTuesday.setAdapter(null);
                rvWednesday.setAdapter(null);
                rvThursday.setAdapter(null);
                rvFriday.setAdapter(null);
                rvSaturday.setAdapter(null);
                rvSunday.setAdapter(null);
                fetchListData();
                break;
            case R.id.ivBack:
                // Back only finishes this activity.
                finish();
                break;
        }
    }

    /**
     * Builds the seven dates of the week at offset i from the current week, Monday first, into
     * listDate, then copies its first and last entries into start_date, end_date and the two date
     * labels.
     */
    public void getCurrentWeekDate(int i) {

        Calendar cal = GregorianCalendar.getInstance();
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves to the
        // Monday of the current Monday-to-Sunday week, so on a Sunday it goes back six days rather
        // than ahead one.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

        // Shifts by whole weeks: i = -1 moves seven days back and i = 2 fourteen days ahead;
        // adding to DAY_OF_MONTH rolls over month and year boundaries.
        cal.add(Calendar.DAY_OF_MONTH, i * 7);

        // Dates use English month names whatever the device locale, and this same text is sent to
        // the server as start_date and end_date.
        DateFormat shortformat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        // A new list is created on each call, so the previous week's dates are dropped rather than
        // appended to.
        listDate = new ArrayList<String>();
        // Seven consecutive days: listDate.get(0) is Monday and listDate.get(6) the Sunday that
        // ends the range.
        for (int j = 0; j < 7; j++) {
            listDate.add(shortformat.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        start_date = listDate.get(0);
        end_date = listDate.get(6);
        System.out.println("Start Date = " + listDate.get(0));
        Log.d("start_date",listDate.get(0));
        Log.d("end_date",listDate.get(6));
        System.out.println("End Date = " + listDate.get(6));
        // The labels are set here, so tvStartDate and tvEndDate must already be bound before the
        // first call from initVariables.
        tvStartDate.setText(listDate.get(0));
        tvEndDate.setText(listDate.get(6));
    }


}
