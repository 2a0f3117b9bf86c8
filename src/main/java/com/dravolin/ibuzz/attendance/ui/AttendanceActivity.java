/*
 * Shows one child's attendance for a month as colored dots on a calendar, with a legend grid below
 * it. The child is chosen through the static clickedSiblingId, which must be set before onCreate.
 * getfirstLastdate turns the month on screen into a firstDate/lastDate range. One of two fetch
 * paths fills attList and legList: a Volley call for schools, or an Rx course call when the
 * "is_college" preference is "1". addEventToCalView then gives each day the color of the legend
 * whose code matches that day's record. Scrolling the month or picking a course type recomputes
 * the range and fetches again, and the date picker opens PeriodWiseActivity for one chosen day.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseActivity;
import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AttendanceTypeModel;
import com.dravolin.ibuzz.attendance.AttendanceInterface.PeriodWiseInterface;
import com.dravolin.ibuzz.attendance.AttendanceWebConnectionHandler;
import com.dravolin.ibuzz.attendance.adapter.LegendsAdapter;
import com.dravolin.ibuzz.attendance.models.AttendanceData;
import com.dravolin.ibuzz.attendance.models.AttendanceModel;
import com.dravolin.ibuzz.attendance.models.ChildrenModel;
import com.dravolin.ibuzz.attendance.models.LegendsModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.JeplCourseTypeAdapter;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.squareup.picasso.Picasso;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the calendar's listener, so month scrolls reach onMonthScroll, and as the
 * course-type adapter's click target, so choices reach clickcourseType.
 */
public class AttendanceActivity extends BaseActivity implements CompactCalendarView.CompactCalendarViewListener, JeplCourseTypeAdapter.OnClickType{

    ImageView leftArrow, rightArrow;
    TextView monthTxt;
    CompactCalendarView calView;
    RecyclerView legendsRv;
    LegendsAdapter legendsAdapter;
    ImageView studentDp;
    TextView studentName, studentClass;
    Calendar currCal;
    int currMonth;
    int currDay;
    /**
     * Shared scratch Calendar that addEventToCalView and setMonthTxt overwrite on every use, so it
     * holds no lasting value between calls.
     */
    Calendar calendar;
    private String checkLocale;
    private String manageId;
    /**
     * Legends from the latest fetch; getColorCorrespondingToLegend searches it, so it must be
     * filled before events are built.
     */
    private List<LegendsModel> legList;
    private ProgressBar progressBar;
    /**
     * Records for the fetched month; addEventToCalView splits each record's date on "-" into year,
     * month and day.
     */
    private List<AttendanceModel> attList;
    List<Event> eventList;
    /**
     * Today as a zero-padded "yyyy-MM-dd" string, compared as text against record dates to find
     * today's cell.
     */
    private String currentDate;
    /**
     * Indexed by Calendar.MONTH, which runs 0 to 11, so index 0 is "Jan".
     */
    List<String> monthList = Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
            "Oct", "Nov", "Dec");
    final int MONTH_LIST_SIZE = 12;
    /**
     * One-based month number, set once by setMonthTxt on its first call and otherwise only logged.
     */
    int monthPos = 0;
    User user;
    /// jepl course type work
    private String courseId, courseType, courseName, firstDate;
    private ArrayList<String> datelist;
    /**
     * Filled only by the college fetch, and shown as the choices in the course-type dialog.
     */
    private ArrayList<AttendanceTypeModel> alAttendanceType;
    private RelativeLayout rlCourseType;
    private TextView  tvselectedType, tvTitle;
    private Locale locale;
    private String isCollege;
    private Window window;
    private String lastDate;
    private String periodEnable;
    private Date firstDay;
    private int weekno;
    private ImageView ivBack, ivPin;
    private int dayOfMonth;
    private int year, month;
    private DatePickerDialog datePickerDialog;
    private Calendar myCalendar;
    private EditText etDueDate;
    private View disableView;
    private Dialog dialog;

    /*
    single child functionality
     */
    private HashMap<String, ChildrenModel> childData;
    ChildrenModel childModel;
    /**
     * These static fields are set from outside this activity and read by setUserData and the date
     * picker; className is replaced from an intent extra on the college path.
     */
    public static String profile;
    public static String className;
    public static String childName;
    public static String clickedSiblingId;
    /**
     * Lets setMonthTxt record monthPos only on its first call.
     */
    private boolean isFirstTime = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revamped_attendance);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"AttendanceActivity");

        // Portrait is locked only when the resource flag for the device's configuration is true.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        // Gives the status bar an opaque theme-gray color instead of a translucent one.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.themeGrayColor));

        calendar = Calendar.getInstance();
        // Stored as text and compared with "1" to choose between the college and school data
        // paths.
        isCollege = LocalPreferenceManager.getInstance().getStringPreference("is_college");

        /*  get current date for identifying current date cell  */
        getCurrentDate();

        datelist = new ArrayList<>();

        // With no selected child, onCreate stops here: no views are bound, no data is fetched and
        // no listeners are attached.
        if (clickedSiblingId == null || clickedSiblingId.length() == 0) {
            return;
        }

        /*  get user from local database for avatar  */
        user = CommonMethods.querySyncDbForUserId(clickedSiblingId);

        /*  initializing locale for date formatting  */
        String deviceLanguage = getResources().getConfiguration().locale.getLanguage();
        // Uses only the device's language, for the "MMM" month label in updateCalendarMonth.
        locale = new Locale(deviceLanguage);

        // Must come before getfirstLastdate, which reads the calendar view that this binds.
        initViews();

        /// tool bar
        setToolBar();
        // Sets the first fetch's range from the month the calendar shows when it opens.
        getfirstLastdate();


        /*  fetch attendance data from web  */
        if (isCollege.equalsIgnoreCase("1")) {
            rlCourseType.setVisibility(View.VISIBLE);
            courseId = getIntent().getStringExtra("course_id");
            className = getIntent().getStringExtra("course_name");
            courseType = "regular";
            tvselectedType.setText("Regular");
            fetchCourseViseAttendance();

        } else {
            rlCourseType.setVisibility(View.GONE);
            fetchAttendanceData();
        }

        setUserData();

        // Month changes made with a swipe or with the arrows both arrive at onMonthScroll, which
        // refetches.
        calView.shouldScrollMonth(true);
        calView.setListener(this);

        // The empty listener makes this view consume taps instead of passing them on.
        disableView.setVisibility(View.VISIBLE);
        disableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  do nothing
            }
        });

        // The calendar's day names are Arabic when the device language is Arabic, and English in
        // all other cases.
        if ((checkLocale = getResources().getConfiguration().locale.getLanguage()).equalsIgnoreCase("ar")) {
            calView.setLocale(TimeZone.getDefault(), new Locale("ar"));
        } else {
            calView.setLocale(TimeZone.getDefault(), new Locale("en"));
        }

        calView.setUseThreeLetterAbbreviation(true);

        // Sets the month label from today's date, before any scroll has happened.
        updateCalendarMonth(new Date());

        tvselectedType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCourseTypeDialog();
            }
        });

        // Each arrow only scrolls the calendar; the fetch for the new month happens in
        // onMonthScroll.
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calView.scrollLeft();
                Log.e("monthTest", "" + monthPos);
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calView.scrollRight();
                Log.e("monthTest", "" + monthPos);
            }
        });

        // This field is shown only when the fetched period_setup_enable is "1"; tapping it opens
        // the date picker.
        etDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalender();
            }
        });

        // Opens help and support and closes this screen, so pressing back from help does not
        // return here.
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AttendanceActivity.this, HelpSupportActivity.class);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Opens a picker set to today. The chosen day is passed to PeriodWiseActivity in two forms.
     * actualDate has no zero padding: month index 2 and day 5 give "...-3-5". date is for display,
     * so the same choice gives "5 Mar ..." with the month name from the default locale.
     */
    private void showCalender(){
        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(AttendanceActivity.this,R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                 // The picker's month is zero-based, so it can index getShortMonths directly but
                 // needs +1 in actualDate.
                 String monthName = new DateFormatSymbols().getShortMonths()[month];
                 Log.d("month", monthName);

                Intent intent =  new Intent(AttendanceActivity.this, PeriodWiseActivity.class);

                intent.putExtra("userid",AttendanceActivity.clickedSiblingId);
                intent.putExtra("manageId", AttendanceActivity.this.manageId);

                intent.putExtra("actualDate", (year+"-"+(month+1)+"-"+day));
                intent.putExtra("name",childName);
                intent.putExtra("class", className);
                intent.putExtra("date", (day + " "+monthName+" "+year));


                startActivity(intent);

            }
        }, year, month, dayOfMonth);

        datePickerDialog.show();
    }

    /**
     * Binds the title and back icon; back simply finishes the activity.
     */
    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText(getResources().getString(R.string.attendance));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the range from the month the calendar currently shows. The last day comes from
     * setting the day to getActualMaximum, so a leap-year February ends on day 29. Both ends use
     * Locale.US so the digits stay ASCII whatever the device locale.
     */
    private void getfirstLastdate() {
        firstDay = calView.getFirstDayOfCurrentMonth();
        weekno = calView.getWeekNumberForCurrentMonth();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        firstDate = simpleDateFormat.format(firstDay);
        Log.e("weekno", weekno + "");
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime(firstDay);
        int numberOfDaysInMonth = lastDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        lastDay.set(Calendar.DAY_OF_MONTH, numberOfDaysInMonth);
        Date lastDate = lastDay.getTime();
        this.lastDate = simpleDateFormat.format(lastDate);
    }


    /**
     * School path: the Volley response is parsed by Gson into raw LinkedTreeMaps instead of typed
     * models.
     */
    private void fetchAttendanceData() {
        showPd(true);

        AttendanceWebConnectionHandler attendanceWebConnectionHandler = new AttendanceWebConnectionHandler();
        attendanceWebConnectionHandler.hitAttendanceApi(this, this.firstDate, this.lastDate, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String stringResponse) {
                APIResponse<LinkedTreeMap> apiResponseModel = new Gson().fromJson(stringResponse, APIResponse.class);
                if (apiResponseModel != null) {
                    ResponsePacket responsePacket = apiResponseModel.response;
                    ChildrenModel childrenModel = new ChildrenModel();
                    // For a parent the child object sits under data.children, keyed by the
                    // selected child id; for other users data is itself the child object. Both
                    // branches then read the same keys.
                    if (ConstantsFile.getActiveUser().isParent()) {
                        LinkedTreeMap children = (LinkedTreeMap) apiResponseModel.response.data;
                        LinkedTreeMap childData = (LinkedTreeMap) children.get("children");
                        LinkedTreeMap child = (LinkedTreeMap) childData.get(clickedSiblingId);
                        childrenModel.setName((String) child.get("name"));
                        childrenModel.setPeriod_setup_enable((String) child.get("period_setup_enable"));
                        childrenModel.setAttendance_manage_id((String) child.get("attendance_manage_id"));
                        childrenModel.setAttendanceList(prepareAttendenceList(child));
                        childrenModel.setLegends(prepareLegendList(child));
                    } else {
                        LinkedTreeMap childData = (LinkedTreeMap) apiResponseModel.response.data;
                        childrenModel.setName((String) childData.get("name"));
                        childrenModel.setPeriod_setup_enable((String) childData.get("period_setup_enable"));
                        childrenModel.setAttendance_manage_id((String) childData.get("attendance_manage_id"));
                        childrenModel.setAttendanceList(prepareAttendenceList(childData));
                        childrenModel.setLegends(prepareLegendList(childData));

                    }
                    // Replaced with a one-entry map on each response, so the loop below matches
                    // only the selected child.
                    childData = new HashMap<>();
                    childData.put(clickedSiblingId, childrenModel);

                    if (childData != null) {
                        Set<String> set = childData.keySet();
                        for (String childId : set) {
                            if (clickedSiblingId.equalsIgnoreCase(childId)) {
                                attList = new ArrayList<>();
                                attList = childData.get(childId).getAttendanceList();
                                manageId = childData.get(childId).attendance_manage_id;
                                legList = childData.get(childId).getLegends();
                                periodEnable = childData.get(childId).period_setup_enable;
                                // The period-wise date field appears only when setup is "1"; a
                                // null value leaves it as it is.
                                if (periodEnable != null) {
                                    etDueDate.setVisibility(periodEnable.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                                }


                            }
                        }
                        // Runs after attList and legList are both set, because building the events
                        // needs the legend colors.
                        setCalView(firstDate);
                        setLegendsAdapter();
                    }
                }
                // Progress is hidden even when parsing returns no response.
                showPd(false);
            }
        });
    }

    /**
     * Turns each map in the "legends" list into a LegendsModel, keeping the server's order.
     */
    private List<LegendsModel> prepareLegendList(LinkedTreeMap childData) {
        List<LinkedTreeMap> legendList = (List<LinkedTreeMap>) childData.get("legends");
        List<LegendsModel> legendsModels = new ArrayList<>();
        for (LinkedTreeMap legendMap : legendList) {
            LegendsModel legendModel = new LegendsModel(legendMap);
            legendsModels.add(legendModel);
        }
        return legendsModels;
    }

    /**
     * Turns each map in the "attendanceList" list into an AttendanceModel, keeping the server's
     * order.
     */
    private List<AttendanceModel> prepareAttendenceList(LinkedTreeMap childData) {
        List<LinkedTreeMap> attendanceList = (List<LinkedTreeMap>) childData.get("attendanceList");
        List<AttendanceModel> attendanceModels = new ArrayList<>();
        for (LinkedTreeMap attendanceMap : attendanceList) {
            AttendanceModel attendanceModel = new AttendanceModel(attendanceMap);
            attendanceModels.add(attendanceModel);
        }
        return attendanceModels;
    }

    /**
     * College path: a typed Rx call for the selected child, the current range, the course and the
     * type. The work runs on a new thread and the results come back on the main thread, so onNext
     * can update views.
     */
    private void fetchCourseViseAttendance() {
        showPd(true);
        try {
            String token = UserSession.getInstance().getToken();
            PeriodWiseInterface api = ServiceGenerator.createAttendanceService(PeriodWiseInterface.class, token);

            rx.Observable<APIResponse<AttendanceData>> call1 = api.getCourseAttendanceData(clickedSiblingId, firstDate, lastDate, courseId, courseType);
            call1
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<APIResponse<AttendanceData>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<AttendanceData> eventsResponse) {
                            if (eventsResponse != null && eventsResponse != null) {
                                // Takes the whole children map from the response; only the entry
                                // for the selected child is used.
                                childData = eventsResponse.getData().getChildren();
                                Set<String> set = childData.keySet();
                                for (String childId : set) {
                                    if (clickedSiblingId.equalsIgnoreCase(childId)) {
                                        attList = childData.get(childId).getAttendanceList();
                                        manageId = childData.get(childId).attendance_manage_id;
                                        legList = childData.get(childId).getLegends();
                                        // Only this path fills the attendance-type list that the
                                        // course-type dialog shows.
                                        alAttendanceType = childData.get(childId).getAttendance_type();
                                        periodEnable = childData.get(childId).period_setup_enable;
                                        if (periodEnable != null) {
                                            etDueDate.setVisibility(periodEnable.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                                        }
                                    }

                                }

                                setCalView(firstDate);
                                setLegendsAdapter();
                                showPd(false);
                            }
                        }
                    });
        } catch (IllegalStateException illegalState) {
            showPd(false);
            Log.d("illegalException", illegalState.toString());
        } catch (Exception e1) {
            showPd(false);
            Log.d("OutsideException", e1.toString());
        }
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the month of the first day shown and sets the matching short name from monthList.
     */
    private void setMonthTxt() {
        calendar.setTime(calView.getFirstDayOfCurrentMonth());
        int startNum = calendar.get(Calendar.MONTH);

        if (isFirstTime) {
            monthPos = startNum + 1;
            Log.w("monthTest", "monthPos : " + monthPos + " month : " + startNum);
            isFirstTime = false;
        }

        if ((startNum) <= MONTH_LIST_SIZE) {
            monthTxt.setText(monthList.get(startNum));
        }
    }

    /**
     * Builds the calendar dots for the attendance already held in attList.
     */
    private void setCalView(String firstDate) {
        addEventToCalView(firstDate);

    }

    /**
     * Uses Locale.US and zero padding so the result can be compared as text with record dates.
     */
    private void getCurrentDate() {
        Date currTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currTime);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        currentDate = simpleDateFormat.format(currTime);
    }

    /**
     * Reuses one event list, cleared on each call. For each record, the date is parsed into the
     * scratch calendar and the color comes from the legends. Only records with a six-character
     * legend color get a dot: a code such as 00FF00 becomes "#00FF00" for Color.parseColor.
     */
    private void addEventToCalView(String firstDate) {
        if (eventList == null) {
            eventList = new ArrayList<>();
        } else {
            eventList.clear();
        }

        for (AttendanceModel attendanceModel : attList) {

            String[] splitedDate = attendanceModel.getDate().split("-");
            // Calendar months are zero-based, so "…-03-…" becomes index 2; the time of day keeps
            // whatever the scratch calendar already held.
            calendar.set(Integer.parseInt(splitedDate[0]), Integer.parseInt(splitedDate[1]) - 1, Integer.parseInt(splitedDate[2]));
            String legendCode = getColorCorrespondingToLegend(attendanceModel.getAttendance());
            if (legendCode != null && legendCode.length() > 0) {

                Event currEvent = new Event(Color.parseColor("#" + legendCode), calendar.getTimeInMillis());

                eventList.add(currEvent);

                  /* To set color of current date differently   */
                if (isCurrDate(currentDate, attendanceModel.getDate())) {
                    calView.setCurrentDayBackgroundColor(Color.parseColor("#" + legendCode));
                    calView.setCurrentSelectedDayBackgroundColor(Color.parseColor("#" + legendCode));

                }
            }
        }
        // Events are added only when at least one record got a color.
        if (eventList != null && eventList.size() != 0) {
            calView.addEvents(eventList);
            calView.setEventIndicatorStyle(1);
        }
    }

    /**
     * Case-insensitive text equality; it matches only when both dates use the same zero-padded
     * format.
     */
    private boolean isCurrDate(String currDate, String date) {
        if (date.equalsIgnoreCase(currDate))
            return true;

        return false;
    }

    /**
     * Returns the first legend whose code equals the attendance code exactly. It returns "" when
     * that legend's color is not six characters, when no legend matches, or when the code is null,
     * and callers skip "".
     */
    private String getColorCorrespondingToLegend(String code) {
        if (code != null) {
            for (LegendsModel legendsModel : legList) {
                if (code.equals(legendsModel.getCode())) {
                    return (legendsModel.getColor_code().length() == 6) ? legendsModel.getColor_code() : "";
                }
            }
        }
        return "";
    }

    /**
     * Binds the views. The student name, class and avatar are looked up inside rootLay with ids
     * from the divineTouch R class.
     */
    private void initViews() {
        calView = (CompactCalendarView) findViewById(R.id.calendar_view);
        leftArrow = (ImageView) findViewById(R.id.leftArrow);
        rightArrow = (ImageView) findViewById(R.id.rightArrow);
        monthTxt = (TextView) findViewById(R.id.monthTxt);
        monthTxt.setTypeface(CommonMethods.getFont(this));
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        RelativeLayout childList = (RelativeLayout) findViewById(R.id.rootLay);
        studentName = (TextView) childList.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        studentClass = (TextView) childList.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        studentDp = (ImageView) childList.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        etDueDate = (EditText) findViewById(R.id.etDueDate);
        ivPin = (ImageView) findViewById(R.id.ivPin);
        disableView = (View) findViewById(R.id.disableView);

        legendsRv = (RecyclerView) findViewById(R.id.legendsRv);
        // Legends are laid out in a grid of three columns.
        legendsRv.setLayoutManager(new GridLayoutManager(this, 3));

        /////  course type
        rlCourseType = (RelativeLayout) findViewById(R.id.rlCourseType);
        tvselectedType = (TextView) findViewById(R.id.tvselectedType);


    }


    /**
     * Does nothing without a user record. Otherwise it shows the static name and class, and loads
     * the avatar with Picasso only when the user has one.
     */
    private void setUserData() {
        if (user == null) {
            return;
        }

        studentName.setText(childName);
        studentClass.setText(className);

        if (user.hasAvatar()) {
            Picasso.get().load(user.getAvatarUrl())
                    .placeholder(R.drawable.default_avatar)
                    .into(studentDp);
        }
    }

    /**
     * Creates the adapter on the first call; later calls only ask it to redraw.
     */
    private void setLegendsAdapter() {
        if (legendsAdapter == null) {
            legendsAdapter = new LegendsAdapter(this, legList);
            legendsRv.setAdapter(legendsAdapter);
        } else {
            legendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Day taps are ignored; a single day is opened through the date picker field.
     */
    @Override
    public void onDayClick(Date dateClicked) {


    }

    /**
     * Updates the label, recomputes the range for the new month, and removes the old dots so they
     * don't stay on screen. It then refetches through the same branch onCreate chose.
     */
    @Override
    public void onMonthScroll(Date date) {
        updateCalendarMonth(date);
        getfirstLastdate();
        calView.removeAllEvents();
        if (isCollege.equalsIgnoreCase("1")) {
            fetchCourseViseAttendance();
        } else {
            fetchAttendanceData();
        }
    }

    /**
     * Formats the short month name in the device-language locale, so Arabic devices get Arabic
     * month names.
     */
    private void updateCalendarMonth(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", locale);
        String month = simpleDateFormat.format(date);
        monthTxt.setText(month);
    }


    /**
     * Lists the attendance types in a full-width dialog; the adapter reports a tap through
     * clickcourseType. The dialog is kept in a field so that clickcourseType can dismiss it.
     */
    public void openCourseTypeDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.common_recycler_dialog);

        window = dialog.getWindow();

        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new JeplCourseTypeAdapter(this, alAttendanceType));

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Sends the chosen display_value as the course type to the API and shows display_name as the
     * label. The range is recomputed and the old dots are removed before the refetch.
     */
    @Override
    public void clickcourseType(AttendanceTypeModel attendanceTypeModel) {
        getfirstLastdate();
        calView.removeAllEvents();
        courseType = attendanceTypeModel.getDisplay_value();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (isCollege.equalsIgnoreCase("1")) {
            fetchCourseViseAttendance();
        } else {
            fetchAttendanceData();
        }
        tvselectedType.setText(attendanceTypeModel.getDisplay_name());
    }
}
