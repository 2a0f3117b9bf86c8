/*
 * Shows the results of a finished quiz: a header with the question count, total points and the
 * user's marks, followed by a list of question details. onCreate binds views, reads quizzid,
 * courseid and quizzname from the launching Intent and tints the status bar. onResume calls
 * getDataApi, so the data is fetched again each time the screen comes to the front. The request
 * runs on a new thread and results arrive on the main thread, where onNext fills the header and
 * sets a fresh adapter. Both the back arrow and the system back key open QuizzListActivity and
 * close this screen.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.quizz.QuizzInterface;
import com.dravolin.ibuzz.quizz.adapter.ViewSubmissionAdapter;
import com.dravolin.ibuzz.quizz.model.ViewSubModel;
import com.dravolin.ibuzz.quizz.model.ViewSubmissionModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewSubmissionActivity extends StandaloneActivity implements View.OnClickListener {

    private RecyclerView rvData;
    private ImageView ivBack;
    private String quizzname, quizzid, courseid;
    private TextView tvChapter,tvNoQues,tvMaxMarks,tvMyMarks;
    private ArrayList<ViewSubmissionModel> listData;
    private LinearLayout llYourAnswer;
    private TextView tvQuestion;
    private TextView tvCorrect;
    private TextView tvCorrectAnswer;
    private TextView tvYourAnswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_submission);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"ViewSubmissionActivity" );
        initViews();
        initVariables();
        setListener();
        // Extras are read after the views are bound, so tvChapter exists; getDataApi runs later in
        // onResume, after quizzid is set.
        quizzid = getIntent().getStringExtra("quizzid");
        courseid = getIntent().getStringExtra("courseid");
        quizzname = getIntent().getStringExtra("quizzname");
        tvChapter.setText(quizzname);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
    }

    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        ViewSubmissionAdapter viewSubmissionAdapter = new ViewSubmissionAdapter(this,
                listData);
        rvData.setAdapter(viewSubmissionAdapter);
    }

    private void initVariables() {
    }

    private void initViews() {
        ivBack = findViewById(R.id.ivBack);
        rvData = findViewById(R.id.rvData);
        tvChapter = findViewById(R.id.tvChapter);
        tvNoQues = findViewById(R.id.tvNoQues);
        tvMaxMarks = findViewById(R.id.tvMaxMarks);
        tvMyMarks = findViewById(R.id.tvMyMarks);
    }

    private void setListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // Starts a new list screen instead of returning to an earlier one, then finishes
                // this screen.
                startActivity(new Intent(ViewSubmissionActivity.this, QuizzListActivity.class));
                finish();
                break;

            default:
                break;
        }
    }

    private void getDataApi() {
        showPd(true);
        String uid;
        // Students fetch their own submission; any other user fetches the one for the id stored
        // under "student_details".
        if (getActiveUser().isStudent()){
            uid = getActiveUser().getId();
        }else {
            uid = LocalPreferenceManager.getInstance().getStringPreference("student_details");
        }
        try {
            Log.d("quizzid",quizzid);
            Log.d("useridd", uid);
            ServiceGenerator.createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken())
                    .getViewSubmissionData(uid,quizzid)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ViewSubModel>>() {
                        // onCompleted and onError both hide the progress dialog, and on error the
                        // list keeps whatever it showed before.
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
                        public void onNext(final APIResponse<ViewSubModel> listAPIResponse) {
                            // Replaces listData and builds a new adapter over it each time data
                            // arrives.
                            listData  = listAPIResponse.getData().getQuestion_details();
                            tvNoQues.setText(listAPIResponse.getData().getQuiz_submission_detail().getAll_questions());
                            tvMaxMarks.setText(listAPIResponse.getData().getQuiz_submission_detail().getTotal_points());
                            tvMyMarks.setText(listAPIResponse.getData().getQuiz_submission_detail().getMy_marks());
                            setAdapter();
                        }
                    });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        getDataApi();
    }

    @Override
    public void onBackPressed() {
        // The system back key finishes this screen through super, and a new QuizzListActivity is
        // then started, matching the back arrow.
        super.onBackPressed();
        startActivity(new Intent(ViewSubmissionActivity.this, QuizzListActivity.class));
        finish();
    }
}
