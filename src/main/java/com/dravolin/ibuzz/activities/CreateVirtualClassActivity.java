/*
 * Schedules a virtual class for the group passed in the "group" and "groupId" extras. The user
 * picks a start date and time through chained date and time dialogs, which write a "year-month-day
 * HH:mm:00" string into tvDate. The time zone comes from a dialog listing every TimeZone ID, and
 * the choice returns through the TimeZoneAdapter callback. Submit validates the form in a fixed
 * order, then builds a parameter map from the views and sends it through VirtualInterfaces on a
 * new thread, handling the reply on the main thread. Any reply other than the past-start-time
 * message closes the screen with a success toast.
 */
package com.dravolin.ibuzz.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.TimeZoneAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.virtualClass.VirtualInterfaces;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for the date, time zone and submit views, and as the time zone
 * list's selection callback.
 */
public class CreateVirtualClassActivity extends StandaloneActivity implements View.OnClickListener, TimeZoneAdapter.OnClickTimeZone {

    private TextView tvSubject, tvDate, tvTimeZone, tvSubmit;
    private EditText etMinutes, etAttendees;
    private Calendar myCalendar;
    private String groupName, groupId;
    private DatePickerDialog datePickerDialog;
    /**
     * year, month, dayOfMonth, hour and minute hold the current moment when the calendar opens and
     * seed both pickers.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private int hour;
    private int minute;
    private Dialog dialog;
    private TextView tvTitle;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_virtual_class);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "CreateVirtualClass");
        // initViews must run before initVariables, which writes defaults into those views, and
        // before setListeners, which attaches this activity to them.
        initViews();
        initVariables();
        setListeners();
        setToolBar();
    }

    private void initVariables() {
        groupName = getIntent().getStringExtra("group");
        groupId = getIntent().getStringExtra("groupId");
        tvSubject.setText(groupName);
        // The defaults are 45 minutes, 100 attendees (the largest count submit accepts) and the
        // Asia/Calcutta zone ID, so submit can pass with only a date chosen.
        etMinutes.setText("45");
        etAttendees.setText("100");
        tvTimeZone.setText("Asia/Calcutta");

    }

    private void initViews() {
        tvSubject = findViewById(R.id.tvSubject);
        tvDate = findViewById(R.id.tvDate);
        etMinutes = findViewById(R.id.etMinutes);
        etAttendees = findViewById(R.id.etAttendees);
        tvTimeZone = findViewById(R.id.tvTimeZone);
        tvSubmit = findViewById(R.id.tvSubmit);
    }

    private void setListeners() {
        tvDate.setOnClickListener(this);
        tvTimeZone.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Schedule Virtual Classes");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; only the three views registered in setListeners reach here.
        switch (view.getId()) {
            case R.id.tvDate:
                showCalender();
                break;
            case R.id.tvTimeZone:
                getTimeZone();
                break;
            case R.id.tvSubmit:
                // The checks stop at the first failure: a date must be present, the duration
                // present and at least 1, and the attendees present and within 1 to 100 inclusive;
                // only then is the request sent.
                if (tvDate.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please Select Date", Toast.LENGTH_LONG).show();
                } else if (etMinutes.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please Enter Duration", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(etMinutes.getText().toString()) < 1) {
                    Toast.makeText(this, "Please Enter Valid Duration", Toast.LENGTH_LONG).show();
                } else if (etAttendees.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please Enter Attendees", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(etAttendees.getText().toString()) < 1) {
                    Toast.makeText(this, "Please Enter Valid Attendees Number", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(etAttendees.getText().toString()) > 100) {
                    Toast.makeText(this, "Please Enter Attendees less than 100", Toast.LENGTH_LONG).show();

                } else {
                    CreateVirtualClass();
                }
                break;
        }
    }


    private void showCalender() {
        // A fresh Calendar is read on every open, so the pickers start at the current date and
        // time.
        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);
        hour = myCalendar.get(Calendar.HOUR_OF_DAY);
        minute = myCalendar.get(Calendar.MINUTE);

        datePickerDialog = new DatePickerDialog(this, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
                // The short month name is only logged.
                String[] months = new DateFormatSymbols().getShortMonths();
                Log.d("month", months[month]);
                // The time dialog opens only after a date is set, in 24-hour mode, starting at the
                // hour and minute read when the calendar opened.
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int j) {
                        Log.d("hourr", i + "");
                        String time;
                        // Pads hour and minute to two digits: hour 9 and minute 5 give "09:05",
                        // while 14 and 30 give "14:30".
                        if ((j < 10)) {
                            if (i < 10) {
                                time = "0" + i + ":0" + j;
                            } else {
                                time = i + ":0" + j;
                            }
                        } else {
                            if (i < 10) {
                                time = "0" + i + ":" + j;
                            } else
                                time = i + ":" + j;
                        }
                        // Month and day stay unpadded, so month index 2 is written as 3, and the
                        // seconds are always ":00"; this text is sent as it is as sTime.
                        tvDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth + " " + time + ":00");
                    }
                }, hour, minute, true);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Copies every zone ID the runtime knows into a list for the picker dialog.
     */
    private void getTimeZone() {
        ArrayList<String> timeZoneList = new ArrayList<>();
        String[] ids = TimeZone.getAvailableIDs();
        for (String id : ids) {
            timeZoneList.add(id);
        }
        openScheduleDialog(timeZoneList);
    }

    public void openScheduleDialog(final ArrayList<String> timeZoneList) {
        // Kept in a field so CourseSpinnerClick can close it; the row_time_zone layout is reused
        // with its search and cancel views hidden.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.row_time_zone);
        Window window = dialog.getWindow();
        RecyclerView rvScheduleData = dialog.findViewById(R.id.rvScheduleData);
        TextView tvSearch = dialog.findViewById(R.id.tvSearch);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvSearch.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        rvScheduleData.setLayoutManager(new LinearLayoutManager(this));
        rvScheduleData.setAdapter(new TimeZoneAdapter(this, timeZoneList));
        //This is to make the dialog stretch to match parent width
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void CourseSpinnerClick(String timezone) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        tvTimeZone.setText(timezone);
    }


    private void CreateVirtualClass() {
        // The progress indicator is hidden on completion, on error, or if setting up the call
        // throws before subscribing.
        showPd(true);
        try {
            final VirtualInterfaces virtualInterfaces = ServiceGenerator.createService(VirtualInterfaces.class, UserSession.getInstance().getToken());
            virtualInterfaces.createVirtualClass(createMap())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error: choose purpose1 " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<String> apiResponse) {
                            // Only this exact server message, compared ignoring case, keeps the
                            // screen open; any other message counts as success and finishes the
                            // activity with a toast.
                            if (apiResponse.response.message.equalsIgnoreCase("Start time cannot precede current datetime")) {
                                Toast.makeText(CreateVirtualClassActivity.this, "Start time cannot precede current datetime", Toast.LENGTH_LONG).show();
                            } else {
                                finish();
                                Toast.makeText(CreateVirtualClassActivity.this, "Class Created Succesfully", Toast.LENGTH_LONG).show();
                            }
                        }

                    });

        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception ex) {
            showPd(false);
        }
    }

    public Map<String, String> createMap() {
        // Sends the view texts as request fields: sTime from tvDate, duration in minutes, the
        // group id and name from the intent, the active user's school id, and the chosen zone ID.
        Map<String, String> map = new HashMap<>();

        map.put("sTime", tvDate.getText().toString());
        map.put("duration", etMinutes.getText().toString());
        map.put("byGroupId", groupId);
        map.put("schoolId", getActiveUser().getSchoolId());
        map.put("groupName", groupName);
        map.put("timeZone", tvTimeZone.getText().toString());
        Log.d("mymapp", map.toString());
        return map;
    }

}
