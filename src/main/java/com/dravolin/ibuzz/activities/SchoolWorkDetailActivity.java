/*
 * Shows one school-work entry as a list, titled with its course name. With the isFromFeeds extra
 * it fetches the entry using the assignmentId and assignmentUserId extras and stores the result in
 * the static schoolWorkdata. Otherwise it uses whatever a caller left in that static. setAdapter
 * reads only the static, so it runs only after the static is filled.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.SchoolWorkDetailAdapter;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.AssignmentsFromFeedModel;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.SchoolWorkWebServices;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class SchoolWorkDetailActivity extends StandaloneActivity {

    /**
     * Shared across instances: a caller fills it before starting this screen, and a feed fetch
     * overwrites it, so later openings without isFromFeeds show the last fetched entry.
     */
    public static SchoolWorkDateWiseData schoolWorkdata;
    ListView detailList;
    SchoolWorkDetailAdapter adapter;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schoolwork_detail_activity);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "SchoolWorkDetailScreen");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        final Intent intent = getIntent();
        // A missing extra counts as false, so the static data is used.
        boolean isFromFeeds = intent.getBooleanExtra("isFromFeeds", false);

        detailList = (ListView) findViewById(R.id.detail_list);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ImageView imageView = (ImageView) findViewById(R.id.ivBack);
        imageView.setBackgroundResource(R.drawable.white_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without isFromFeeds, the adapter is set from the static schoolWorkdata.
        if (isFromFeeds) {
            // The progress indicator stays up until the service's callback runs.
            fetchSchoolWorkFromFeeds();
        } else if (schoolWorkdata != null) {
            // When the static is null neither branch runs, so the list stays empty and the title
            // is left unchanged.
            setAdapter();
            tvTitle.setText(schoolWorkdata.courseName);
        }


    }

    /**
     * Requires schoolWorkdata to be non-null; it sets the activity title as well as the list's
     * adapter.
     */
    private void setAdapter() {
        adapter = new SchoolWorkDetailAdapter(this, schoolWorkdata);
        detailList.setAdapter(adapter);
        setTitle(schoolWorkdata.courseName);
    }

    private void fetchSchoolWorkFromFeeds() {
        String assignmentID = getIntent().getStringExtra("assignmentId");
        String assignmentUserId = getIntent().getStringExtra("assignmentUserId");
        showPd(true);
        SchoolWorkWebServices schoolWorkWebServices = new SchoolWorkWebServices();
        schoolWorkWebServices.hitAssignmentApiFromFeeds(context, assignmentID, assignmentUserId, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String errorMessage) {
                // The error message is not read; a null response or a response with no data both
                // end in the "No Data Found" toast.
                AssignmentsFromFeedModel dataFromFeed = (AssignmentsFromFeedModel) response;
                if (dataFromFeed != null) {
                    // If the model exists but carries no data, the progress is hidden and a
                    // message is shown.
                    if (dataFromFeed.getData() != null) {

                        // Writing the fetched entry into the static lets setAdapter, which reads
                        // only the static, display it.
                        schoolWorkdata = dataFromFeed.getData();
                        schoolWorkdata.toString();
                        setAdapter();
                        tvTitle.setText(schoolWorkdata.courseName);
                        showPd(false);
                    } else {
                        showPd(false);
                        Toast.makeText(SchoolWorkDetailActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showPd(false);
                    Toast.makeText(SchoolWorkDetailActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
