/*
 * Shows one student's enrollment programmes and sends a tap on a programme to a category screen.
 * onCreate sets up views and helpers, reads the student stored as JSON under the "student_details"
 * preference, and fills the header with name, grade and photo. onResume then asks
 * StudentRecordWebService about that student's user_id. On a "200" status it builds the list from
 * the returned enrollment programmes and keeps the sports fee details for later taps. Tapping a
 * programme starts a category activity with that programme's data as extras and finishes this one,
 * and both back paths start StudentRecordActivity again.
 */
package com.dravolin.ibuzz.studentsRecord.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.studentsRecord.adapter.StudentListAdapter;
import com.dravolin.ibuzz.studentsRecord.model.DataModel;
import com.dravolin.ibuzz.studentsRecord.model.EnrollmentProgramData;
import com.dravolin.ibuzz.studentsRecord.model.FeeHeadsWithSportsValue;
import com.dravolin.ibuzz.studentsRecord.model.StudentCheckBoxModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentRecordModel;
import com.dravolin.ibuzz.studentsRecord.model.StudentUiDataModel;
import com.dravolin.ibuzz.studentsRecord.services.StudentRecordWebService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StudentCategoryListActivity extends StandaloneActivity implements View.OnClickListener {

    private Intent intent;
    private RecyclerView rvPrograms;
    private LinearLayout llList;
    private Context context;
    private User user;
    private String[] dummy = {"Meal Plan", "Sports Program"};
    private ArrayList<StudentRecordModel> alData;
    private TextView name, className, tvTitle;
    private RoundedImageView childImage;
    private LocalPreferenceManager localInstance;
    private ImageView ivBack;
    /**
     * studentId is the user_id of the stored student and is the only key sent to the web service;
     * studentData holds the last response data as JSON.
     */
    private String strClass, strClassName, studentDetails, studentId,studentData;
    private EscortChild studentRecordData;
    /**
     * studentResponse is replaced on each successful response and handed straight to a new
     * adapter.
     */
    private ArrayList<EnrollmentProgramData> studentResponse, filterList;
    private Gson gson;
    /**
     * Kept from the latest response and attached to every category screen opened from the list.
     */
    private FeeHeadsWithSportsValue sportsFeeDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_category_list);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "StudentCategoryList");

        // The orientation is locked only when the portrait_only boolean resource is true, so
        // resource qualifiers can decide this per device.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        context = this;
        // Order matters here: initVariables creates gson and localInstance, which
        // getExtrasChildData uses, and getExtrasChildData sets studentRecordData, which
        // setChildData reads.
        initViews();
        initVariables();
        setToolBar();
        getExtrasChildData();
        setListeners();
        setChildData();

        Window window = getWindow();

        // A status bar colour takes effect only when the window draws system bar backgrounds and
        // is not translucent, hence the two flag changes before setting it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is fetched after onCreate and again each time the screen returns to the
        // foreground; without a connection the list keeps its previous contents and only a toast
        // appears.
        if (Utilities.isNetworkConnected(this)) {
            getStudentRecord();
        } else {
            Toast.makeText(context, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void setListeners() {
        ivBack.setOnClickListener(this);
    }

    private void setToolBar() {
        tvTitle.setText("Enrollment");
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
    }

    /**
     * The image is loaded only when profile_image is non-empty, so an empty value keeps the
     * layout's default avatar. A null profile_image is skipped as well.
     */
    private void setChildData() {
        name.setText(studentRecordData.name);
        className.setText(studentRecordData.grade);
        if (studentRecordData.profile_image != null && !studentRecordData.profile_image.equals("")) {
            Picasso.get().load(studentRecordData.profile_image)
                    .placeholder(R.drawable.default_avatar).resize(100, 100)
                    .centerCrop().into(childImage);
        }
    }

    /**
     * A new layout manager and adapter are set on every successful response, so the list always
     * matches the latest studentResponse.
     */
    private void setAdapter() {
        rvPrograms.setLayoutManager(new LinearLayoutManager(context));
        rvPrograms.setAdapter(
                new StudentListAdapter(context, studentResponse, new StudentListAdapter.onClickProgram() {
                    @Override
                    public void onCLickItem(String name, String metaKeys, ArrayList<String> possibleValues, String category, ArrayList<StudentUiDataModel> data, ArrayList<StudentCheckBoxModel> models) {
                        // The category string picks the target screen, and any category other than
                        // the two named ones falls through to MealCategoryActivity.
                        if (category.equalsIgnoreCase("Meal Charges")) {
                            intent = new Intent(context, MealCategoryActivity.class);
                        } else if (category.equalsIgnoreCase("Meal Plan")) {
                            intent = new Intent(context, SportCategoryActivity.class);
                        } else {
                            intent = new Intent(context, MealCategoryActivity.class);
                        }
                        // Each target receives the same set of extras: the sports fee details from
                        // the last response plus the tapped programme's data. This screen then
                        // finishes, so it is not left under the target.
                        intent.putExtra("student_sports_fee_details", sportsFeeDetails);
                        intent.putExtra("student_checkbox", models);
                        intent.putExtra("student_meta_keys", metaKeys);
                        intent.putExtra("student_name", name);
                        intent.putExtra("student_ui_data", data);
                        intent.putStringArrayListExtra("student_possible_values", possibleValues);
                        startActivity(intent);
                        finish();
                    }
                })
        );
    }

    private void initVariables() {
        alData = new ArrayList<StudentRecordModel>();
        filterList = new ArrayList<>();
        gson = new Gson();
        localInstance = LocalPreferenceManager.getInstance();
        // Each creation of this screen resets the "stringText" preference to false.
        LocalPreferenceManager.getInstance().setPreference("stringText", false);

    }

    private void initViews() {
        rvPrograms = findViewById(R.id.rvPrograms);
        // The header views are found with ids from the divineTouch R class, not this module's R.
        name = findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        className = findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        childImage = findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
    }

    private void getExtrasChildData() {
        // The preference must already hold a student written by the list fragment; when it is
        // absent, fromJson returns null and reading user_id fails.
        studentDetails = localInstance.getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
        studentId = studentRecordData.user_id;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen. StudentRecordActivity has to be
        // started again because it finished itself when it opened this one.
        super.onBackPressed();
        startActivity(new Intent(context, StudentRecordActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                startActivity(new Intent(context, StudentRecordActivity.class));
                finish();
                break;
        }
    }

    private void getStudentRecord() {
        // The progress indicator is hidden in both response branches, whether data arrived or not.
        showPd(true);
        try {
            new StudentRecordWebService().hitApi(context, studentId, new VolleyResponseInterface() {
                @Override
                public void onResponse(BaseModel response, String msg) {
                    if (response != null) {
                        showPd(false);
                        DataModel models = (DataModel) response;
                        if (models != null) {
                            // The status is compared as a string, ignoring case, against "200";
                            // any other status leaves the previous list in place and shows a
                            // toast.
                            if (models.getStatus().equalsIgnoreCase("200")) {
                                studentResponse = models.getResponse().getData().getEnrollmentProgrammesData();
                                sportsFeeDetails = models.getResponse().getData().getFeeHeadsWithSportsValue();
                                setAdapter();
                                // The whole data object is also saved as JSON under
                                // "student_set_up_details", replacing any copy stored earlier.
                                studentData = gson.toJson(models.getResponse().getData());
                                localInstance.setPreference("student_set_up_details", studentData);
                            } else {
                                Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        showPd(false);
                        Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } catch (Exception e) {

        }
    }
}
