/*
 * Shows a week's timetable for the signed-in user as seven day columns beside one shared column of
 * time-slot labels. When the view is created it works out the Monday-to-Sunday dates of the week
 * chosen by weekVariable. Each resume, and each arrow tap, fetches that date range from the
 * timetable service on a background thread and handles the result on the main thread. The per-day
 * lists in the response are sorted, each subject gets a colour kept in subColor, and their slot
 * strings are merged into one distinct, time-ordered list that feeds both the day adapters and the
 * slot column. The arrows move weekVariable by one week, recompute the dates, empty the day
 * columns and fetch again, while an empty response hides the day header and shows a toast.
 */
package com.dravolin.ibuzz.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.timetable.adapter.TimeSlotAdapter;
import com.dravolin.ibuzz.timetable.adapter.TimeTableAdapter;
import com.dravolin.ibuzz.timetable.model.ListDataModel;
import com.dravolin.ibuzz.timetable.model.TimeSortModel;
import com.dravolin.ibuzz.timetable.model.TimeTableModel;
import com.dravolin.ibuzz.timetable.timetableInterface.TimeInterface;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.security.SecureRandom;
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

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs as a NavigationFragment and handles clicks on its two week arrows itself. Its views,
 * adapters and working slot lists are fields, so each fetch overwrites the state left by the
 * previous one rather than starting from fresh objects.
 */
public class TimeTableTeacherFragment extends NavigationFragment implements View.OnClickListener {


    /**
     * The seven day lists each show one column, and rvTime shows the merged list of slot labels
     * that lines up beside them.
     */
    private RecyclerView rvMonday, rvTuesday, rvWednesday, rvThursday, rvFriday, rvSaturday, rvSunday, rvTime;
    private LinearLayout llDays;
    /**
     * Holds the list of whichever day branch ran last. Each branch reassigns it before sorting it
     * and passing it to that day's adapter.
     */
    private ArrayList<ListDataModel> data;
    /**
     * Only the adapter built last is kept here, and that is the one the empty-response branch
     * notifies.
     */
    private TimeTableAdapter timeTableAdapter;
    private View view;
    private RelativeLayout rlToolbar;
    /**
     * time gathers the raw slot strings of a response and is rebuilt from hashSet after each day.
     * timeNew receives the sorted slot labels, and the same list object is handed to every adapter
     * built in a fetch and refilled afterwards.
     */
    private ArrayList<String> time, timeNew = new ArrayList<>();
    /**
     * Slot strings are de-duplicated through this set. It is cleared at the start of each
     * response that returns data, so it holds only the slots of the current fetch.
     */
    HashSet<String> hashSet = new HashSet<String>();
    private TimeSlotAdapter timeslotadapter;
    private ImageView ivStartDate, ivEndDate;
    private TextView tvStartDate, tvEndDate;
    /**
     * Holds seven formatted dates, Monday at index 0 through Sunday at index 6, rebuilt by
     * getCurrentWeekDate. Each day branch reads its own index as weekDate.
     */
    private ArrayList<String> listDate;
    /**
     * start_date and end_date are the first and last entries of listDate and form the range sent
     * with each timetable request.
     */
    private String start_date;
    private String end_date;
    private String weekDate;
    /**
     * Maps a day name to that day's entries, taken from the latest response. Keys are matched
     * case-insensitively against the seven English day names.
     */
    private Map<String, ArrayList<ListDataModel>> timeTableData;
    /**
     * Set from the class name for a parent and from the teacher name for a teacher. For any other
     * role it keeps its previous value.
     */
    private String className;
    /**
     * Copy of the response's teacher-name flag, assigned on every response whatever the role.
     */
    private Integer visibility;
    /**
     * Pairs each slot string with its parsed start time so Collections.sort can order them. It is
     * cleared before each rebuild.
     */
    private ArrayList<TimeSortModel> timeSlots;
    /**
     * Maps a subject name to its colour. It is never cleared, so a subject keeps the colour it got
     * first for as long as this fragment object lives, across weeks and refetches.
     */
    private HashMap<String, Integer> subColor = new HashMap<>();
    Random randomColor = new Random();
    /**
     * Each flag is updated only for the matching role: parents set teacherNameVisible and teachers
     * set classNameVisible. The other flag keeps its last value, which is false at the start.
     */
    private boolean teacherNameVisible = false, classNameVisible = false;
    /**
     * Week offset from the current week: 0 is this week. Each tap on ivEndDate adds one, and each
     * tap on ivStartDate subtracts one. getCurrentWeekDate multiplies it by 7 days.
     */
    private int weekVariable = 0;
    private String[] strcolors = new String[]{"#E74C3C", "#9B59B6", "#8E44AD", "#2980B9", "#3498DB",
            "#1ABC9C", "#16A085", "#27AE60", "#2ECC71", "#F1C40F", "#F39C12", "#E67E22", "#D35400",
            "#95A5A6", "#7F8C8D"};
    /**
     * Taken from the active user on each response and passed to every day adapter.
     */
    private String virtualVisibility;

    /**
     * The order of these calls matters. initViews must run before initVariables, because
     * initVariables calls getCurrentWeekDate, which writes to tvStartDate and tvEndDate. That call
     * also sets the start_date and end_date that the first fetch in onResume sends.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState) {
        view = inflater.inflate(R.layout.activity_time_table, container, false);
        initViews();
        initVariables();
        setAdapter();
        setRecyclerView();
        setListeners();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reports a screen-open event under the name "TimeTableTeacherFrag" each time the view is
        // created.
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "TimeTableTeacherFrag");
    }
    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    /**
     * Both arrows route to onClick in this class, which tells them apart by view id.
     */
    private void setListeners() {
        ivStartDate.setOnClickListener(this);
        ivEndDate.setOnClickListener(this);
    }

    /**
     * All eight lists get a vertical LinearLayoutManager. rvTime and Monday to Wednesday turn off
     * nested scrolling, while Thursday to Sunday use a manager that reports it cannot scroll
     * vertically. Either way, the columns do not scroll on their own inside the surrounding
     * layout.
     */
    private void setRecyclerView() {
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

    private void setAdapter() {

    }

    /**
     * Creates the working lists and hides the toolbar row. It then fills listDate, start_date and
     * end_date for the week given by weekVariable, which is 0 at this point.
     */
    private void initVariables() {
        time = new ArrayList<>();
        timeSlots = new ArrayList<>();
        rlToolbar.setVisibility(View.GONE);
        getCurrentWeekDate(weekVariable);
    }

    private void initViews() {
        rvTime = view.findViewById(R.id.rvTime);
        rvMonday = view.findViewById(R.id.rvMonday);
        rvTuesday = view.findViewById(R.id.rvTuesday);
        rvWednesday = view.findViewById(R.id.rvWednesday);
        rvThursday = view.findViewById(R.id.rvThursday);
        rvFriday = view.findViewById(R.id.rvFriday);
        rvSaturday = view.findViewById(R.id.rvSaturday);
        rvSunday = view.findViewById(R.id.rvSunday);
        rlToolbar = view.findViewById(R.id.rlToolbar);
        ivStartDate = view.findViewById(R.id.ivStartDate);
        ivEndDate = view.findViewById(R.id.ivEndDate);
        tvStartDate = view.findViewById(R.id.tvStartDate);
        tvEndDate = view.findViewById(R.id.tvEndDate);
        llDays = view.findViewById(R.id.llDays);

    }

    /**
     * Returns a colour with a random hue from 0 to 358, full saturation and brightness, and alpha
     * 150 of 255, so the colour is partly transparent. For a hue of 0 the result is pure red with
     * alpha 150, the ARGB value 0x96FF0000. A new SecureRandom is created on each call.
     */
    private int getRandomColor() {

        //Generate a random hue value between 0 and 358
        int hue = new SecureRandom().nextInt(359);
        //Full saturation and brightness
        float[] hsv = new float[]{hue, 1, 1};

        //Fixed alpha of 150
        return Color.HSVToColor(150, hsv);

    }


    /**
     * Creates the progress dialog once, lazily, and only while the fragment is attached, because
     * getResources needs an attached fragment. Later calls reuse the same dialog to show or
     * dismiss it.
     */
    @Override
    protected void showPd(boolean b) {
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));

        }
        if (b)
            pd.show();
        else
            pd.dismiss();
    }

    /**
     * Fetching on every resume means that returning to this screen reloads the week currently
     * selected by weekVariable, not necessarily the current week.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchListData();
    }

    /**
     * Requests the timetable from start_date to end_date, so getCurrentWeekDate must have run
     * before this. The dialog shown here is hidden in onCompleted, in onError or in either catch
     * block.
     */
    private void fetchListData() {
        Log.d("teacherId", getActiveUser().getId());
        showPd(true);


        try {
            // Stores the active user's id under the "stuid" key before the request is made.
            LocalPreferenceManager.getInstance().setPreference("stuid", getActiveUser().getId());
            TimeInterface service = ServiceGenerator.createService(TimeInterface.class, UserSession.getInstance().getToken());
            // The request runs on a new thread and its callbacks arrive on the Android main
            // thread, which is why onNext can touch views and adapters directly.
            service.getTimeTableData(
                    getActiveUser().getId(), start_date, end_date)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<TimeTableModel>>() {
                        // Runs after a successful sequence ends. It only closes the dialog,
                        // because the data was already applied in onNext.
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // Showing the alert can fail, for example once the fragment has no
                            // activity. Any such exception is dropped, so the dialog is still
                            // dismissed on the next step.
                            try {
                                Alert.show(getActivity(), getString(R.string.error), "No Data Found");
                            } catch (Exception e1) {
                            }
                            showPd(false);
                        }

                        // Applies one response. It reads the role-dependent header fields and sets
                        // the static values shared by TimeTableAdapter. It then either builds one
                        // adapter per day present plus the slot column, or clears the screen when
                        // the map is empty.
                        @Override
                        public void onNext(APIResponse<TimeTableModel> attendanceData) {
                            // A parent gets the class name as header text and a boolean from the
                            // numeric teacher-name flag, where 0 means hidden. A teacher gets the
                            // teacher name and a boolean from the string class-name flag, where
                            // only "0" means hidden.
                            if (getActiveUser().isParent()) {
                                className = attendanceData.getData().getClassName();
                                teacherNameVisible = attendanceData.getData().getTeacherNameVisible() != 0;
                            } else if (getActiveUser().isTeacher()) {
                                className = attendanceData.getData().getTeacherName();
                                classNameVisible = !attendanceData.getData().getClassNameVisible().equalsIgnoreCase("0");
                            }
                            visibility = attendanceData.getData().getTeacherNameVisible();
                            timeTableData = attendanceData.getData().getTimeTableData();
                            virtualVisibility = getActiveUser().virtualVisibility();
                            // schoolId and userRole are static on TimeTableAdapter, so they are
                            // set here before any adapter is built below, and they apply to all
                            // its instances. userRole is "teacher" for teachers and the empty
                            // string for everyone else.
                            TimeTableAdapter.schoolId = getActiveUser().getSchoolId();
                            if (getActiveUser().isTeacher()) {
                                TimeTableAdapter.userRole = "teacher";
                            } else {
                                TimeTableAdapter.userRole = "";
                            }

                            // Both collections are emptied first so that slots from a previous
                            // week or fetch cannot leak into this one.
                            hashSet.clear();
                            time.clear();
                            // timeTableData must not be null here, because isEmpty is called on it
                            // directly.
                            if (!timeTableData.isEmpty()) {
                                llDays.setVisibility(View.VISIBLE);
                                // Keys are compared case-insensitively with the seven day names.
                                // Any other key is skipped and leaves time, data and the adapters
                                // untouched. The order in which days are handled follows the map's
                                // own iteration order.
                                for (String key : timeTableData.keySet()) {
                                    // Monday branch. The six branches below repeat the same steps,
                                    // and only the listDate index and the target list differ.
                                    if (key.equalsIgnoreCase("Monday")) {
                                        // The list from the response is used directly and sorted
                                        // in place, by ListDataModel's own ordering, before it is
                                        // shown.
                                        data = timeTableData.get(key);
                                        // Index 0 of listDate is Monday's formatted date for the
                                        // displayed week, passed to the adapter as weekDate.
                                        weekDate = listDate.get(0);
                                        Collections.sort(data);
                                        // Each entry adds its slot string to time, duplicates
                                        // included, and hashSet removes the duplicates after the
                                        // loop.
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            // The colour key is the name of the entry's first
                                            // subject, so each entry needs at least one subject. A
                                            // name seen before, in this fetch or an earlier one,
                                            // keeps its existing colour.
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        // After this step, time holds the distinct slots seen so
                                        // far: those of every day handled earlier in this
                                        // response, plus this day's own slots.
                                        // The order is the set's order, which is why the sorting
                                        // below is needed.
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        // Only hours and minutes are parsed, so compareDate
                                        // carries that time of day on the formatter's default
                                        // date. That is enough to order slots against each other.
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                // Both substrings assume the slot text contains a
                                                // '-' and a ':'. The text before the last ':' is
                                                // parsed, and parse reads only as much as the
                                                // pattern needs. For a slot such as "09:00-09:45",
                                                // the substring is "09:00-09" and "09:00" is parsed.
                                                // A ParseException prints its stack trace and skips
                                                // only that slot.
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Sorts in the order TimeSortModel defines, after which
                                        // timeNew is refilled with the slot strings in that order.
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        // Each day adapter receives that day's sorted entries, the
                                        // shared header text and flags, the subject colours, the
                                        // slot list merged so far and the day's own date.
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        // Setting a new adapter replaces the one left on this
                                        // day's list by the previous fetch.
                                        rvMonday.setAdapter(timeTableAdapter);
                                    } else if (key.equalsIgnoreCase("Tuesday")) {
                                        data = timeTableData.get(key);
                                        Collections.sort(data);
                                        weekDate = listDate.get(1);
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        // After this merge, time holds the distinct slots of every
                                        // day handled so far in this response, not only Tuesday's.
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        rvTuesday.setAdapter(timeTableAdapter);
                                    } else if (key.equalsIgnoreCase("Wednesday")) {
                                        data = timeTableData.get(key);
                                        Collections.sort(data);
                                        weekDate = listDate.get(2);
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        rvWednesday.setAdapter(timeTableAdapter);
                                    } else if (key.equalsIgnoreCase("Thursday")) {
                                        data = timeTableData.get(key);
                                        Collections.sort(data);
                                        weekDate = listDate.get(3);
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        rvThursday.setAdapter(timeTableAdapter);
                                    } else if (key.equalsIgnoreCase("Friday")) {
                                        data = timeTableData.get(key);
                                        Collections.sort(data);
                                        weekDate = listDate.get(4);
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        rvFriday.setAdapter(timeTableAdapter);
                                    } else if (key.equalsIgnoreCase("Saturday")) {
                                        data = timeTableData.get(key);
                                        Collections.sort(data);
                                        weekDate = listDate.get(5);
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        rvSaturday.setAdapter(timeTableAdapter);
                                    } else if (key.equalsIgnoreCase("Sunday")) {
                                        data = timeTableData.get(key);
                                        Collections.sort(data);
                                        weekDate = listDate.get(6);
                                        for (int i = 0; i < data.size(); i++) {
                                            time.add(data.get(i).getTime());
                                            if (!subColor.containsKey(data.get(i).getSubject().get(0).getSubjectName())) {
                                                randomColor.nextInt(strcolors.length);
                                                subColor.put(data.get(i).getSubject().get(0).getSubjectName().toString(), getRandomColor());
                                            }
                                        }
                                        hashSet.addAll(time);
                                        time.clear();
                                        timeSlots.clear();
                                        time.addAll(hashSet);
                                        Log.d("timearray", time.toString());
                                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                        for (String lhs : time) {
                                            try {
                                                Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                                Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                                Log.d("timeedate", compareDate.toString());
                                                TimeSortModel newslot = new TimeSortModel();
                                                newslot.setTime(compareDate);
                                                newslot.setTimeSlot(lhs);
                                                timeSlots.add(newslot);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Collections.sort(timeSlots);
                                        Log.d("timeslotar", timeSlots.toString());
                                        timeNew.clear();
                                        for (TimeSortModel loop : timeSlots) {
                                            timeNew.add(loop.getTimeSlot());
                                        }
                                        timeTableAdapter = new TimeTableAdapter(getActivity(), data, className, timeNew, subColor, teacherNameVisible, classNameVisible, weekDate, virtualVisibility);
                                        rvSunday.setAdapter(timeTableAdapter);
                                    }
                                }
                                // After the loop, time holds the distinct slots of all day keys
                                // present in the response. They are parsed and sorted once more to
                                // build the label column, so rvTime lists every slot used anywhere
                                // in the week. If no key matched a day name, time is empty here.
                                Log.d("timearray", time.toString());
                                // Cleared so that the entries from the last day branch are not
                                // counted twice.
                                timeSlots.clear();
                                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                                for (String lhs : time) {
                                    try {
                                        Log.d("timee", lhs.substring(0, lhs.lastIndexOf("-")));
                                        Date compareDate = formatter.parse(lhs.substring(0, lhs.lastIndexOf(":")));
                                        Log.d("timeedate", compareDate.toString());
                                        TimeSortModel newslot = new TimeSortModel();
                                        newslot.setTime(compareDate);
                                        newslot.setTimeSlot(lhs);
                                        timeSlots.add(newslot);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Collections.sort(timeSlots);
                                Log.d("timeslotar", timeSlots.toString());
                                timeNew.clear();
                                for (TimeSortModel loop : timeSlots) {
                                    timeNew.add(loop.getTimeSlot());
                                }
                                // The slot column gets the same timeNew list object that the day
                                // adapters were given, now holding the full sorted set.
                                timeslotadapter = new TimeSlotAdapter(context, timeNew);
                                rvTime.setAdapter(timeslotadapter);
                            } else {
                                // Empty response: both slot lists are emptied first, and then the
                                // last day adapter built and the slot adapter are notified, if
                                // they exist yet.
                                time.clear();
                                timeNew.clear();
                                // timeTableAdapter is only the last day adapter created. Day lists
                                // whose adapters were set to null by onClick already show nothing.
                                if (timeTableAdapter != null) {
                                    timeTableAdapter.notifyDataSetChanged();
                                }
                                if (timeslotadapter != null) {
                                    timeslotadapter.notifyDataSetChanged();
                                }
                                // Hiding llDays and showing a toast is the only feedback for a
                                // week with no data, whereas onError shows an alert instead.
                                llDays.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            // Exceptions thrown while setting up the request, before any callback runs, only close
            // the dialog, and nothing else is reported.
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }


    /**
     * Builds the seven dates of the week shifted by weekVariable weeks from the current week and
     * stores them in listDate. It sets start_date and end_date and shows the first and last dates
     * in the header text views.
     */
    public void getCurrentWeekDate(int weekVariable) {
        Calendar c = GregorianCalendar.getInstance();
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves the
        // calendar to the Monday of the week that contains today, so the list always starts on a
        // Monday.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        // Moves by whole weeks: a weekVariable of 2 adds 14 days, and -1 subtracts 7.
        c.add(Calendar.DAY_OF_MONTH, (weekVariable * 7));
        // The month name is English whatever the device locale. The same strings are sent to the
        // server as start_date and end_date, and are handed to the adapters as weekDate.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        listDate = new ArrayList<String>();
        // Each pass formats the current day and then advances one day, giving Monday at index 0
        // through Sunday at index 6.
        for (int i = 0; i < 7; i++) {
            listDate.add(df.format(c.getTime()));
            c.add(Calendar.DATE, 1);
        }
        this.start_date = listDate.get(0);
        this.end_date = listDate.get(6);
        System.out.println("Start Date = " + listDate.get(0));
        System.out.println("Second Date = " + listDate.get(1));
        System.out.println("Third Date = " + listDate.get(2));
        System.out.println("End Date = " + listDate.get(6));

        // The header shows the same strings that are sent as the date range.
        tvStartDate.setText(listDate.get(0));
        tvEndDate.setText(listDate.get(6));
    }

    /**
     * Both arrows follow the same order. They change weekVariable, recompute the dates, detach
     * every day adapter so the old week is not shown while loading, and then fetch. rvTime keeps
     * its adapter, which the response then replaces or notifies.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEndDate:
                // ivEndDate moves one week forward.
                weekVariable++;
                Log.d("nextWeek", "" + weekVariable);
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
            case R.id.ivStartDate:
                // ivStartDate moves one week back.
                weekVariable--;
                Log.d("previousWeek", "" + weekVariable);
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
        }
    }
}
