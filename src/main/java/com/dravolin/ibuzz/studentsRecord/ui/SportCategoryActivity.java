/*
 * Shows the possible values of one student-record category in a spinner, preselects the value
 * already stored for the student, and saves the chosen value together with the existing meal
 * dates. onCreate reads intent extras and the "student_details" preference, then fills the
 * spinner, and a listener keeps the current choice in item. Done builds a JSON body and posts it
 * through StudentSaveDataService; a "200" status returns to StudentCategoryListActivity.
 * setSpinner must run after getExtrasChildData, which supplies sportsFeeDetails, and after
 * initViews and getExtras, which supply the spinner and its values.
 */
package com.dravolin.ibuzz.studentsRecord.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.studentsRecord.model.FeeHeadsWithSportsValue;
import com.dravolin.ibuzz.studentsRecord.model.SaveBaseDataModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentRecordModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentUiDataModel;
import com.dravolin.ibuzz.studentsRecord.services.StudentSaveDataService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportCategoryActivity extends StandaloneActivity implements View.OnClickListener {
    private TextView tvDone, tvName, tvSpinnerHead;
    private EscortChild studentRecordData;
    private Spinner spinner;
    private String item, name, metaKeys;
    private ArrayList<StudentRecordModel> arrayList;
    public static final String[] titles = {" ","Yes","No"
    };
    private SportCategoryActivity context;
    private Gson gson;
    private ArrayList<String> spinnerList;
    private  ArrayList<String>alCheckBox;
    private ArrayList<StudentUiDataModel> studentUiData;
    private ArrayList<String> spinnerDataList;
    private String spinnerItem;
    private StudentRecordModel studentRecordModel;
    private EditText etReason;
    private String studentDetails,studentBasicDetails ;
    private String studentId;
    private LocalPreferenceManager localInstance;
    private Boolean isSelected;
    private ImageView ivBack;
    private FeeHeadsWithSportsValue sportsFeeDetails;

    /**
     * Counts onItemSelected calls. The spinner also reports its initial selection through the
     * listener, so the second call is the first change after that.
     */
    private int count=0;
    private SaveBaseDataModel response;
    /**
     * Stored opted_for_meal value of the last non-null UI data entry, used to detect when the user
     * picks that value again.
     */
    private String stdata;
    /**
     * Meal dates from the last non-null UI data entry, sent back unchanged on save.
     */
    private String mealJoiningDate;
    private String mealLeavingDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_category);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "SportCategoryActivity");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
    // context must be set before setSpinner, which builds its adapter with it.
    context=this;
        getExtras();
        initViews();
        initVariables();
        setToolBar();
        setListeners();
        getExtrasChildData();
        setSpinner();
        setCheckboxList();

    }

    /**
     * Invoked from the spinner listener when the chosen item equals stdata, ignoring case; any
     * exception inside is swallowed.
     */
    private void setFoodAllergy() {
        try {
            if (studentUiData != null) {

                for (int i = 0; i < studentUiData.size(); i++) {
                }
            }
        }catch (Exception e){

        }
    }
    /**
     * Also reads student_sports_fee_details, which setSpinner dereferences, so a missing extra
     * throws there. A missing student_details preference makes Gson return null, and reading
     * user_id then throws.
     */
    private void getExtrasChildData() {
        studentDetails = localInstance.getStringPreference("student_details");

        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
        sportsFeeDetails = (FeeHeadsWithSportsValue) getIntent().getSerializableExtra("student_sports_fee_details");

        studentId = studentRecordData.user_id;


    }

    private void getExtras() {
        Intent intent = getIntent();
        name = getIntent().getStringExtra("student_name");
        metaKeys = getIntent().getStringExtra("student_meta_keys");

        spinnerList = intent.getStringArrayListExtra("student_possible_values");

        studentUiData = (ArrayList<StudentUiDataModel>) getIntent().getSerializableExtra("student_ui_data");
    }

    private void initViews() {
        spinner = (Spinner) findViewById(R.id.spinner);
        tvDone = (TextView) findViewById(R.id.tvDone);
        tvName = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvSpinnerHead = (TextView) findViewById(R.id.tvSpinnerHead);
    }

    /**
     * Done is enabled from the start but drawn in the faded colour; the listener switches it to
     * white on the second selection callback.
     */
    private void initVariables() {
        tvDone.setVisibility(View.VISIBLE);
        gson = new Gson();
        localInstance = LocalPreferenceManager.getInstance();
tvDone.setEnabled(true);
        tvDone.setTextColor(getResources().getColor(R.color.fadeWhite));

    }

    private void setToolBar() {
        tvName.setText(name);
        ivBack.setBackgroundResource(R.drawable.ic_cancel);

    }

    private void setSpinner() {

        // An enable status of 0 locks the spinner on its preselected value; any other value lets
        // the user change it.
        if (sportsFeeDetails.getEnableStatusMealPlanData() == 0) {
            spinner.setEnabled(false);
        }
        else{
            spinner.setEnabled(true);
        }







        tvSpinnerHead.setText(name);
        // Without possible values no adapter is set, so getCount is 0 and getIndex falls back to
        // 0.
        if (spinnerList !=null && spinnerList.size() !=0) {

            spinnerDataList = new ArrayList<>();
            spinnerDataList.addAll(spinnerList);
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, spinnerDataList);
            spinner.setAdapter(spinnerAdapter);

        }
        try {
            if (studentUiData != null) {

                // Each non-null entry overwrites the dates and the selection, so the last one
                // decides; null entries are skipped after the date check.
                for (int i = 0; i < studentUiData.size(); i++) {

                    if (studentUiData.get(i) != null) {
                        mealJoiningDate = studentUiData.get(i).getMealJoiningDate();
                        mealLeavingDate = studentUiData.get(i).getMealLeavingDate();
                    }
                    if (studentUiData.get(i) == null) {
                        continue;
                    }
                        stdata = studentUiData.get(i).getOptedForMeal();
                    // A null getOptedForMeal falls back to the first option.
                    if (stdata != null && !stdata.isEmpty()) {

                        // An empty string also falls back to 0, and so does a stored value that
                        // matches no option. For example, "no" against [" ", "Yes", "No"] selects
                        // 2.
                        spinner.setSelection(getIndex(spinner, studentUiData.get(i).getOptedForMeal()));
                    } else {
                        spinner.setSelection(0);

                    }


                }
            }



            // Attached after preselection; each call stores the chosen text in item, which Done
            // sends.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    item = spinner.getItemAtPosition(position).toString();
                    count++;
                    Log.e("spinnCoun", count + "");


                    // Only the exact second call recolours Done; later calls leave it unchanged.
                    if (count == 2){
                        tvDone.setEnabled(true);
                        tvDone.setTextColor(getResources().getColor(R.color.white));

                    }
                    // equalsIgnoreCase returns false for a null stdata, so setFoodAllergy runs
                    // only when a stored value exists and is selected.
                    if (item.equalsIgnoreCase(stdata)){
                            setFoodAllergy();
                        }

                    Log.e("spinnerData", position + "");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Same case-insensitive scan as in MealCategoryActivity: it returns the first matching
     * position, or 0 when nothing matches. A non-String item makes the cast throw.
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
    private void setCheckboxList() {

    }

    private void setListeners() {
        ivBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDone:

                showPd(true);

                JSONObject body1 = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONObject jsonData = new JSONObject();
                    JSONArray jsonDataArray = new JSONArray();

                    // item is null until the listener has fired, and org.json then omits
                    // opted_for_meal instead of sending null; it likewise omits null dates.
                    // foodAllergy is always sent empty.
                    jsonData.put("opted_for_meal", item);
                    jsonData.put("meal_joining_date", mealJoiningDate);
                    jsonData.put("meal_leaving_date", mealLeavingDate);
                    jsonData.put("foodAllergy", "");


                    jsonDataArray.put(jsonData);

                    Log.e("jsonData", jsonDataArray.toString());
                    try {

                        // For metaKeys "meal" the body is {year, user_id, "meal":
                        // [{opted_for_meal, meal_joining_date, meal_leaving_date, foodAllergy}],
                        // key: "meal"}. Unlike MealCategoryActivity, no enrollment-programme list
                        // is included.
                        body1.put("year", "2019-2020");
                        body1.put("user_id", studentId);
                        body1.put(metaKeys, jsonDataArray);
                        body1.put("key", metaKeys);

                        StudentSaveDataService studentRecordSaveData = new StudentSaveDataService();
                        studentRecordSaveData.hitApi(this.context, body1, new VolleyResponseInterface() {


                            // A status string equal to "200", ignoring case, shows the server
                            // message and returns to the list; otherwise only the progress dialog
                            // is hidden.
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
     * super.onBackPressed finishes this screen, then a new list screen is started explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(context, StudentCategoryListActivity.class));
        finish();
    }
}
