/*
 * Shows one student's report cards grouped by academic year. On creation it fills the header from
 * the active user and requests report-card data for that user's id. The result supplies two lists,
 * assessment report cards and regular report cards, and the years from both fill a sorted spinner.
 * Choosing a year collects the matching entries from both lists into yearData and builds a new
 * RecyclerView adapter over it. When a row is tapped, the adapter calls click with a URL, which is
 * opened through an ACTION_VIEW intent.
 */
package com.dravolin.ibuzz.reportCard.ui;

import android.app.Activity;

import android.content.Context;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.reportCard.ReportCardInterfaces;
import com.dravolin.ibuzz.reportCard.adapter.ReportCardAdapter;
import com.dravolin.ibuzz.reportCard.model.AssessmentReportCard;
import com.dravolin.ibuzz.reportCard.model.ReportCardDataModel;
import com.dravolin.ibuzz.reportCard.model.ReportCardModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ReportCardAdapter.OnClick so that the adapter can pass a tapped row's URL back
 * through click(String).
 */
public class ReportCardStudentFragment extends NavigationFragment implements ReportCardAdapter.OnClick, View.OnClickListener {

    public static final String[] titles = {"Year", "2018-2019", "2019-2020"};
    private View view;
    // The hosting activity, set in onAttach.
    private Activity context;

    private TextView tvTitle, name, className;
    private RelativeLayout rlToolbar;
    private ImageView ivBack;

    private String studentDetails;
    private EscortChild studentRecordData;
    private Gson gson;
    private String item, studentId;

    private RecyclerView rvData;
    private HashMap<String, ArrayList<ReportCardModel>> data;

    private RoundedImageView childImage;

    /**
     * pdfUrl holds the most recent URL passed to click, and openPdf reads it.
     */
    private String pdfUrl, googleDocsUrl;

    /**
     * Set in onNext from the response and read again on each spinner selection; either list may be
     * null, and every use checks for that.
     */
    private ArrayList<AssessmentReportCard> assessmentReportCards;
    private ArrayList<AssessmentReportCard> reportCards;
    /**
     * One list instance is shared across selections: it is cleared and refilled, then handed to
     * each new ReportCardAdapter.
     */
    private ArrayList<ReportCardModel> yearData;
    /**
     * Holds the spinner's year labels. It is created in onCreateView before the fetch, so onNext
     * can add to it. Years are not de-duplicated: assessment years [2019-2020] plus report years
     * [2018-2019, 2019-2020] give [2018-2019, 2019-2020, 2019-2020].
     */
    private ArrayList<String> arrayList;

    private Spinner spinner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initViews finds the header views that setChildData fills, and
        // setChildData sets the studentId that fetchSpinnerData sends.
        view = inflater.inflate(R.layout.activity_report_card, container, false);
        arrayList = new ArrayList<>();
        initViews();
        initVariable();
        setToolBar();
        setChildData();
        setListener();

        fetchSpinnerData();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "ReportCardStudent");
    }

    private void initVariable() {
        googleDocsUrl = "http://docs.google.com/viewer?url=";

        yearData = new ArrayList<>();
    }

    private void setAdapter() {
        // A new layout manager and adapter are built on every year selection, not just notified of
        // the change.
        rvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ReportCardAdapter adapter = new ReportCardAdapter(context, yearData);
        rvData.setAdapter(adapter);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host activity rather than the Context parameter, because the field is typed
        // as Activity.
        this.context = getActivity();
    }

    private void setSpinner() {
        // The spinner adapter wraps arrayList, using the given row layout and the text view id
        // R.id.tv.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arrayList);
        spinner.setAdapter(spinnerAdapter);
        // Spinner reports its first selection once it has items, so the first sorted year fills
        // the list without any user action.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The chosen label is compared to each entry's year ignoring case.
                item = spinner.getItemAtPosition(position).toString();

                // The list is cleared first because it is reused; without this, earlier selections
                // would pile up.
                yearData.clear();

                // Regular report cards are added before assessment cards, so for a year found in
                // both lists the regular entries come first.
                if (reportCards != null) {
                    for (int i = 0; i < reportCards.size(); i++) {
                        if (item.equalsIgnoreCase(reportCards.get(i).getYear())) {
                            yearData.addAll(reportCards.get(i).getYearData());
                        }
                    }
                }

                if (assessmentReportCards != null) {
                    for (int i = 0; i < assessmentReportCards.size(); i++) {
                        if (item.equalsIgnoreCase(assessmentReportCards.get(i).getYear())) {
                            yearData.addAll(assessmentReportCards.get(i).getYearData());
                        }
                    }
                }
                setAdapter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    private void getExtrasChildData() {
        gson = new Gson();
        // Reads the JSON stored under "student_details" by ReportCardListFragment's row click.
        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
    }


    private void initViews() {
        rvData = view.findViewById(R.id.rvData);
        name = view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        spinner = view.findViewById(R.id.spinner);
        className = view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        childImage = view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
    }

    private void setChildData() {
        // The studentId set here is the one fetchSpinnerData logs and sends.
        studentId = getActiveUser().getId();
        name.setText(getActiveUser().getName());
        className.setText("Class " + getActiveUser().getClassName());
        Log.d("studentiddd", studentId);

        // An empty avatar URL skips loading. Otherwise Picasso shows the default avatar while it
        // loads, then resizes the image to 100x100 and center-crops it into the view.
        if (!getActiveUser().getAvatarUrl().equals("")) {
            Picasso.get()
                    .load(getActiveUser().getAvatarUrl())
                    .placeholder(R.drawable.default_avatar)
                    .resize(100, 100)
                    .centerCrop()
                    .into(childImage);
        }
    }

    private void setToolBar() {
        tvTitle = view.findViewById(R.id.tvTitle);
        rlToolbar = view.findViewById(R.id.rlToolbar);
        ivBack = view.findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);

        tvTitle.setText("Report Card");
        // The title and back icon are set, but the whole toolbar is hidden.
        rlToolbar.setVisibility(View.GONE);
    }

    private void setListener() {
    }

    public void openPdf() {

        try {
            // Hands the URL to whichever app handles ACTION_VIEW. Any exception, such as no app
            // being able to open the URI, is caught and ignored.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl)));
        } catch (Exception e) {

        }
    }

    @Override
    public void click(String value) {
        // The URL is stored before openPdf runs, since openPdf reads it from the field.
        pdfUrl = value;
        openPdf();
    }

    @Override
    public void onClick(View v) {

        v.getId();
    }

    @Override
    protected void showPd(boolean show) {

        // The dialog is built lazily once and only while the fragment is added, because
        // getResources needs an attached fragment; later calls reuse it.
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

    private void fetchSpinnerData() {
        // The dialog stays up until onCompleted or onError dismisses it.
        showPd(true);
        try {
            Log.d("stuid", studentId);
            // Uses the report-card service factory with the session token and requests data for
            // studentId.
            ServiceGenerator.createReportCardService(ReportCardInterfaces.class, UserSession.getInstance().getToken())
                    .getReportCardData(studentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ReportCardDataModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(getActivity(), "", "Report Cards have not been published. Please contact school.");

                            } catch (Exception e1) {

                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ReportCardDataModel> reportCardApiResponse) {

                            // Both lists are kept in fields so that the spinner listener can
                            // filter them by year later.
                            assessmentReportCards = reportCardApiResponse.getData().getAssessmentReportCard();
                            reportCards = reportCardApiResponse.getData().getReportCard();

                            if (assessmentReportCards != null) {
                                for (AssessmentReportCard modal : assessmentReportCards) {
                                    arrayList.add(modal.getYear());
                                }
                            }

                            if (reportCards != null) {
                                for (AssessmentReportCard modal : reportCards) {
                                    arrayList.add(modal.getYear());
                                }
                            }

                            // Sorts the labels as strings; same-format labels such as "2018-2019"
                            // and "2019-2020" end up in chronological order.
                            Collections.sort(arrayList);

                            // The spinner is set up only after the data arrives, so its first
                            // selection can filter the lists that were just stored.
                            setSpinner();
                        }
                    });
        } catch (IllegalStateException e) {
            // Covers exceptions thrown synchronously while building or subscribing to the request,
            // so the dialog is dismissed.
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

}
