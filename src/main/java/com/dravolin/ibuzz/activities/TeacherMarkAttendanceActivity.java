/*
 * Loads a student attendance list into MarkAttendanceAdapter in one of two modes, chosen by the
 * intent's "status" int. Status 0 fetches data for the logged-in teacher and one course. Any other
 * value fetches class-wise data for a school, a manageId and a start/end date range. Each fetch
 * subscribes to an RxJava observable on a new thread and handles results on the main thread. It
 * stores the returned list in adapter.completeData, then calls adapter.dateDidChanged with today's
 * date and sets the course name as heading. showProgress(true) is called before each fetch and
 * showProgress(false) on every terminal path.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.MarkAttendanceAdapter;
import com.dravolin.ibuzz.apis.AppClassWiseAttendanceService;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.AppTeacherAttendanceService;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.ClassWiseAttendanceList;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.ClassWiseResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.CourseResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentsAttendanceListData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherMarkAttendanceActivity extends StandaloneActivity{

    /**
     * Static, so it outlives the instance and is overwritten by every onCreate; the most recently
     * created screen's mode is what it holds.
     */
    public  static int attendanceStatus = 0;

    ListView studentsList;
    MarkAttendanceAdapter adapter;
    String subjectId;
    String courseName;
    /**
     * Static reference to the current screen's warning view, reassigned and hidden in each
     * onCreate.
     */
    public static TextView warningText;

    String schoolId;

    User activeUser;

    String manageId;
    String startDate;
    String endDate;

    public ProgressBar progressBar;


    /**
     * Declared but not assigned here; fetched lists go straight into adapter.completeData instead.
     */
    List<StudentAttendanceData> dataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_markattendance);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "TeacherAttendanceMarkedScreen");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }

        Intent intent = getIntent();
        // getExtras() must be non-null; a missing "status" key yields 0 and therefore course mode.
        attendanceStatus = intent.getExtras().getInt("status");

        activeUser = getActiveUser();

        studentsList = (ListView)findViewById(R.id.list);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // MULTIPLY tints the indeterminate spinner drawable with the given colour without
        // replacing it.
        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor("#03A9F4"),
                PorterDuff.Mode.MULTIPLY);

        warningText =(TextView)findViewById(R.id.warning_text);
        warningText.setVisibility(View.GONE);

        adapter = new MarkAttendanceAdapter(this);
        courseName = intent.getExtras().getString("courseName","");
        // The adapter is attached empty; it is filled later, when onNext sets completeData and
        // calls dateDidChanged.
        studentsList.setAdapter(adapter);
        if(attendanceStatus == 0){

            // Adapter ids are set before fetchData so they are in place when onNext populates the
            // adapter.
            subjectId = intent.getExtras().getString("courseId","");
            adapter.courseId = subjectId;
            adapter.teacherId = activeUser.getId();
            fetchData();

        }else{
            schoolId = intent.getExtras().getString("schoolId","");
            manageId = intent.getExtras().getString("manageId","");
            startDate = intent.getExtras().getString("startDate","");
            endDate = intent.getExtras().getString("endDate","");
            // In class mode the adapter's courseId field carries the school id, alongside
            // manageId.
            adapter.courseId = schoolId;
            adapter.manageId = manageId;
            fetchClassData();
        }



    }


    /**
     * Pairs spinner visibility with disableUserInteraction(show), so input is blocked for exactly
     * as long as the spinner shows.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        disableUserInteraction(show);
    }

    private void fetchClassData() {
        showProgress(true);
        // Captured so the anonymous Observer can pass this activity to Alert.show.
        final TeacherMarkAttendanceActivity activity = this;
        try {

            Log.i("bhai ye hai","school id " + schoolId + " manageId " + manageId + " startDate " + startDate + " endDate " + endDate);

            // The attendance service is built per call with the session token current at that
            // moment.
            AppClassWiseAttendanceService service = ServiceGenerator.createAppService(App.ATTENDANCE, AppClassWiseAttendanceService.class, UserSession.getInstance().getToken());
            Observable<ClassWiseResponse> observableSchedule = service.getdata(schoolId,manageId,startDate,endDate);

            // subscribeOn moves the network call off the main thread; observeOn returns every
            // callback to the main thread, where the adapter and views are updated.
            observableSchedule.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ClassWiseResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // RxJava ends with either onCompleted or onError, so exactly one of
                            // them hides the progress.
                            showProgress(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);

                            try {
                                // Any exception from getString or Alert.show is caught and
                                // ignored, so the error path ends without a second failure.
                                Alert.show(activity, getString(R.string.error), e.getMessage());

                            } catch (Exception e2) {
                            }

                        }

                        @Override
                        public void onNext(ClassWiseResponse response) {
                            // The response payload is cast to ClassWiseAttendanceList; an
                            // exception thrown in onNext is passed to onError by RxJava's
                            // subscriber wrapper.
                            adapter.completeData = ((ClassWiseAttendanceList)response.getData()).classAttendance;

                            Calendar cal = Calendar.getInstance();
                            System.out.println("Current time => "+cal.getTime());

                            // The pattern gives a four-digit year, two-digit month (MM) and
                            // two-digit day (dd), joined by hyphens, using the default locale.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String finalDate = simpleDateFormat.format(cal.getTime());
                            adapter.headingString = courseName;
                            // headingString is set first so the adapter has the course name when
                            // dateDidChanged runs.
                            adapter.dateDidChanged(finalDate);
                        }
                    });


        } catch (IllegalStateException e) {
            showProgress(false);

        } catch (Exception e) {
            showProgress(false);

        }



    }

    /**
     * Course-mode counterpart of fetchClassData: same threading and callbacks, but it queries by
     * teacher id and course id and reads studentAttendance.
     */
    private void fetchData() {
        showProgress(true);
        final TeacherMarkAttendanceActivity activity = this;
        try {

            Log.i("bhai ye hai","scene" + activeUser.getId() + " ss " + subjectId);

   AppTeacherAttendanceService service = ServiceGenerator.createAppService(App.ATTENDANCE, AppTeacherAttendanceService.class, UserSession.getInstance().getToken());
            // Arguments are the active user's id, then the course id taken from the "courseId"
            // extra.
            Observable<CourseResponse> observableSchedule = service.getdata(activeUser.getId(),subjectId);

            observableSchedule.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CourseResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);

                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());

                            } catch (Exception e2) {
                            }

                        }

                        @Override
                        public void onNext(CourseResponse response) {
                            // Cast to StudentsAttendanceListData; a mismatched payload type fails
                            // here and is routed to onError.
                            adapter.completeData = ((StudentsAttendanceListData)response.getData()).studentAttendance;

                            Calendar cal = Calendar.getInstance();
                            System.out.println("Current time => "+cal.getTime());

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String finalDate = simpleDateFormat.format(cal.getTime());
                            adapter.headingString = courseName;
                            adapter.dateDidChanged(finalDate);
                        }
                    });


        } catch (IllegalStateException e) {
            showProgress(false);

        } catch (Exception e) {
            showProgress(false);

        }



    }
}
