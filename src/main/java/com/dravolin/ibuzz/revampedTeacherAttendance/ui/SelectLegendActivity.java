/*
 * Shows a list of attendance legends and hands the tapped one back to the starting screen through
 * setResult, then closes. When both the "college_feature_enable" preference and the
 * "is_previous_date" extra equal "1", the "KEY_LEGEND_LIST" extra is read as JEPLLegendModel items
 * and shown with SelectPreviousDateLegendAdapter. Otherwise it is read as LegendsModel items and
 * shown with SelectLegendsAdapter. The optional "KEY_STUDENT_MODEL" extra decides the result code
 * and whether the student position is returned. The back icon closes without a result, and the pin
 * icon opens HelpSupportActivity and closes this screen.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.attendance.models.JEPLLegendModel;
import com.dravolin.ibuzz.attendance.models.LegendsModel;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.SelectLegendsAdapter;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.SelectPreviousDateLegendAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.List;

public class SelectLegendActivity extends AppCompatActivity  {

    List<LegendsModel> legendsList;
    List<JEPLLegendModel> previousDayLegendsList;

    RecyclerView recyclerView;
    SelectLegendsAdapter adapter;
    SelectPreviousDateLegendAdapter selectPreviousDateLegendAdapter;
    StudentAttendanceData studentModel;
    /**
     * Sent back as the "selected_student_pos" result extra only when a student model was passed.
     * onCreate replaces the -1 with the extra, which defaults to 0 when absent.
     */
    int selected_student_pos = -1;
    private ImageView tvBack;
    private String isCollege;
    private ImageView ivPin;
    private String ispreviousDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_legend);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"SelectLegendActivity");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        ispreviousDate = getIntent().getStringExtra("is_previous_date");
        isCollege = LocalPreferenceManager.getInstance().getStringPreference("college_feature_enable");
        // Only one of the two list fields is filled. The same condition is tested again below to
        // pick the adapter, so both checks must change together.
        if (!(isCollege.equalsIgnoreCase("1") && ispreviousDate.equalsIgnoreCase("1"))) {
            legendsList = (List<LegendsModel>) getIntent().getSerializableExtra("KEY_LEGEND_LIST");
        } else {
            previousDayLegendsList = (List<JEPLLegendModel>) getIntent().getSerializableExtra("KEY_LEGEND_LIST");
        }
        studentModel = (StudentAttendanceData) getIntent().getSerializableExtra("KEY_STUDENT_MODEL");
        selected_student_pos = getIntent().getIntExtra("selected_student_pos", 0);
        initViews();
        // If the chosen list is null, for instance when the extra is missing, no adapter is set.
        // The list then stays empty while the two icons still work.
        if (isCollege.equalsIgnoreCase("1") && ispreviousDate.equalsIgnoreCase("1") && previousDayLegendsList != null) {
            setPreviousLegendsAdapter();
        } else if (legendsList != null) {
            setLegendsAdapter();
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectLegendActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                // Finishing here without setResult means the caller receives RESULT_CANCELED.
                // Returning from the help screen does not reopen this one.
                finish();
            }
        });
    }

    private void initViews() {
        recyclerView = findViewById(R.id.legendsRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvBack = findViewById(R.id.tvBack);
        ivPin = findViewById(R.id.ivPin);
    }

    private void setLegendsAdapter() {
        adapter = new SelectLegendsAdapter(this,legendsList, studentModel, new SelectLegendsAdapter.SelLegendCallBack() {
            @Override
            public void onLegendSelected(LegendsModel model) {
                // The result code is 777, with the student position, when a student model was
                // passed, and 98 with only the legend otherwise. The caller tells the two cases
                // apart by this code.
                int result_code=-1;
                Intent intent = new Intent();
                intent.putExtra("selected_legend",model);
                if(studentModel!=null){
                    result_code=777;
                    intent.putExtra("selected_student_pos",selected_student_pos);
                }
                else {
                    result_code=98;
                }
                // The result must be set before finish so it reaches the caller's
                // onActivityResult.
                setResult(result_code,intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void setPreviousLegendsAdapter() {
        selectPreviousDateLegendAdapter = new SelectPreviousDateLegendAdapter(this,previousDayLegendsList, studentModel, new SelectPreviousDateLegendAdapter.SelLegendCallBack() {
            @Override
            public void onLegendSelected(JEPLLegendModel model) {
                int result_code=-1;
                Intent intent = new Intent();
                intent.putExtra("selected_legend",model);
                if(studentModel!=null){
                    // Uses 111 and 99 instead of 777 and 98, so the caller can tell a
                    // JEPLLegendModel result from a LegendsModel one under the same
                    // "selected_legend" key.
                    result_code=111;
                    intent.putExtra("selected_student_pos",selected_student_pos);
                }
                else {
                    result_code=99;
                }
                setResult(result_code,intent);
                finish();
            }
        });
        recyclerView.setAdapter(selectPreviousDateLegendAdapter);
    }

}
