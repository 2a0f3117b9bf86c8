package com.dravolin.ibuzz.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.SchoolWorkDetailAdapter;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * Details of one school work entry picked on the parent calendar (SchoolWorkActivity): dates and
 * course, title, description and attachments, through SchoolWorkDetailAdapter. It is started with
 * no extras; the caller puts the entry in the static schoolWorkdata. SchoolWorkDetailActivity is
 * the feed version of this screen, which fetches its entry by id instead.
 */
public class AssignmentsDetailActivity extends StandaloneActivity {

    /** The entry to show; set by SchoolWorkActivity when a calendar item is tapped. */
    public static SchoolWorkDateWiseData schoolWorkdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schoolwork_detail_activity);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "AssignmentsDetailScreen");
        // Orientation is locked only where the resource says so, for example on phones and not on
        // tablets.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ListView detailList = findViewById(R.id.detail_list);
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The entry is not in the intent, so it can be null, for example after the process was
        // recreated. The screen then closes before anything reads it.
        if (schoolWorkdata == null) {
            finish();
            return;
        }
        // The title bar shows the course name, not the entry's title.
        tvTitle.setText(schoolWorkdata.courseName);
        detailList.setAdapter(new SchoolWorkDetailAdapter(this, schoolWorkdata));
    }
}
