/*
 * Lists the active user's attendance, one row per subject. onAttach keeps the context,
 * onCreateView builds the list with an empty SWAttendanceAdapter, and onActivityCreated starts a
 * single fetch for the active user's id. The reply is delivered on the main thread and replaces
 * the adapter's rows, after which the adapter is notified. The progress bar is visible during the
 * call and is hidden on completion or error. With no active user there is no fetch, and the list
 * stays empty.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.SWAttendanceAdapter;
import com.dravolin.ibuzz.apis.AppSUBAttendanceService;
import com.dravolin.ibuzz.apis.interfaces.subwiseAttendance.SWAttendanceApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drawer section AttendanceC (NavigationFragment.getFragmentInstance, no arguments): the signed-in
 * student's subject-wise attendance. It loads the per-subject totals from the subject-wise
 * attendance host (App.ATTENDANCEC, AppSUBAttendanceService) and lists them with
 * SWAttendanceAdapter, one row per subject with a month picker.
 */
public class StudentAttNavFragment extends NavigationFragment {

    private View view;
    private ListView attendanceList;
    private ProgressBar progressBar;
    private SWAttendanceAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView needs this context for the screen-open event and the adapter, and it runs
        // before any fetch.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_attendance, container, false);
        MixPanelEvents.appScreenOpenEvent(context, "StudentSubjectWiseAttendance");
        attendanceList = view.findViewById(R.id.child_list);
        progressBar = view.findViewById(R.id.progress_bar);
        // The adapter is attached empty so the list exists before the data does; onNext only swaps
        // its data source.
        adapter = new SWAttendanceAdapter(context);
        attendanceList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        User activeUser = getActiveUser();
        if (activeUser != null) {
            // The fetch starts here, after onCreateView, because showProgress touches the
            // progressBar found there.
            fetchSubjectWiseAttendance(activeUser.getId());
        }
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * GET api/mobile/attendance/user/{user_id}/2015-2016 on the subject-wise attendance host; the
     * reply's data.attendance replaces the rows shown.
     */
    private void fetchSubjectWiseAttendance(String userId) {
        showProgress(true);
        // The service is built for each call against the App.ATTENDANCEC host, with the session
        // token current at that moment.
        AppSUBAttendanceService service = ServiceGenerator.createAppService(App.ATTENDANCEC,
                AppSUBAttendanceService.class, UserSession.getInstance().getToken());
        service.getdata(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SWAttendanceApiResponse>() {
                    @Override
                    public void onCompleted() {
                        // Hides the progress bar once the stream completes, which happens after
                        // onNext has handled the reply.
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("StudentAttNav", "Subject-wise attendance fetch error: " + e.getMessage(), e);
                        // If the fragment is no longer added, the error is only logged, because
                        // getString and the alert need an attached fragment.
                        if (!isAdded()) {
                            return;
                        }
                        showProgress(false);
                        Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                    }

                    @Override
                    public void onNext(SWAttendanceApiResponse response) {
                        // If any level of the reply is missing, or the fragment was detached
                        // meanwhile, the rows already shown are kept.
                        if (!isAdded() || response == null || response.response == null
                                || response.getData() == null || response.getData().attendance == null) {
                            return;
                        }
                        // The adapter's public array is replaced by the reply's list rather than
                        // copied into, and notifyDataSetChanged makes the list redraw.
                        adapter.dataSourceArray = response.getData().attendance;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.AttendanceC;
    }
}
