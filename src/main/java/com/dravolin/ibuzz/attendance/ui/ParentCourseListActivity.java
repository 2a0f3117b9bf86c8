/*
 * Lists the courses for the student picked on the attendance screen. The student id is read once
 * in onCreate from the static AttendanceActivity.clickedSiblingId, so that field must be set
 * before this activity starts. Each onResume clears childIdList and fetches again, and the
 * response is appended on the main thread with a new adapter bound over the list.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.attendance.AttendanceInterface.PeriodWiseInterface;
import com.dravolin.ibuzz.attendance.adapter.ParentCourseListAdapter;
import com.dravolin.ibuzz.attendance.models.CourseListModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParentCourseListActivity extends StandaloneActivity {
    private TextView tvTitle;
    private ImageView ivBack;
    private RecyclerView rv;
    private Context context;
    private String studentId;
    /**
     * Cleared in onResume before each fetch so that repeated resumes do not add duplicate courses.
     */
    private ArrayList<CourseListModel> childIdList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_course_list);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ParentCourseActivity");

        context = this;
        initViews();
        setToolBar();


    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Course");
    }

    @Override
    protected void onResume() {
        super.onResume();
        childIdList.clear();
        fetchCourseViseStudent();
    }

    private void initViews() {


        rv = findViewById(R.id.rv);
        // Read once here, not in onResume, so later writes to the static field do not change this
        // screen's student.
        studentId = AttendanceActivity.clickedSiblingId;

    }

    /**
     * Builds a new layout manager and adapter on every response instead of notifying an existing
     * adapter.
     */
    private void setAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        ParentCourseListAdapter adapter = new ParentCourseListAdapter(context, childIdList);
        rv.setAdapter(adapter);
    }

    /**
     * Sends the request on a new thread and handles onNext on the main thread. The catch blocks
     * only handle failures thrown while building or subscribing; network errors go to onError.
     */
    private void fetchCourseViseStudent() {
        showPd(true);
        try {

            Log.d("studentid", studentId);
            Log.d("schoolid", getActiveUser().getSchoolId());
            PeriodWiseInterface studentWiseAttendanceInterface = ServiceGenerator.createCourseAttendanceService(PeriodWiseInterface.class, UserSession.getInstance().getToken());
            Observable<APIResponse<ArrayList<CourseListModel>>> fetchStudentWiseDataObservable;
            fetchStudentWiseDataObservable = studentWiseAttendanceInterface.getCourseListData(studentId, getActiveUser().getSchoolId());
            fetchStudentWiseDataObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<ArrayList<CourseListModel>>>() {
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
                public void onNext(APIResponse<ArrayList<CourseListModel>> apiResponse) {
                    if (apiResponse != null) {

                        // Appends rather than replaces, relying on the clear in onResume to start
                        // each fetch from an empty list.
                        childIdList.addAll(apiResponse.getData());
                        setAdapter();

                    }
                }
            });

        } catch (IllegalStateException e) {
            showPd(false);

            Log.d("illegalException", e.toString());

        } catch (Exception e) {
            showPd(false);
            Log.d("OutsideException", e.toString());

        }


    }
}
