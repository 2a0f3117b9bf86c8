/*
 * Shows one student's attendance period by period for a single day, with arrow buttons that step
 * backward or forward one day at a time. The intent supplies the day twice: a display string in
 * "dd MMM yyyy" form for the header, and a "yyyy-MM-dd" string sent to the service. Two Calendar
 * fields track these forms and always move together. Each arrow press or resume calls
 * fetchPeriodWiseData, which queries the attendance service off the main thread and rebuilds the
 * period list and legend grid from the reply. onCreate must run its setup steps in order, because
 * later steps read views and extras that earlier steps set.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.activities.BaseActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.attendance.AttendanceInterface.PeriodWiseInterface;
import com.dravolin.ibuzz.attendance.adapter.LegendsAdapter;
import com.dravolin.ibuzz.attendance.adapter.PeriodWiseAdapter;
import com.dravolin.ibuzz.attendance.models.LegendsModel;
import com.dravolin.ibuzz.attendance.models.PeriodDetailModel;
import com.dravolin.ibuzz.attendance.models.PeriodWiseParentModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the calendar listener, but no calendar view is looked up or attached here, so both
 * callbacks stay empty.
 */
public class PeriodWiseActivity extends BaseActivity implements CompactCalendarView.CompactCalendarViewListener {

    User user;
    TextView studentName,monthTxt;
    ImageView leftArrow,rightArrow;
    CompactCalendarView calView;
    TextView studentClass;
    private ImageView studentDp;
    Calendar calendar;
    List<String> monthList = Arrays.asList("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec");
    final int MONTH_LIST_SIZE = 12;
    /**
     * dt is the header string and dt1 the service string for the day reached with the arrows; both
     * stay null until the first arrow press.
     */
    private String dt,dt1;
    String dateToIncr = "31.12.2001";
    private String userId;
    private String childName,childClass;
    private Context context;
    /**
     * date is the header form and actualDate the service form of the day the screen opens on.
     */
    private String date;
    private String manageId;
    private String actualDate;
    private RecyclerView rvData;
    private Locale locale;
    private List<PeriodDetailModel> periodList;
    private ArrayList<LegendsModel> legendList;
    private RecyclerView legendsRv;
    private LegendsAdapter legendsAdapter;
    private ProgressBar progressBar;
    /**
     * dateCalendar and actualDateCalendar track the header date and the service date, and every
     * arrow press moves both by the same step.
     */
    private Calendar dateCalendar;
    private Calendar actualDateCalendar;

    private TextView tvTitle,tvDone;
    private ImageView ivBack;


    /**
     * initViews must come before initVariable, which writes to monthTxt. initVariable must come
     * before setCalender, which parses date and actualDate. setToolBar must come before
     * setListener, which uses ivBack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_period_wise_attenance);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"PeriodWiseAttendanceActivity");
        context = this;
        initViews();
        initVariable();
        setUserData();
        setCalender();
        setToolBar();
        setListener();

    }

    /**
     * Depends on setToolBar having already assigned ivBack.
     */
    private void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PeriodWiseActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume fetches the day last reached with the arrows, or actualDate from the
        // intent if the arrows have not been used, so the list matches the header.
        fetchPeriodWiseData(dt1 != null ? dt1 : actualDate);
    }

    /**
     * Parses both intent dates into their calendars and wires the arrows. If the first parse
     * throws, the second is skipped and both calendars keep the current moment.
     */
    private void setCalender() {
        // The header format uses the default locale, so month abbreviations follow the device
        // language.
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");

        // Locale.US keeps the digits ASCII for the service request, whatever the device language.
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        dateCalendar = Calendar.getInstance();
        actualDateCalendar = Calendar.getInstance();
        try {
            dateCalendar.setTime(sdf.parse(date));
            actualDateCalendar.setTime(sdf1.parse(actualDate));
        }catch (ParseException pe) {
        }

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress indicator stays visible until the request calls onCompleted or
                // onError.
                showPd((true));
                // Calendar.add rolls across month and year boundaries. For example, 01 Mar 2024
                // minus one day gives "29 Feb 2024" in the header and "2024-02-29" for the
                // service.
                dateCalendar.add(Calendar.DATE, -1);
                dt = sdf.format(dateCalendar.getTime());
                actualDateCalendar.add(Calendar.DATE, -1);
                dt1 = sdf1.format(actualDateCalendar.getTime());
                updateCalendarMonth( dt);
                fetchPeriodWiseData(dt1);

            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPd((true));
                dateCalendar.add(Calendar.DATE, 1);
                dt = sdf.format(dateCalendar.getTime());
                actualDateCalendar.add(Calendar.DATE, 1);
                dt1 = sdf1.format(actualDateCalendar.getTime());
                updateCalendarMonth( dt);
                fetchPeriodWiseData(dt1);
            }
        });


    }

    /**
     * Builds a new adapter on every reply, so the list always shows the latest periodList and
     * legendList.
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(new PeriodWiseAdapter(context,periodList,legendList));
    }

    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDone = findViewById(R.id.tvDone);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText("Attendance");
    }

    /**
     * Reads the extras "userid", "name", "class", "date", "manageId" and "actualDate", and shows
     * date in the header straight away. locale keeps only the language of the current
     * configuration and drops the country.
     */
    private void initVariable() {
        userId = getIntent().getStringExtra("userid");
        childName = getIntent().getStringExtra("name");
        childClass = getIntent().getStringExtra("class");
        date = getIntent().getStringExtra("date");
        manageId = getIntent().getStringExtra("manageId");
        actualDate = getIntent().getStringExtra("actualDate");
        updateCalendarMonth(date);
        Log.d("date",date.toString());
        user=CommonMethods.querySyncDbForUserId(userId);
        String checkLanguage = getResources().getConfiguration().locale.getLanguage();
        locale = new Locale(checkLanguage);
    }

    /**
     * The student name, class and avatar views are found inside rootLay and use ids from a
     * separate R class. The legend list uses a two-column grid.
     */
    private void initViews() {
        rvData = findViewById(R.id.rvData);
        leftArrow = findViewById(R.id.leftArrow);
        rightArrow = findViewById(R.id.rightArrow);
        monthTxt = findViewById(R.id.monthTxt);
        monthTxt.setTypeface(CommonMethods.getFont(this));
        progressBar=findViewById(R.id.progress_bar);
        RelativeLayout rootLay = findViewById(R.id.rootLay);
        studentName = rootLay.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        studentClass = rootLay.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        studentDp = rootLay.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        legendsRv = findViewById(R.id.legendsRv);
        legendsRv.setLayoutManager(new GridLayoutManager(this,2));
        legendsRv.setHasFixedSize(true);
    }

    /**
     * Fills in the header only when a local user record matched userId. The name and class come
     * from the intent extras, not from that record.
     */
    private void setUserData() {
        if(user != null){
            studentName.setText(childName);
            studentClass.setText(childClass);
            if(user.hasAvatar()){
                Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(studentDp);
            }
        }
    }

    /**
     * Required by the listener interface and does nothing here.
     */
    @Override
    public void onDayClick(Date dateClicked) {

    }

    @Override
    public void onMonthScroll(Date firstDayOfNewMonth) {

    }

    private void updateCalendarMonth(String date){
        monthTxt.setText(date);

    }


    /**
     * Sends the user id, manage id, the given "yyyy-MM-dd" date and the fixed argument "0".
     * Subscribing on a new thread and observing on the main thread lets onNext touch views. Any
     * exception thrown while the request is being built is caught, and the progress indicator is
     * hidden.
     */
    private void fetchPeriodWiseData(String date) {
        try {

            Log.d("userid", userId);
            Log.d("manageid", manageId);
            Log.d("actualdate", actualDate);
            PeriodWiseInterface service = ServiceGenerator.createAttendanceService(PeriodWiseInterface.class, UserSession.getInstance().getToken());
            service.getData(userId, manageId,date,"0")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<PeriodWiseParentModel>>() {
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
                        public void onNext(APIResponse<PeriodWiseParentModel> periodWiseParentModelAPIResponse) {
                            // A null reply leaves the lists and adapters as they were.
                            if (periodWiseParentModelAPIResponse != null) {
                                periodList = periodWiseParentModelAPIResponse.getData().getPeriod_details();
                                legendList = periodWiseParentModelAPIResponse.getData().getLegends();
                                setAdapter();
                                setLegendsAdapter();
                            }
                        }
                    });
        }catch (IllegalStateException e){
            showPd(false);
        }catch (Exception ex){
            showPd(false);
        }
    }


    /**
     * The legend adapter is created once, from the first reply's legendList. Later replies only
     * notify it of changes.
     */
    private void setLegendsAdapter(){
        if(legendsAdapter == null){
            legendsAdapter = new LegendsAdapter(this,legendList);
            legendsRv.setAdapter(legendsAdapter);
        }else {
            legendsAdapter.notifyDataSetChanged();
        }

    }
}
