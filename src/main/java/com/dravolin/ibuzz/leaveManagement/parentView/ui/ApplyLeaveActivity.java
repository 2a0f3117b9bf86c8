/*
 * Collects a leave request for the student whose details are stored as JSON under
 * "student_details" and submits it to the leave service. onCreate finds the views and reads the
 * student id. Each onResume fetches that student's leave types, rebuilds spinnerData with a
 * leading "Select" entry and attaches a new spinner adapter. Choosing a spinner entry looks its
 * label up among the fetched models to record the type id, group and attendance code. The two date
 * fields share one picker dialog, and the date flag set before it opens decides which field
 * receives the text. Submit runs isvalid, posts the map from createMap and, on a true status,
 * opens LeaveListActivity and finishes.
 */
package com.dravolin.ibuzz.leaveManagement.parentView.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.StudentList;
import com.dravolin.ibuzz.leaveManagement.parentView.model.ApplyLeaveModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.SpinnerDataModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyLeaveActivity extends StandaloneActivity implements View.OnClickListener {

    /**
     * The first entry matches the "Select" placeholder that onNext puts at index 0 of spinnerData
     * and that isvalid refuses as a leave type.
     */
    public static final String[] titles = {"Select","Medical","Travel"};
    private ImageView ivBack;
    private TextView tvTitle;
    private Locale locale;
    private EditText etFromDate, etToDate;
    /**
     * year, month and dayOfMonth hold today's date when showCalender opens the picker; month is
     * zero-based, as Calendar returns it.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private Calendar myCalendar;
    private DatePickerDialog datePickerDialog;
    /**
     * Set to 1 for the From field or 2 for the To field in onClick, then read in onDateSet; any
     * value other than 1 writes the To field.
     */
    private int date;
    /**
     * Zero-padded two-digit month and day strings built in onDateSet.
     */
    private String month1, day1;
    private ApplyLeaveModel data;
    private ApplyLeaveActivity context;
    private Spinner spinner;
    private Date now;
    private TextView tvSubmit;
    private ArrayList<String> arrayList, spinnerData;
    /**
     * item stays null until the spinner's first selection callback fires. isvalid treats null as
     * no selection, so tapping submit before the leave types load asks for a leave type.
     */
    private String item, spinnerId, spinnerAttendanceCode, spinnerGroupId;
    private Object spinnerItem;
    private EditText etComment;
    private String studentId;
    private EscortChild studentRecordData;
    private Gson gson;
    private String studentDetails;
    /**
     * Leave-type models from the last fetch. onItemSelected loops over this list, so it must be
     * assigned before a selection callback can fire; setSpinner is only called from onNext after
     * the assignment.
     */
    private ArrayList<SpinnerDataModel> response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "AppLeaveScreen");

        // Locks to portrait only when the portrait_only boolean resource is true for the current
        // configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        context = ApplyLeaveActivity.this;
        getExtras();
        initViews();
        initVariables();
        // setToolBar must run before setListeners, because it finds ivBack, which setListeners
        // attaches this listener to.
        setToolBar();
        setListeners();
        // studentId set here is needed by fetchSpinnerData, which onResume calls after onCreate
        // returns.
        getExtrasChildData();

        Window window = this.getWindow();

        // setStatusBarColor only takes effect when the translucent status flag is cleared and the
        // window draws the system bar backgrounds, hence these two calls first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor((R.color.themeGrayColor)));
    }

    private void getExtras() {

    }

    private void initViews() {
        spinner = (Spinner) findViewById(R.id.spinner);

        etFromDate = (EditText) findViewById(R.id.etFromDate);
        etToDate = (EditText) findViewById(R.id.etToDate);

        tvSubmit = (TextView) findViewById(R.id.tvSubmit);

        etComment = (EditText) findViewById(R.id.etcomments);

    }

    private void initVariables() {
        arrayList = new ArrayList<>();

        myCalendar = Calendar.getInstance();
    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText(getResources().getString(R.string.applyLeave));

        // The same list instance is cleared and refilled by onNext and handed to each new spinner
        // adapter.
        spinnerData = new ArrayList<>();
    }

    private void setListeners() {
        etFromDate.setOnClickListener(this);
        etToDate.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    /**
     * Parses the stored JSON into EscortChild with Gson and keeps user_id, which fetchSpinnerData
     * sends and createMap puts under "student_id".
     */
    private void getExtrasChildData() {

        gson = new Gson();

        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");

        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);

        studentId = studentRecordData.user_id;


    }


    /**
     * Builds a new adapter over spinnerData and a new selection listener on every call, and onNext
     * calls it after each fetch, so both are replaced on each resume.
     */
    private void setSpinner() {

        for (int i = 0; i < titles.length; i++) {
            arrayList.add(titles[i]);
        }

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, spinnerData);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Get selected value
                item = spinner.getItemAtPosition(i).toString();

                // Compares the label case-insensitively with each model's balance name. When
                // several models share a name, the last match wins. A label that matches no model
                // leaves spinnerId, spinnerGroupId and spinnerAttendanceCode at their earlier
                // values.
                for (int j = 0; j < response.size(); j++) {
                    if (item.equalsIgnoreCase(response.get(j).getBalanceName())) {
                        spinnerId = response.get(j).getId();
                        spinnerGroupId = response.get(j).getGroup();
                        spinnerAttendanceCode = response.get(j).getGroupAttendanceCode();

                    }
                }
                Log.e("spinneritem", item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    @Override

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.etFromDate:
                // The flag must be set before the dialog opens, since onDateSet reads it later to
                // pick the target field.
                date = 1;
                showCalender();
                break;

            case R.id.etToDate:
                date = 2;
                showCalender();
                break;

            case R.id.ivBack:
                finish();

                break;

            case R.id.tvSubmit:

                // A failed check has already shown its toast, so nothing is sent.
                if (isvalid())
                    hitApplyLeaveApi();

                break;
        }
    }

    /**
     * A fresh Calendar is read on each call, so the picker always opens on today's date, not on a
     * date picked earlier.
     */
    private void showCalender() {
        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(context, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Month arrives zero-based and is shifted by one before padding: month index 2 and
                // day 5 give month1 "03", day1 "05" and the text "05/03/" followed by the year.
                if (date == 1) {
                    month1 = month + 1 + "";
                    day1 = day + "";
                    if (month + 1 < 10) {
                        month1 = "0" + (month + 1);
                    }
                    if (day < 10) {
                        day1 = "0" + day;
                    }
                    etFromDate.setText(day1 + "/" + month1 + "/" + year);

                } else {
                    month1 = month + 1 + "";
                    day1 = day + "";
                    if (month + 1 < 10) {
                        month1 = "0" + (month + 1);
                    }
                    if (day < 10) {
                        day1 = "0" + day;
                    }
                    etToDate.setText(day1 + "/" + month1 + "/" + year);
                }
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }


    /**
     * Checks the leave type, then the From date, then the To date, and stops at the first failure
     * with a toast. The dates are only checked for being non-empty, and the comment field is not
     * checked.
     */
    private boolean isvalid() {

        if (item == null || item.equalsIgnoreCase("Select")) {
            Toast.makeText(context, "Please Select Leave Type", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etFromDate.getText().toString().equalsIgnoreCase(""))
            {
            Toast.makeText(context, "Please Select From Date", Toast.LENGTH_SHORT).show();
            return false;

        } else if (etToDate.getText().toString().equalsIgnoreCase(""))
            {
            Toast.makeText(context, "Please Select To Date", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    /**
     * The request runs on a new thread and is observed on the main thread, so onNext can touch
     * views. The progress dialog shown here is hidden in onCompleted, in onError, or in the catch
     * blocks.
     */
    private void fetchSpinnerData() {
        showPd(true);
        try {
            Log.d("studentId", studentId);

            StudentList apiClient = ServiceGenerator.createLeaveService(StudentList.class, UserSession.getInstance().getToken());

            apiClient.getSpinnerData(studentId).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<APIResponse<ArrayList<SpinnerDataModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onCompleted is not called after an error, so the dialog is dismissed
                            // here.
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);

                            try {
                                Alert.show(ApplyLeaveActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<SpinnerDataModel>> response) {
                            // The model list is replaced before the labels are rebuilt, so
                            // onItemSelected matches against the same data the spinner shows.
                            ApplyLeaveActivity.this.response = response.getData();

                            // The data is fetched again on every resume
                            spinnerData.clear();
                            // Index 0 is the placeholder that isvalid rejects; model labels follow
                            // in server order.
                            spinnerData.add("Select");
                            for (SpinnerDataModel model : ApplyLeaveActivity.this.response
                            ) {
                                spinnerData.add(model.getBalanceName());

                            }
                            setSpinner();
                        }
                    });

        } catch (IllegalStateException ex) {
            showPd(false);
        } catch (Exception ex) {
            showPd(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, after onCreate has set studentId.
        fetchSpinnerData();
    }

    /**
     * Same threading and progress handling as fetchSpinnerData, but posts the form map instead of
     * fetching leave types.
     */
    private void hitApplyLeaveApi() {
        showPd(true);
        try {

            StudentList apiClient = ServiceGenerator.createLeaveService(StudentList.class, UserSession.getInstance().getToken());

            apiClient.getApplyLeaveData(createMap()).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<APIResponse<ApplyLeaveModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);

                            try {
                                Alert.show(ApplyLeaveActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onNext(APIResponse<ApplyLeaveModel> response) {
                            data = response.getData();

                            // On a true status, a new LeaveListActivity is started and this screen
                            // finishes. The server message is shown in both cases.
                            if (data.getStatus()) {
                                Intent intent = new Intent(context, LeaveListActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            Toast.makeText(context, data.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (IllegalStateException ex) {
            showPd(false);
        } catch (Exception ex) {
            showPd(false);
        }
    }


    /**
     * Text fields are sent as typed; the dates are dd/MM/yyyy strings from onDateSet. The three
     * leave-type values come from the last spinner match and stay null if no label has matched.
     * attachment_data is always an empty string.
     */
    public Map<String, String> createMap() {
        Map<String, String> map = new HashMap<>();

        map.put("student_id", studentId);
        map.put("remarks", etComment.getText().toString());
        map.put("leave_type", spinnerId);
        map.put("studentGroup", spinnerGroupId);
        map.put("start_date", etFromDate.getText().toString());
        map.put("end_date", etToDate.getText().toString());
        map.put("attachment_data", "");
        map.put("leave_type_attendance_code", spinnerAttendanceCode);

        Log.d("mymap", map.toString());

        return map;
    }


}
