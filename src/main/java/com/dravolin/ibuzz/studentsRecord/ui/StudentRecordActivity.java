/*
 * Shows a stored student's header and a menu with a single row, "Enrollment", which leads to
 * StudentCategoryListActivity. The student comes from the JSON saved under the "student_details"
 * preference. onCreate fixes the order of setup so the parsed student, the row list and the
 * adapter all exist before they are used. Opening the enrollment row finishes this activity.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.studentsRecord.adapter.StudentListAdapter;
import com.dravolin.ibuzz.studentsRecord.adapter.StudentRecordAdapter;
import com.dravolin.ibuzz.studentsRecord.model.StudentEnrollmentModel;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StudentRecordActivity extends StandaloneActivity implements View.OnClickListener {

    private RecyclerView rvPrograms;
    private Context context;
    private User user;
    private EscortChild child;
    /**
     * Holds the label of the only row in the menu.
     */
    private String[] dummy = {"Enrollment"};
    private ArrayList<StudentEnrollmentModel> alData;
    private TextView name,className,tvName;
    private RoundedImageView childImage;
    private ImageView ivBack;
    private StudentListAdapter studentListAdapter;
    private String studentDetails;
    private EscortChild studentRecordData;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_record);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "StudentRecordActivity");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        context= this;
        // getExtrasChildData runs first because it creates gson and sets studentRecordData, which
        // setChildData needs. initVariables must precede setModel, which adds to alData, and
        // setModel must precede setAdapter so the adapter gets its one row.
        getExtrasChildData();
        initViews();
        initVariables();
        setToolBar();
        setListeners();
        setChildData();
        setModel();
        setAdapter();

        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
    }

    private void setToolBar(){
        tvName.setText("Student Record");
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
    }

    private void setChildData(){
        name.setText(studentRecordData.name);
        className.setText(studentRecordData.grade);
        // Only a non-empty image URL is loaded, so otherwise the layout avatar stays. A null value
        // is skipped as well.
        if (studentRecordData.profile_image != null && !studentRecordData.profile_image.equals("")){
            Picasso.get().load(studentRecordData.profile_image)
                    .placeholder(R.drawable.default_avatar).resize(100,100)
                    .centerCrop().into(childImage);
        }
    }

    private void setListeners() {
        ivBack.setOnClickListener(this);

    }

    private void setAdapter() {
        rvPrograms.setLayoutManager(new LinearLayoutManager(context));
        // Tapping the row opens the category list and finishes this activity, which is why the
        // category screen starts this one again on back.
        rvPrograms.setAdapter(new StudentRecordAdapter(context,alData,new StudentRecordAdapter.onClickProgram(){
            @Override
            public void onCLickItem() {
                Intent intent=new Intent(context, StudentCategoryListActivity.class);
                intent.putExtra("student_list", child);
                startActivity(intent);
                finish();
            }
        }));
    }

    /**
     * Builds the only row from dummy[0], setting the label both through the constructor and
     * through setTvName.
     */
    private void setModel(){
        StudentEnrollmentModel model=new StudentEnrollmentModel(dummy[0]);
        model.setTvName(dummy[0]);
        alData.add(model);
    }


    private void initVariables() {
        alData=new ArrayList<StudentEnrollmentModel>();
    }

    private void initViews() {
        rvPrograms=findViewById(R.id.rvPrograms);
        name = findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        className = findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        childImage = findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        tvName = findViewById(R.id.tvTitle);
        ivBack = ( ImageView ) findViewById(R.id.ivBack);

    }

    private void getExtrasChildData() {
        gson = new Gson();
        // This preference must hold a student written by the list fragment; when it is absent,
        // fromJson returns null and setChildData fails on it.
        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // Unlike the category screen, back here only finishes and starts nothing new.
                finish();
                break;
        }
    }
}
