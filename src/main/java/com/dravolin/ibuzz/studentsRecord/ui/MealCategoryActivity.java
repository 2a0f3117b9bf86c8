/*
 * Lets the user tick entries for one student-record category in a checkbox list and then saves
 * them. onCreate reads the category from intent extras and the student from the "student_details"
 * preference, and fills the RecyclerView through SportsProgcheckBoxAdapter. Done stays disabled
 * until the adapter calls buttonPressed. Done reads the ticked entries from the shared
 * StudentRecordSingleton, builds one JSON body and posts it through StudentSaveDataService; a
 * "200" status returns to StudentCategoryListActivity. The onCreate steps must keep their order,
 * because later steps read views and fields that earlier ones set.
 */
package com.dravolin.ibuzz.studentsRecord.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.studentsRecord.StudentRecordUtils.StudentRecordSingleton;
import com.dravolin.ibuzz.studentsRecord.StudentRecordUtils.StudentSaveDataSingleton;
import com.dravolin.ibuzz.studentsRecord.adapter.SportsProgcheckBoxAdapter;
import com.dravolin.ibuzz.studentsRecord.model.FeeHeadsWithSportsValue;
import com.dravolin.ibuzz.studentsRecord.model.HeadModel;
import com.dravolin.ibuzz.studentsRecord.model.SaveBaseDataModel;
import com.dravolin.ibuzz.studentsRecord.model.SportCheckBoxModel;
import com.dravolin.ibuzz.studentsRecord.model.SportDataCopyModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentCheckBoxModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentRecordModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentUiDataModel;
import com.dravolin.ibuzz.studentsRecord.services.StudentSaveDataService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealCategoryActivity extends StandaloneActivity implements View.OnClickListener, SportsProgcheckBoxAdapter.AdapterInterface {
    private TextView tvDone, tvName, tvSpinnerHead;
    private TextView tv;
    private SportsProgcheckBoxAdapter sportsProgcheckBoxAdapter;
    private MealCategoryActivity context;
    private String item, opt, name, acName;
    private ArrayList<StudentRecordModel> arrayList;
    public static final String[] titles = {" ", "Strawberry", "Banana", "Orange", "Hello"};
    public static final String[] titles1 = {"Strawberry", "Banana", "Orange", "Hello"};
    public static final Boolean[] booleans = {true, false, true, true, false};
    private Spinner spinner;
    private Boolean isBlank = false;
    private Gson gson;
    private RecyclerView rvData;
    private ArrayList<String> spinnerList;
    private ArrayList<String> spinnerDataList;
    private ArrayList<String> listActivity;
    private ArrayList<StudentUiDataModel> studentUiData;
    private String metaKeys;
    private LocalPreferenceManager localInstance;
    private StudentRecordSingleton studentInstance;
    private StudentRecordSingleton saveDataSingleton;
    private StudentRecordModel studentRecordModel;
    private EscortChild studentRecordData;
    private ArrayList<StudentCheckBoxModel> studentCheckBox;
    private String studentDetails;
    private String studentId;
    private ArrayList<HeadModel> headData;
    private FeeHeadsWithSportsValue sportsFeeDetails;
    private ArrayList<SportDataCopyModel> alCheckBoxSecond;
    private ArrayList<SportCheckBoxModel> alCheckBox;
    private String spinnerItem, studentDetailsString, studentBasicDetails;
    private ImageView ivBack;
    private boolean isSelected;
    private int pos;
    private SportCheckBoxModel sportCheckBoxModel;
    private ArrayList<StudentCheckBoxModel> listData;
    private SaveBaseDataModel response;
    private ArrayList<String> alSports;
    private String currentDateandTime;
    private String mealJoiningDate;
    /**
     * Meal dates are taken from the last non-null StudentUiDataModel extra and sent back unchanged
     * in the save body; they stay null if there is no such entry.
     */
    private String mealLeavingDate;

    /**
     * super.onBackPressed finishes this screen, and the list screen is then started explicitly, so
     * a new instance opens rather than relying on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(context, StudentCategoryListActivity.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_meal_category);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "MealCategoryActivity");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

        // initViews must precede initVariables, which styles tvDone. getExtras must precede
        // setToolBar and setCheckboxList, which read name, spinnerList and headData. initVariables
        // must precede getExtrasChildData, which needs gson and localInstance.
        initViews();
        initVariables();
        getCurrentTime();
        getExtras();
        setToolBar();
        setListeners();
        getStudentData();
        setCheckboxList();
        getExtrasChildData();
    }

    /**
     * Formats the current device-local time as yyyy-MM-dd HH:mm:ss; the value is only logged and
     * is not sent anywhere.
     */
    private void getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        currentDateandTime = sdf.format(new Date());
        Log.e("getCurrtime", currentDateandTime);
    }

    private void setToolBar() {
        tvName.setText(name);
        ivBack.setBackgroundResource(R.drawable.ic_cancel);
    }

    private void getExtras() {
        Intent intent = getIntent();
        name = getIntent().getStringExtra("student_name");
        metaKeys = getIntent().getStringExtra("student_meta_keys");
        spinnerList = intent.getStringArrayListExtra("student_possible_values");
        studentUiData = (ArrayList<StudentUiDataModel>) getIntent().getSerializableExtra("student_ui_data");
        studentCheckBox = (ArrayList<StudentCheckBoxModel>) getIntent().getSerializableExtra("student_checkbox");
        sportsFeeDetails = (FeeHeadsWithSportsValue) getIntent().getSerializableExtra("student_sports_fee_details");
        // student_sports_fee_details must be present, because a missing extra makes getHeads throw
        // here, outside the try below.
        headData = sportsFeeDetails.getHeads();

        // Each non-null entry overwrites both dates, so the last one wins; any exception is
        // swallowed and leaves the dates as they were.
        try {
            if (studentUiData != null) {

                for (int i = 0; i < studentUiData.size(); i++) {

                    if (studentUiData.get(i) != null) {
                        mealJoiningDate = studentUiData.get(i).getMealJoiningDate();
                        mealLeavingDate = studentUiData.get(i).getMealLeavingDate();
                    }
                }
            }
        }catch (Exception e){


        }


    }

    private void setListeners() {
        tvDone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * spinnerList must be non-null, because addAll throws on null. The adapter is attached only
     * when both heads and checkbox rows are non-empty. Otherwise the list stays blank, and since
     * buttonPressed is the adapter's callback, Done stays disabled.
     */
    private void setCheckboxList() {
        spinnerDataList = new ArrayList<>();
        spinnerDataList.addAll(spinnerList);


        if (this.headData !=null && headData.size() !=0) {
            if (this.studentCheckBox !=null && studentCheckBox.size()!= 0){
                sportsProgcheckBoxAdapter = new SportsProgcheckBoxAdapter(context, headData, studentCheckBox, spinnerDataList, context);
                rvData.setLayoutManager(new LinearLayoutManager(context));
                rvData.setAdapter(sportsProgcheckBoxAdapter);
                // The heads are persisted as JSON under preference key "aa", overwriting any
                // earlier value.
                String headsJson = gson.toJson(headData);
                localInstance.setPreference("aa", headsJson);
                sportsProgcheckBoxAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getStudentData() {

    }

    /**
     * Scans the spinner items for a case-insensitive match and returns its position, or 0 when
     * nothing matches. For example, items [" ", "Yes", "No"] give 2 for "no" and 0 for "maybe".
     * Every item must be a String, or the cast throws.
     */
    private int getIndex(Spinner spinner, String myString) {

        for (int i = 0; i < spinner.getCount(); i++) {
            spinnerItem = (String) spinner.getItemAtPosition(i);
            if (spinnerItem.equalsIgnoreCase(myString)) {
                return i;
            }
        }
        return 0;
    }


    private void setSpinner() {

    }


    /**
     * Runs after initViews because it styles tvDone. Done starts disabled with faded text, and the
     * shared singleton's checked flag is reset to false for this screen.
     */
    private void initVariables() {
        alCheckBox = new ArrayList<>();
        alCheckBoxSecond = new ArrayList<>();
        listActivity = new ArrayList<>();
        gson = new Gson();
        localInstance = LocalPreferenceManager.getInstance();
        studentInstance = StudentRecordSingleton.getInstance();
        saveDataSingleton = StudentSaveDataSingleton.getInstance();
        tvDone.setVisibility(View.VISIBLE);
        studentInstance.setChecked(false);
        alSports = new ArrayList<>();
        tvDone.setEnabled(false);
        tvDone.setTextColor(getResources().getColor(R.color.fadeWhite));
    }

    private void initViews() {
        rvData = findViewById(R.id.rvData);
        tvDone = findViewById(R.id.tvDone);
        tvSpinnerHead = findViewById(R.id.tvSpinnerHead);
        tvName = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);

    }

    /**
     * Parses the stored student JSON into EscortChild; its user_id becomes the body's user_id. If
     * the preference is missing, Gson returns null and reading user_id throws.
     */
    private void getExtrasChildData() {
        studentDetails = localInstance.getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
        studentId = studentRecordData.user_id;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDone:
                listData = studentInstance.getSportsData();

                // The first entry's activity is sent as opted_for_meal, so at least one entry is
                // required; an empty list throws before the progress dialog appears.
                acName = listData.get(0).getActivity();

                // listActivity is never cleared, so each press of Done appends the activities
                // again.
                for (int i = 0; i < listData.size(); i++) {
                    listActivity.add(listData.get(i).getActivity());
                }

                // The dialog is hidden again in the response callback.
                showPd(true);

                JSONObject body = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONObject jsonData = new JSONObject();
                    JSONArray jsonDataArray = new JSONArray();

                    jsonData.put("opted_for_meal", acName);
                    jsonData.put("meal_joining_date", mealJoiningDate);
                    jsonData.put("meal_leaving_date", mealLeavingDate);


                    jsonDataArray.put(jsonData);

                    Log.e("jsonData", jsonDataArray.toString());

                    // Serialises the full selection list with an explicit list type, then
                    // re-parses it as a JSONArray, so it nests in the body as an array rather than
                    // as a quoted string.
                    Gson modelDogGson = new Gson();
                    Type sportListType = new TypeToken<ArrayList<StudentCheckBoxModel>>() {
                    }.getType();
                    String sportListtype = modelDogGson.toJson(listData, sportListType);

                    try {
                        JSONArray jsonArray = new JSONArray(sportListtype);
                        JSONArray sportListArray = new JSONArray();

                        // With metaKeys "meal", the body becomes {year, user_id, the
                        // enrollment-programme key: [all selections], "meal": [{opted_for_meal,
                        // meal_joining_date, meal_leaving_date}], key: "meal"}. Null dates are
                        // left out, because org.json drops keys whose value is null.
                        body.put("year", "2019-2020");
                        body.put("user_id", studentId);
                        body.put("studentinfo.student_info.manage_enrollment_programme", jsonArray);
                        body.put(metaKeys, jsonDataArray);
                        body.put("key", metaKeys);

                        StudentSaveDataService studentRecordSaveData = new StudentSaveDataService();
                        studentRecordSaveData.hitApi(this.context, body, new VolleyResponseInterface() {


                            @Override
                            public void onResponse(BaseModel Object, String error) {

                                showPd(false);
                                response = (SaveBaseDataModel) Object;

                                if (response != null) {

                                    if (response.getStatus().equalsIgnoreCase("200")) {

                                        Toast.makeText(context, response.getResponse().getMessage().toString(), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(context, StudentCategoryListActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }

                        });
                    } catch (JSONException err) {

                    }

                    listData = saveDataSingleton.getSportsData();
                } catch (Exception e) {

                }

                break;

            // Cancel leaves without saving and reopens the list screen.
            case R.id.ivBack:
                Intent intent = new Intent(context, StudentCategoryListActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Called by the adapter when a checkbox is used; it enables Done and restores its white text.
     * Nothing in this class disables Done again.
     */
    @Override
    public void buttonPressed() {

        tvDone.setEnabled(true);
        tvDone.setTextColor(getResources().getColor(R.color.white));
    }

}
