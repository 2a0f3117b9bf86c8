/*
 * Lists the courses of the signed-in student. Each onResume cancels any request still running,
 * empties the list and fetches the courses for the student id and school id. The request runs on a
 * new thread, and its results are delivered on the main thread. onNext appends the courses, copies
 * the active user's name, id, class and avatar into AttendanceActivity's static fields, and sets a
 * fresh adapter. A progress dialog is shown before the request and hidden when it completes or
 * fails.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.attendance.AttendanceInterface.PeriodWiseInterface;
import com.dravolin.ibuzz.attendance.adapter.ParentCourseListAdapter;
import com.dravolin.ibuzz.attendance.models.CourseListModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentCourseListFragment extends NavigationFragment {

    private View view;
    private RecyclerView rv;
    /**
     * Filled with the fetched courses, and emptied on each resume so a refetch does not show
     * duplicates.
     */
    private ArrayList<CourseListModel> childIdList = new ArrayList<>();
    private String studentId;
    private RelativeLayout rlToolbar;
    /**
     * Kept so that a request started on an earlier resume can be cancelled.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_parent_course_list, container, false);
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "StudentCourseListFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unsubscribing first stops a late response from the old request from appending to the
        // list that is about to be cleared.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        childIdList.clear();
        fetchCourseViseStudent();
    }

    private void initViews(){
        rv = view.findViewById(R.id.rv);
        // The id is read once, when the view is created, and reused by every later fetch.
        studentId = getActiveUser().getId();

        rlToolbar = (RelativeLayout) view.findViewById(R.id.rlToolbar);
        rlToolbar.setVisibility(View.GONE);

    }

    /**
     * Each call builds a new layout manager and a new adapter around the same childIdList.
     */
    private void setAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new ParentCourseListAdapter(getContext(), childIdList));
    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    /**
     * Creates the dialog once, and only while the fragment is attached, then shows or hides it.
     */
    @Override
    protected void showPd(boolean show){
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (show) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    /**
     * Exceptions thrown while the request is being built are caught here, logged, and the dialog
     * is hidden. Failures of the request itself arrive in onError instead.
     */
    private void fetchCourseViseStudent(){
        showPd(true);
        try {
            Log.d("studentid", studentId);
            Log.d("schoolid", getActiveUser().getSchoolId());
            subscription = ServiceGenerator.createCourseAttendanceService(PeriodWiseInterface.class, UserSession.getInstance().getToken())
                    .getCourseListData(studentId, getActiveUser().getSchoolId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<CourseListModel>>>() {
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
                        public void onNext(APIResponse<ArrayList<CourseListModel>> response) {
                            // A null response adds nothing; onCompleted still hides the dialog.
                            if (response!=null) {
                                childIdList.addAll(response.getData());

                                // Static fields, so these values are shared beyond this fragment
                                // instance.
                                AttendanceActivity.childName = getActiveUser().getName();
                                AttendanceActivity.clickedSiblingId = getActiveUser().getId();
                                AttendanceActivity.className = getActiveUser().getClassName();
                                AttendanceActivity.profile = getActiveUser().getAvatarUrl();
                                setAdapter();

                            }
                        }
                    });

        }catch (IllegalStateException i){
            showPd(false);
            Log.d("illegalException",i.toString());
        }
        catch(Exception e){
            showPd(false);
            Log.d("OutsideException",e.toString());
        }
    }
}
