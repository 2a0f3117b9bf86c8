/*
 * Shows the files attached to one evaluated assignment submission as a vertical list. On creation
 * it reads the course name from the intent and puts it in the toolbar title. Every time the screen
 * resumes, it asks the assignment service for the evaluation using three static ids that callers
 * set before starting it. The returned attachments are handed to a list adapter on the main
 * thread.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.EvalutedAssignmentAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewEvaluationModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluatedAssignmentActivity extends StandaloneActivity {

    private RecyclerView rvData;
    private String course;
    private TextView tvTitle;
    private TextView tvTitlee;
    private TextView tvDate;
    private ImageView ivBack;
    /**
     * Together with assignmentId and assignUserId, this is one of the three ids sent to
     * getViewEvaluation. They are static, so they are shared by every instance and must be set
     * before the screen resumes, because the request sends them exactly as they are.
     */
    public static String submissionId;
    private String studentId;
    public static CoursePostAssignmentmodel coursePostAssignmentmodel;
    public static String assignmentId;
    public static String assignUserId;
    private String studentName;

    private TextView tvSubmittedBy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluated_assignment);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "EvaluatedAssignmentScreen");
        initViews();
        // This has to run before setToolBar, because the toolbar title is taken from course, and
        // course is filled in here.
        getExtras();
        initVariable();
        setToolBar();
        setListener();

    }

    private void initViews() {
        rvData = findViewById(R.id.rvData);
        tvTitlee=findViewById(R.id.tvTitlee);
        tvDate=findViewById(R.id.tvDate);
        tvSubmittedBy=findViewById(R.id.tvSubmittedBy);
    }

    private void getExtras() {
        course = getIntent().getStringExtra("course");
        studentId=getIntent().getStringExtra("studentId");
        studentName=getIntent().getStringExtra("name");
    }

    private void initVariable() {

    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText(course);
    }

    private void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The evaluation is fetched again on every resume, so coming back to this screen reloads
        // the list.
        hitViewEvaluationApi();
    }

    private void hitViewEvaluationApi() {
        Log.d("subassignid",submissionId+" "+assignmentId+ " "+assignUserId);
        try {
            // The service is built with the current session token. The call runs on a new thread,
            // and its callbacks are delivered on the main thread so they can update views
            // directly.
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class,
                    UserSession.getInstance().getToken())
                    .getViewEvaluation(submissionId,assignmentId,assignUserId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ViewEvaluationModel>>() {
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
                        public void onNext(APIResponse<ViewEvaluationModel> response) {
                            // Each response replaces both the layout manager and the adapter, so
                            // the list shows only the attachments from the most recent response.
                            rvData.setLayoutManager(new LinearLayoutManager(EvaluatedAssignmentActivity.this));
                            rvData.setAdapter(new EvalutedAssignmentAdapter(EvaluatedAssignmentActivity.this, response.getData().getAttachments()));

                        }
                    });
        } catch (java.lang.IllegalStateException ex) {
            showPd(false);
            Log.d("illegalException", ex.toString());
        }
        catch (Exception exx){
            showPd(false);
            Log.d("OutsideException",exx.toString());
        }

    }
}
