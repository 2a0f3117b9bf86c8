/*
 * Lets the user pick a class and then a course, and lists the curricular courses that the server
 * returns for that pair. Each resume, through onResume or onResumeFragment, reloads the class
 * configuration into alClass. Choosing a class from the first dialog sets tvSpinner, copies that
 * class's subjects into alSubject, reveals the course row and clears the list. Choosing a course
 * from the second dialog sets tvCourse and calls fetchData, which posts the school id and both
 * label texts and shows the curricular list, or a placeholder when it is empty. The two labels'
 * text is what carries the selection into the request.
 */
package com.dravolin.ibuzz.onlineCourse.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.onlineCourse.adapter.ClassListAdapter;
import com.dravolin.ibuzz.onlineCourse.adapter.CurriculumAdapter;
import com.dravolin.ibuzz.onlineCourse.adapter.SubjectAdapter;
import com.dravolin.ibuzz.onlineCourse.model.ClassSubjectModel;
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

public class CurriculumFragment extends NavigationFragment implements FragmentLifecycle, View.OnClickListener, ClassListAdapter.OnClick, SubjectAdapter.OnClickSubject {

    private View view;
    /**
     * Starts empty rather than null so click can clear it before any fetch; fetchData later
     * replaces the reference with the server's list.
     */
    private ArrayList<Curricular> curricularList = new ArrayList<>();
    private RecyclerView rvData;
    /**
     * Static, so one value is shared by all instances; it is read here, used in each request, and
     * handed to each CurriculumAdapter.
     */
    public static String schoolId;
    private LinearLayout llSpinner;
    private LinearLayout llCourse;
    /**
     * Stays null until the first class-data response; both the class dialog and click read it.
     */
    private ArrayList<ClassSubjectModel> alClass;
    /**
     * Kept as a field so click can dismiss the class dialog after a choice.
     */
    private Dialog dialog;
    private TextView tvSpinner;
    private TextView tvCourse;
    /**
     * Starts empty, so the subject dialog has no rows until a class is chosen and click replaces
     * it.
     */
    private ArrayList<String> alSubject = new ArrayList<>();
    /**
     * Kept as a field so clickSubject can dismiss the course dialog.
     */
    private Dialog subjectDialog;
    /**
     * Placeholder shown in place of the list when a fetch returns no courses.
     */
    private TextView tvFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_curriculum_activities, container, false);
        initViews();
        initVariables();
        // Must follow initViews, since it attaches listeners to rows that initViews has just
        // looked up.
        setListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports a screen-open event named "CurriculumFragment" with the application context once
        // the view exists.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"CurriculumFragment");

    }

    private void setListener() {
        // Both rows route to this fragment's onClick, which switches on the view id.
        llSpinner.setOnClickListener(this);
        llCourse.setOnClickListener(this);
    }

    private void initVariables() {

    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }


    private void initViews() {
        rvData = (RecyclerView) view.findViewById(R.id.rvData);
        llSpinner = (LinearLayout)view.findViewById(R.id.llSpinner);
        llCourse = (LinearLayout)view.findViewById(R.id.llCourse);
        tvSpinner = (TextView)view.findViewById(R.id.tvSpinner);
        tvCourse = (TextView)view.findViewById(R.id.tvCourse);
        tvFrame = (TextView)view.findViewById(R.id.tvFrame);
    }

    private void setAdapter(ArrayList<Curricular> curriculumData) {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Builds a fresh adapter each time, so only the latest data is shown; the shared schoolId
        // goes along with the list.
        rvData.setAdapter(new CurriculumAdapter(getActivity(), curriculumData,true,schoolId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Class data reloads on every resume, while the current selection in tvSpinner, tvCourse
        // and alSubject stays as it was.
        fetchClassData();
        Log.d("onresumecurricular","curricular");
    }

    @Override
    protected void showPd(boolean isShow) {
        // The dialog is created once and reused; isAdded keeps getActivity and getResources from
        // running while detached.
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

        final Activity activity = getActivity();
        try {
            Log.d("schoolid", schoolId);
            OnlineCourseInterface onlineCourseInterface = ServiceGenerator.createServiceForgot(OnlineCourseInterface.class);

            // The request carries the labels' displayed text, so the class and course names sent
            // are exactly what the dialogs wrote there.
            SendDataModel sendDataModel = new SendDataModel();
            sendDataModel.setSchool_id(schoolId);
            sendDataModel.setClassName(tvSpinner.getText().toString());
            // Example: after picking class "5" and course "Math", the model holds schoolId, class
            // name "5" and subject "Math".
            sendDataModel.setSubject(tvCourse.getText().toString());
            onlineCourseInterface.getData(sendDataModel)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<OnlineCourseModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the list and placeholder keep their previous state; only
                            // an alert and dialog dismissal follow.
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex2) {
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<OnlineCourseModel> onlineCourseModelAPIResponse) {
                            // Only the curricular list is taken; the extra-curricular list in the
                            // same response is not used by this screen.
                            curricularList = onlineCourseModelAPIResponse.getData().getCurricular();
                            // An empty result shows the placeholder text and sets the empty
                            // list, so no older rows stay visible under it.
                            if(curricularList.size() == 0)
                            {
                                tvFrame.setVisibility(View.VISIBLE);
                                setAdapter(curricularList);
                            }
                            else {
                                tvFrame.setVisibility(View.GONE);
                                setAdapter(curricularList);
                            }
                        }
                    });
        } catch (IllegalStateException ex2) {
            // Synchronous errors, such as a failure while creating the service or reading the
            // labels, only close the dialog and log; no alert is shown.
            showPd(false);
            Log.d("Exceptional",ex2.toString());

        } catch (Exception ex2) {
            showPd(false);
            Log.d("Exceptional1",ex2.toString());
        }
    }

    private void fetchClassData() {
        showPd(true);

        final Activity activity = getActivity();
        try {
            Log.d("schoolid", schoolId);
            OnlineCourseInterface onlineCourseInterface = ServiceGenerator.createServiceForgot(OnlineCourseInterface.class);

            // Runs on a new thread and hands results back on the main thread, like fetchData.
            onlineCourseInterface.getClassData(schoolId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<ClassSubjectModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // Closes the dialog after onNext has stored the classes, since
                            // onCompleted follows the last onNext.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex2) {
                            }
                            // alClass keeps its previous value on error, so the class dialog can
                            // still list the classes loaded earlier.
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<ClassSubjectModel>> arrayListAPIResponse) {
                            // Only stored, not shown; the list appears when the class dialog
                            // opens, and alSubject keeps the subjects copied from the earlier
                            // selection.
                            alClass = arrayListAPIResponse.getData();
                        }
                    });
        } catch (IllegalStateException ex2) {
            showPd(false);

        } catch (Exception ex2) {
            showPd(false);
        }
    }

    @Override
    public void onResumeFragment() {
        // Reloads the class list when the lifecycle callback reports this fragment as resumed,
        // alongside the onResume path.
        fetchClassData();
        Log.d("onresumefragment","curricular");

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSpinner:
                openClassDialog();
                break;
            case R.id.llCourse:
                openSubjectDialog();
                break;
        }
    }

    public void openClassDialog() {
        // A new dialog is built on each tap; its adapter takes alClass as loaded so far, and a
        // later response does not update a dialog that is already open.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_direct_msg_groups);
        Window window = dialog.getWindow();
        RecyclerView rvGroups = (RecyclerView) dialog.findViewById(R.id.rvGroups);
        rvGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvGroups.setAdapter(new ClassListAdapter(getActivity(), alClass, this));
        TextView tvSearch = dialog.findViewById(R.id.tvSearch);

        // Tapping tvSearch only closes the dialog, leaving the selection unchanged.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        // Set after the content view so the window spans the screen width while its height wraps
        // the list.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void openSubjectDialog() {
        subjectDialog = new Dialog(getActivity());
        subjectDialog.setContentView(R.layout.dialog_direct_msg_groups);
        Window window = subjectDialog.getWindow();
        RecyclerView rvGroups = (RecyclerView) subjectDialog.findViewById(R.id.rvGroups);
        rvGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With no subjects the list gets no adapter, so the dialog opens with no rows.
        if(alSubject.size()>0) {
            rvGroups.setAdapter(new SubjectAdapter(getActivity(), alSubject, this));
        }
        TextView tvSearch = subjectDialog.findViewById(R.id.tvSearch);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subjectDialog.isShowing())
                    subjectDialog.dismiss();
            }
        });
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        subjectDialog.show();
    }

    @Override
    public void click(String className) {
        // Called through ClassListAdapter.OnClick with the chosen name; dialog is the one that
        // openClassDialog opened.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        tvSpinner.setText(className);
        // Matching ignores case and scans every class, so the last match wins, and with no match
        // alSubject keeps its previous list; for example "v" matches a class named "V".
        for(ClassSubjectModel classSubjectModel:alClass)
        {
            if(className.equalsIgnoreCase(classSubjectModel.getClassName()))
            {
                alSubject = classSubjectModel.getSubject();
            }
        }
        // The course row appears only once a class is chosen, and its label resets so a course
        // from the previous class is not shown against the new one.
        llCourse.setVisibility(View.VISIBLE);
        tvCourse.setText("Select Course");
        // Clears the list in place and rebinds it, so the previous class's courses disappear at
        // once.
        curricularList.clear();
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same arguments as setAdapter, but tvFrame's visibility is left as the last fetch set it.
        rvData.setAdapter(new CurriculumAdapter(getActivity(), curricularList,true,schoolId));
    }

    @Override
    public void clickSubject(String subject) {
        // Called through SubjectAdapter.OnClickSubject; the label is set before fetchData because
        // the request reads tvCourse's text.
        subjectDialog.dismiss();
        tvCourse.setText(subject);
        fetchData();
    }
}
