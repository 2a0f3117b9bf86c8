/*
 * Loads and lists the extra-curricular courses of one school. Each fetch sends a SendDataModel
 * holding only the school id, runs the call on a new thread and handles the reply on the main
 * thread, where the extra_curricular list goes into a new adapter and an empty list shows tvFrame.
 * A fetch runs on every onResume and again whenever OnlineCourseLoginActivity selects this tab
 * through onResumeFragment. A progress dialog stays up until the call completes or fails.
 */
package com.dravolin.ibuzz.onlineCourse.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.onlineCourse.adapter.CurriculumAdapter;
import com.dravolin.ibuzz.onlineCourse.model.Curricular;
import com.dravolin.ibuzz.onlineCourse.model.OnlineCourseModel;
import com.dravolin.ibuzz.onlineCourse.model.SendDataModel;
import com.dravolin.ibuzz.onlineCourse.onlineCourseInterface.OnlineCourseInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The extra-curricular tab of OnlineCourseLoginActivity (fragment_curriculum_activities), the twin
 * of CurriculumFragment. Extra-curricular courses belong to no class or subject, so it has no
 * pickers: it asks get-online-course for the school only (static schoolId, set by
 * ChooseSchoolScreen) and lists the reply's extra_curricular courses with CurriculumAdapter in its
 * level/age-group form; a course opens OnlineClassesDetailedActivity.
 */
public class ExtraCurriculumFragment extends NavigationFragment implements FragmentLifecycle {

    /**
     * Must be set before the fragment resumes; it is sent as school_id and handed on to each
     * course row.
     */
    public static String schoolId;

    private View view;
    private RecyclerView rvData;
    private TextView tvFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_curriculum_activities, container, false);
        rvData = view.findViewById(R.id.rvData);
        tvFrame = view.findViewById(R.id.tvFrame);
        // The shared layout's picker rows are hidden, since nothing here filters by class or
        // subject.
        view.findViewById(R.id.llSpinner).setVisibility(View.GONE);
        view.findViewById(R.id.llCourse).setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "ExtraCurriculumFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    @Override
    protected void showPd(boolean isShow) {
        // The dialog is created lazily and only while attached, because getResources needs a host;
        // later calls reuse it.
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (isShow) pd.show();
        else pd.dismiss();
    }

    private void fetchData() {
        showPd(true);
        // Captured before the async call, so the error handler still has the activity even if
        // getActivity returns null by then.
        final Activity activity = getActivity();
        try {
            SendDataModel sendDataModel = new SendDataModel();
            sendDataModel.setSchool_id(schoolId);
            // The request runs on a new thread and its results come back on the main thread, where
            // the views are touched.
            ServiceGenerator.createServiceForgot(OnlineCourseInterface.class)
                    .getData(sendDataModel)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<OnlineCourseModel>>() {
                        @Override
                        public void onCompleted() {
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("ExtraCurriculum", "Course fetch error: " + e.getMessage(), e);
                            showPd(false);
                            try {
                                // getString needs an attached fragment; the catch below keeps a
                                // late error from throwing out of the observer.
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception e1) {
                                // the fragment may be detached
                            }
                        }

                        @Override
                        public void onNext(APIResponse<OnlineCourseModel> response) {
                            ArrayList<Curricular> courses = response.getData().getExtraCurricular();
                            // A missing list becomes an empty one, so a school with no
                            // extra-curricular courses shows tvFrame and an empty list rather than
                            // failing.
                            if (courses == null) {
                                courses = new ArrayList<>();
                            }
                            tvFrame.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                            // false picks the adapter's extra-curricular form; a fresh adapter
                            // replaces the old one on each reply.
                            rvData.setAdapter(new CurriculumAdapter(getActivity(), courses, false, schoolId));
                        }
                    });
        } catch (Exception e) {
            // A failure while building or subscribing the request only closes the dialog; nothing
            // is shown to the user.
            showPd(false);
        }
    }

    @Override
    public void onResumeFragment() {
        // Called by the pager listener when this tab is selected, so switching tabs loads the list
        // again.
        fetchData();
    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}
