/*
 * Fetches the active user's course attendance data each time the screen resumes, and keeps the
 * attendance list and current date from the response. A progress dialog covers the request. It is
 * created on first use and reused, then dismissed on completion, on error, or when building the
 * request throws.
 */
package com.dravolin.ibuzz.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.attendance.CourseDataModel;
import com.dravolin.ibuzz.attendance.utils.AttendanceList;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.interfacea.MapActivityInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.gms.location.GeofencingClient;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseListFragment extends NavigationFragment {
    /**
     * Holds the inflated layout, which initViews searches, so it must be set before initViews
     * runs.
     */
    private View tvMark;
    private User activeUser;
    private View view;
    private View viewAtt;
    private List<AttendanceList> attendanceList;
    private String currentDate;
    private String manageId;
    private GeofencingClient geofencingClient;
    private boolean isAllowed;
    private RecyclerView rv;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the field before initViews, which looks up the RecyclerView inside it.
        view =inflater.inflate(R.layout.course_list, container, false);
        initViews();
        activeUser=getActiveUser();

        return view;

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "CourseListFragment");
    }




    private void initViews() {
rv=view.findViewById(R.id.rvData);
    }


    @Override
    protected void showPd(boolean show) {
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }

        if (show)
            pd.show();
        else
            pd.dismiss();
    }

    private void fetchCourse() {
        // The dialog is dismissed in onCompleted, in onError or in the synchronous catches.
        showPd(true);

        try {
            Log.d("useridd",getActiveUser().getId());
            // Requests course data for the active user's id and delivers the result on the main
            // thread.
            ServiceGenerator.createAttendanceService(MapActivityInterface.class, UserSession.getInstance().getToken()).getCourseData(getActiveUser().getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<CourseDataModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error checkin frag: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<CourseDataModel> response) {
                            // Both fields are replaced from each response before setAdapter runs.
                            attendanceList = response.getData().getAttendanceList();
                            currentDate = response.getData().getCurrentDate();

                            setAdapter();
                        }
                    });
        } catch (IllegalStateException ise) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView reloads the data every time the fragment
        // returns to the foreground.
        fetchCourse();
    }

    private void setAdapter() {

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }


}
