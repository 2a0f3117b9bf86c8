/*
 * Shows an attendance summary list. A parent gets the rows the server returns, and a student gets
 * a single row built from their own totals. Views are looked up through the activity in
 * onActivityCreated, after onCreateView has inflated the layout, and the role of the active user
 * decides which request runs. A user who is neither parent nor student triggers no fetch. Both
 * requests go to the attendance app service with the user id and the current session, and their
 * results become childListAdapter.dataSource.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.adapters.ChildListAdapter;
import com.dravolin.ibuzz.adapters.SubAttendanceAdapter;
import com.dravolin.ibuzz.apis.AppAttendanceService;
import com.dravolin.ibuzz.apis.AppStudentAttService;
import com.dravolin.ibuzz.apis.interfaces.attendance.AttedanceResponse;
import com.dravolin.ibuzz.apis.interfaces.attendance.AttendanceStudentResponse;
import com.dravolin.ibuzz.apis.interfaces.attendance.AttendanceUserData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BlankFragment extends NavigationFragment implements AdapterView.OnItemClickListener{
    private ProgressBar progressBar;

    /**
     * Its dataSource is replaced by whichever fetch runs.
     */
    protected  ChildListAdapter childListAdapter;
    protected ListView childListView;
    protected SubAttendanceAdapter subAttendanceAdapter;

    /**
     * Each student fetch appends one row, so a repeat fetch in the same instance adds another row
     * instead of replacing the first.
     */
    List<AttendanceUserData> studentAttedanceData = new ArrayList<>();

    User activeUser;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Found through the activity rather than the fragment's view, which works because
        // onActivityCreated runs after the inflated view is attached.
        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);

        // MULTIPLY tints the spinner drawable with the given colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"),
                PorterDuff.Mode.MULTIPLY);

        activeUser = getActiveUser();

        childListView = (ListView) getActivity().findViewById(R.id.child_list);
        // Reads the static MainActivity.appType at this moment and hands it to the adapter.
        childListAdapter = new ChildListAdapter(getActivity(), MainActivity.appType);
        childListView.setAdapter(childListAdapter);

        // The parent check runs first, so a user for whom both checks are true gets the parent
        // fetch.
        if (activeUser.isParent()) {
            fetchData();
        } else if (activeUser.isStudent()) {
            fetchStudentData();
        }
        childListView.setOnItemClickListener(this);

    }
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


    }



    /**
     * Turns the student's totals (leave, absent, present and working days) into one
     * AttendanceUserData row. It appends that row to studentAttedanceData and points the adapter
     * at that list.
     */
    private void fetchStudentData() {
        showProgress(true);
        final Activity activity = getActivity();
        try {
            // The session string is sent together with the user id, so the totals cover the
            // current session.
            String session = ConstantsFile.currentSession();
           AppStudentAttService service =ServiceGenerator.createAppService(App.ATTENDANCE,AppStudentAttService.class,
                   UserSession.getInstance().getToken());
            Log.i("print id : ","id is "+activeUser.getId());
            service.getdata(activeUser.getId(),session)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AttendanceStudentResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                // Uses the activity captured before subscribing, because this
                                // callback runs later when getActivity may no longer return it.
                                // Any failure to show the alert is ignored.
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception swallow) {
                            }

                        }

                        @Override
                        public void onNext(AttendanceStudentResponse response) {

                            AttendanceUserData userData = new AttendanceUserData();
                            userData.total_leave = response.getData().total_leave;
                            userData.total_absent = response.getData().total_absent;
                            userData.total_present = response.getData().total_present;
                            // The user id comes from the session user, not from the response.
                            userData.userId = activeUser.getId();
                            userData.working_days = response.getData().working_days;
                            studentAttedanceData.add(userData);

                            // The adapter shares the accumulating list, so it shows every row
                            // appended so far.
                            childListAdapter.dataSource = studentAttedanceData;
                            childListAdapter.notifyDataSetChanged();
                        }
                    });
        } catch (IllegalStateException ise) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }

    /**
     * Parent path: the list from the response replaces dataSource as a whole, one row per entry
     * returned.
     */
    private void fetchData() {
        showProgress(true);
        final Activity activity = getActivity();
        try {
            String session = ConstantsFile.currentSession();
            AppAttendanceService service = ServiceGenerator.createAppService(App.ATTENDANCE,AppAttendanceService.class,
                    UserSession.getInstance().getToken());
            service.getdata(activeUser.getId(),session)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AttedanceResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception swallow) {
                            }

                        }

                        @Override
                        public void onNext(AttedanceResponse response) {

                            childListAdapter.dataSource = response.getData().getDataList();
                            childListAdapter.notifyDataSetChanged();
                        }
                    });
        } catch (IllegalStateException ise) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout; lookups and fetching happen in onActivityCreated.
        View view = inflater.inflate(R.layout.activity_attendance, container, false);

        return view;


    }



    @Override
    public NavigationFragmentType getFragmentType() {
        // Reports this screen as the Attendance navigation type.
        return NavigationFragmentType.Attendance;
    }
}
