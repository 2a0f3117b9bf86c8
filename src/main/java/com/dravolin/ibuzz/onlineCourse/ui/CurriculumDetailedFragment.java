/*
 * Shows the curriculum detail rows for one course in a list. The static fields schoolId,
 * courseDetails and isCurriculum are read but not assigned in this class, so they must hold values
 * before the fragment resumes. onCreateView finds the RecyclerView and derives course_type from
 * isCurriculum. Each onResume then calls fetchData, which requests getCurriculumData on a new
 * thread and sets a fresh CurriculumDetailedAdapter with the result on the main thread. A progress
 * dialog stays up during the request and closes on completion, on error or on a synchronous
 * exception.
 */
package com.dravolin.ibuzz.onlineCourse.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.onlineCourse.adapter.CurriculumDetailedAdapter;
import com.dravolin.ibuzz.onlineCourse.model.Curricular;
import com.dravolin.ibuzz.onlineCourse.model.CurricularDetailModel;
import com.dravolin.ibuzz.onlineCourse.onlineCourseInterface.OnlineCourseInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurriculumDetailedFragment extends NavigationFragment {

    private View view;
    private RecyclerView rvData;
    /**
     * Static, so every instance shares one value and the last assignment wins for the next fetch.
     */
    public static String schoolId;
    public static Curricular courseDetails;
    private ArrayList<CurricularDetailModel> curricularData;
    public static boolean isCurriculum;
    private String course_type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_curriculum_detailed, container, false);
        initViews();
        // Runs once per view creation, before onResume, so course_type is set before fetchData
        // reads it; a later change to isCurriculum takes effect only when the view is recreated.
        initVariables();
        return view;
    }

    private void setAdapter(ArrayList<CurricularDetailModel> curriculumData) {
        // A new layout manager and adapter on each call replace the previous rows instead of
        // updating them.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(new CurriculumDetailedAdapter(getActivity(), curriculumData));
    }

    private void initVariables() {
        // Example: isCurriculum true gives "curricular"; false gives "extra curricular", with a
        // space, which Retrofit encodes into the course_type path segment.
        course_type = isCurriculum?"curricular":"extra curricular";
    }



    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }


    private void initViews() {
        rvData = (RecyclerView) view.findViewById(R.id.rvData);

    }

    @Override
    protected void showPd(boolean isShow) {
        // Creates the dialog lazily on first use and reuses it afterwards; the isAdded check keeps
        // getActivity and getResources from running while detached.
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

        Log.d("schoolid", schoolId);
        // Captured before the asynchronous call so the error callback shows its alert on this
        // activity reference.
        final Activity activity = getActivity();
        try {
            OnlineCourseInterface onlineCourseInterface = ServiceGenerator.createServiceForgot(OnlineCourseInterface.class);

            // Path values come from the static courseDetails plus course_type; the request runs on
            // a new thread, and results come back on the main thread so the adapter can touch
            // views.
            onlineCourseInterface.getCurriculumData(schoolId,courseDetails.getByGroupId(),courseDetails.getGroupId(),courseDetails.getGroupOwnerId(),course_type,courseDetails.getYear())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<CurricularDetailModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // RxJava delivers onCompleted after the last onNext, so the dialog
                            // closes only once the adapter is set.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + "No Data Found", e);
                            // A failure inside Alert.show, such as getString throwing when the
                            // fragment is detached, is swallowed so the dialog is still closed.
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex2) {
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<CurricularDetailModel>> onlineCourseModelAPIResponse) {
                            // The payload is stored and shown as it arrives, with no empty-list
                            // handling in this fragment.
                            curricularData = onlineCourseModelAPIResponse.getData();
                            setAdapter(curricularData);
                        }
                    });
        } catch (IllegalStateException ex2) {
            // Synchronous failures while creating the service or building the request end here;
            // they only close the dialog and show no alert.
            showPd(false);

        } catch (Exception ex2) {
            showPd(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list each time the screen returns to the
        // foreground.
        fetchData();
    }
}
