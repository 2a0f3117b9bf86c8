/*
 * Fragment for searching students' fee records by name and admission number within an academic
 * year. On every resume it fetches the year list through the Rx fee service, fills the year
 * spinner with the server's current year preselected, and keeps the admission number that comes
 * back. Tapping search URL-encodes both text fields and passes them, with the spinner's year, to
 * the student-record web service. The students it returns are shown in the RecyclerView. One
 * lazily built progress dialog is shown before each request and hidden in that request's callbacks
 * or when an exception is caught.
 */
package com.dravolin.ibuzz.feeCollection.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.feeCollection.adapter.FeeCollectSearchAdapter;
import com.dravolin.ibuzz.feeCollection.adapter.FeeSpinnerAdapter;
import com.dravolin.ibuzz.feeCollection.feeInterface.FeeInterface;
import com.dravolin.ibuzz.feeCollection.model.FeeDataModel;
import com.dravolin.ibuzz.feeCollection.model.SearchStudentDetailsModel;
import com.dravolin.ibuzz.feeCollection.model.YearModel;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentsRecord.services.StudentRecordWebService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.net.URLEncoder;
import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeeCollectSearchFragment extends NavigationFragment implements View.OnClickListener {

    private View view;
    private RecyclerView rvData;
    /**
     * Students from the latest search; each response replaces it and it is handed to a fresh list
     * adapter.
     */
    private ArrayList<SearchStudentDetailsModel> studentData;
    private FeeCollectSearchAdapter feeCollectSearchAdapter;
    private Spinner spYear;
    private TextView tvSearch;
    private EditText etAdNo;
    private EditText etStuName;
    /**
     * Year labels for the spinner; it starts empty in initVariables and is replaced by the
     * server's list once years load.
     */
    private ArrayList<String> arrayList;
    /**
     * Year the server reports as current; setSpinner uses it to choose the initial spinner
     * selection.
     */
    private String selectedYear;
    /**
     * Admission number from the year response; it is also shown as the admission field's hint and
     * passed to every list adapter.
     */
    private String ad;

    public FeeCollectSearchFragment() {

    }

/**
 * initViews must run before setListeners, because the click listener is attached to the tvSearch
 * view that initViews looks up.
 */
@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_fee_collect_search, container, false);
        initViews();
        setListeners();
        initVariables();
        return view;
    }

@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open event under a fixed screen name.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),
                "FeeCollectSearchFragment");

    }

@Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

/**
 * Years reload on every resume, so returning to this screen rebuilds the spinner and resets it to
 * the server's current year.
 */
@Override
    public void onResume() {
        super.onResume();
        fetchYearData();
    }

    private void initViews() {
        rvData = (RecyclerView)view.findViewById(R.id.rvData);
        spYear = (Spinner)view.findViewById(R.id.spYear);
        tvSearch = (TextView)view.findViewById(R.id.tvSearch);
        etAdNo = (EditText) view.findViewById(R.id.etAdNo);
        etStuName = (EditText)view.findViewById(R.id.etStuName);
    }

    private void setListeners() {
        tvSearch.setOnClickListener(this);
    }

    private void initVariables() {
        arrayList = new ArrayList<>();

    }

    /**
     * Called only after the year list arrives; the adapter receives both the list and
     * selectedYear, and the spinner then moves to selectedYear's position in that list.
     */
    private void setSpinner() {
        FeeSpinnerAdapter arrayAdapter = new FeeSpinnerAdapter(getActivity(), R.layout.row_student_record_list, R.id.tv, arrayList, selectedYear);
        spYear.setAdapter(arrayAdapter);
        int spinnerPosition = arrayAdapter.getPosition(selectedYear);
        spYear.setSelection(spinnerPosition);

    }

    /**
     * A new adapter is built for each result instead of updating the old one; it captures the year
     * selected at that moment and the admission number from the year response.
     */
    private void setAdapter() {
        feeCollectSearchAdapter = new FeeCollectSearchAdapter(getActivity(), studentData, spYear.getSelectedItem().toString(), ad);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(feeCollectSearchAdapter);

    }

    /**
     * The dialog is created once, and only while the fragment is attached, because building it
     * needs the host activity and its resources; later calls reuse it to show or dismiss.
     */
    @Override
    protected void showPd(boolean show) {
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
     * The request runs on a new thread and delivers its results on the main thread, so onNext can
     * update views directly. Both onCompleted and onError hide the dialog. The try only covers
     * exceptions thrown while the request is built or subscribed.
     */
    private void fetchYearData() {
        showPd(true);

        try {
            Log.d("schoolid", getActiveUser().getSchoolId());
            ServiceGenerator.createFeeService(FeeInterface.class, com.dravolin.ibuzz.entities.UserSession.getInstance().getToken())
                    .getYearList(getActiveUser().getSchoolId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<YearModel>>() {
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
                        public void onNext(APIResponse<YearModel> response) {
                            // Only a response code equal to "200", ignoring case, updates the
                            // years; any other code leaves the previous list and spinner as they
                            // were.
                            if (response != null && response.response.code.equalsIgnoreCase("200")) {
                                arrayList = response.getData().getYears();
                                selectedYear = response.getData().getYear();

                                ad = response.getData().getAdmission_number();
                                // A hint is visible only while the field is empty, so the returned
                                // number appears as a suggestion and is never taken as the typed
                                // value.
                                etAdNo.setHint(response.getData().getAdmission_number());
                                setSpinner();
                            }
                        }
                    });
        } catch (IllegalStateException ex) {
            showPd(false);
        } catch (Exception ex) {
            showPd(false);
        }

    }

    /**
     * Name and admission number are encoded as UTF-8 form values, so "Ravi Kumar" becomes
     * "Ravi+Kumar" and spaces or symbols survive in the query; an empty field encodes to an empty
     * string.
     */
    private void hitSearchApi() {
        showPd(true);
        String studentName = "" , AdmissionNo = "";
        try {
            studentName = URLEncoder.encode(etStuName.getText().toString(), "utf-8");
            AdmissionNo = URLEncoder.encode(etAdNo.getText().toString(), "utf-8");
            Log.d("studentName", studentName);

            Log.d("AdmissionNo", AdmissionNo);
            // Runs into a NullPointerException if years have not loaded, and the catch below
            // then hides the progress dialog.
            Log.d("selectedyearr", spYear.getSelectedItem().toString());

            StudentRecordWebService studentRecordWebService = new StudentRecordWebService();
            studentRecordWebService.hitFeeApi(getActivity(), spYear.getSelectedItem().toString(), studentName, AdmissionNo,
                    new VolleyResponseInterface() {
                        @Override
                        public void onResponse(BaseModel baseModel, String tag) {
                            // Whether or not the response carries a model, the dialog is hidden as
                            // soon as it arrives.
                            if (baseModel != null) {
                                showPd(false);
                                // The cast relies on the fee request always producing a
                                // FeeDataModel.
                                FeeDataModel yearModel = (FeeDataModel) baseModel;

                                if (yearModel != null) {
                                    studentData = yearModel.getResponse().getData().getArrayList();
                                    // Both branches rebuild the adapter, so rows from an earlier
                                    // search never stay on screen after a new one.
                                    if (studentData != null && studentData.size() != 0) {
                                        setAdapter();
                                    } else {
                                        // show an empty list when the response has no students
                                        if (studentData == null) {
                                            // A missing list becomes a new empty list, so the
                                            // adapter never receives null.
                                            studentData = new ArrayList<>();
                                        } else {
                                            studentData.clear();
                                        }
                                        setAdapter();
                                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                showPd(false);
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (Exception ex) {
            // Any exception thrown while encoding or starting the request ends here; the dialog is
            // hidden and no message is shown.
            showPd(false);
        }
    }


    @Override
    public void onClick(View v) {
        // setListeners registers only tvSearch, so this id is the only one handled.
        switch (v.getId()) {
            case R.id.tvSearch:
                hitSearchApi();
                break;
        }
    }
}
