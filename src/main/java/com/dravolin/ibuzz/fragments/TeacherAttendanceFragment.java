/*
 * Shows a teacher's attendance in a single ListView that switches between a subject-wise adapter
 * and a class-wise adapter. onActivityCreated finds the views in the host activity, wires the two
 * toggle buttons and starts fetchData. fetchData loads the active user's attendance on a new
 * thread and delivers it on the main thread. Both adapters share one response object, and its
 * status value decides which empty-data warning appears and whether the class-wise view opens
 * first. While loading, the progress bar shows and the window ignores touches. Tapping a row opens
 * TeacherMarkAttendanceActivity with extras taken from the chosen entry.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.TeacherMarkAttendanceActivity;
import com.dravolin.ibuzz.adapters.ClassWiseAttendanceAdapter;
import com.dravolin.ibuzz.adapters.SubjectWiseAttendanceAdapter;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.AppAvailAlert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherAttendanceFragment extends NavigationFragment implements AdapterView.OnItemClickListener {

    ListView attendanceList;
    SubjectWiseAttendanceAdapter adapter;
    ClassWiseAttendanceAdapter adapter2;
    User activeUser;
    private TextView warningText;
    private ProgressBar progressBar;
    private Subscription fetchSubscription;
    /**
     * Copied from the response's status and 0 until a response arrives. showWarning reads 0 as no
     * data for either view, 1 as no class-wise data and 2 as no subject-wise data.
     */
    private int attendanceTypeStatus;
    Button subjectWise, classWise;
    /**
     * 0 means the subject-wise view is selected and 1 means class-wise. onItemClick uses it to
     * pick the list and passes it on as the "status" extra.
     */
    public int attendanceStatus = 0;

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        // The views are looked up through the activity, so the layout from onCreateView must
        // already be attached by this point.
        warningText = (TextView)getActivity().findViewById(R.id.warning_text);
        warningText.setVisibility(View.GONE);
        progressBar = (ProgressBar)getActivity().findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        activeUser = getActiveUser();
        attendanceList = (ListView) getActivity().findViewById(R.id.subjectWise_list);
        adapter = new SubjectWiseAttendanceAdapter(getActivity());
        adapter2 = new ClassWiseAttendanceAdapter(getActivity());

        subjectWise = (Button) getActivity().findViewById(R.id.subjectwise);
        classWise = (Button) getActivity().findViewById(R.id.classwise);
        subjectWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubjectWise();
            }
        });
        classWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassWise();
            }
        });
        // Until the response arrives the list has no adapter, so there are no rows to click.
        fetchData();
        attendanceList.setOnItemClickListener(this);
    }

    private void showSubjectWise(){
        subjectWise.setBackground(getActivity().getResources().getDrawable(R.drawable.round_btn));
        classWise.setBackground(getActivity().getResources().getDrawable(R.drawable.round_button_unselect));
        // attendanceStatus is set before showWarning because showWarning reads it.
        attendanceStatus = 0;
        showWarning();
        attendanceList.setAdapter(adapter);
    }

    private void showClassWise(){
        classWise.setBackground(getActivity().getResources().getDrawable(R.drawable.round_btn));
        subjectWise.setBackground(getActivity().getResources().getDrawable(R.drawable.round_button_unselect));
        attendanceStatus = 1;
        showWarning();
        attendanceList.setAdapter(adapter2);
    }
    /**
     * Example: with status 2 and subject-wise selected, the warning shows; switching to class-wise
     * hides it.
     */
    private void showWarning()
    {
        if(attendanceStatus == 0) {
            if (attendanceTypeStatus == 2 || attendanceTypeStatus == 0) {
                warningText.setText("No data to show for subjectwise attendance.");
                warningText.setVisibility(View.VISIBLE);
            } else {
                warningText.setVisibility(View.GONE);
            }
        }
        else
        {
            if (attendanceTypeStatus == 1 || attendanceTypeStatus == 0) {
                warningText.setText("No data to show for classwisr attendance.");
                warningText.setVisibility(View.VISIBLE);
            } else {
                warningText.setVisibility(View.GONE);
            }
        }

    }
    /**
     * The spinner and touch blocking are tied together, so the user cannot switch views or tap
     * rows while a request runs.
     */
    private void showProgress(boolean show)
    {
        progressBar.setVisibility(show ? View.VISIBLE: View.GONE);
        disableUserInteraction(show);
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches for the whole activity window, so it has to be cleared on
     * every exit path. onCompleted, onError, both catch blocks and onDestroyView clear it.
     */
    public void disableUserInteraction(Boolean disable){
        if(disable){
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
    private void fetchData() {
        showProgress(true);
        // Captured when the request starts; onError uses it for the alert.
        final Activity activity = getActivity();
        try {
            TeacherAttendanceService attendanceService = ServiceGenerator.createAppService(App.ATTENDANCE, TeacherAttendanceService.class, UserSession.getInstance().getToken());
            // The request runs on a new thread and is observed on the main thread so the callbacks
            // can touch views. The subscription is kept so onDestroyView can cancel it.
            fetchSubscription = attendanceService.getdata(activeUser.getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TeacherAttendanceResponse>() {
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
                                // Any exception from showing the alert is ignored.
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(TeacherAttendanceResponse response) {
                            Log.i("test : ",""+"y : "+response.getData().appAvail);
                            // When appAvail is 0, an alert is shown and the adapters get no data;
                            // onCompleted still hides the progress bar.
                            if (response.getData().appAvail == 0) {
                                AppAvailAlert.show(getActivity(),"Alert",getString(R.string.attendance_app_not_available));
                            } else {
                                // Both adapters receive the same data object, so either view reads
                                // one response.
                                adapter.dataSource = response.getData();
                                adapter2.dataSource = response.getData();
                                attendanceTypeStatus = adapter.dataSource.status;
                                showWarning();
                                // The subject-wise view is shown first. If status is 2 (no
                                // subject-wise data), showClassWise then switches the list and
                                // button highlight to class-wise.
                                attendanceList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                if (attendanceTypeStatus == 2) {
                                    showClassWise();
                                }
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public TeacherAttendanceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself.
        return inflater.inflate(R.layout.teacher_attendance_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // The field is null if no subscription was made. Unsubscribing stops callbacks from
        // touching views after they are destroyed.
        if (fetchSubscription != null) {
            fetchSubscription.unsubscribe();
        }
        disableUserInteraction(false);
        super.onDestroyView();
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Attendance;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes subjectAttendance or classAttendance depending on attendanceStatus.
        // Both are read through adapter.dataSource, the same object adapter2 holds.
        if(attendanceStatus == 0) {
            Intent intent = new Intent(getActivity(), TeacherMarkAttendanceActivity.class);
            intent.putExtra("status", attendanceStatus);
            intent.putExtra("courseId", adapter.dataSource.subjectAttendance.get(position).course.courseId);
            intent.putExtra("courseName", adapter.dataSource.subjectAttendance.get(position).course.courseName);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
        else
        {
            Intent intent = new Intent(getActivity(), TeacherMarkAttendanceActivity.class);
            intent.putExtra("status", attendanceStatus);
            intent.putExtra("manageId", adapter.dataSource.classAttendance.get(position).classes.manageId);
            intent.putExtra("schoolId", adapter.dataSource.classAttendance.get(position).classes.schoolId);
            intent.putExtra("startDate", adapter.dataSource.classAttendance.get(position).classes.fromDate);
            intent.putExtra("endDate", adapter.dataSource.classAttendance.get(position).classes.toDate);
            // For a class-wise row, the class name is sent under the "courseName" key.
            intent.putExtra("courseName", adapter.dataSource.classAttendance.get(position).classes.className);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}
