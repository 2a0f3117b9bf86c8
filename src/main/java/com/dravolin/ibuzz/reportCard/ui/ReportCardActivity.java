/*
 * Shows one child's report cards, grouped by year. onCreate reads the child stored as JSON under
 * the "student_details" preference, fills the header, and requests the child's report card data
 * with the session token. When the response arrives on the main thread, the years from both
 * returned lists fill a sorted spinner. Choosing a year rebuilds the shared yearData list from
 * every group with that year and attaches a new ReportCardAdapter. Tapping a row's PDF icon calls
 * back into click, which opens that report card URL in an external viewer.
 */
package com.dravolin.ibuzz.reportCard.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.UserSession;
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

public class ReportCardActivity extends StandaloneActivity implements ReportCardAdapter.OnClick, View.OnClickListener {
    public static final String[] titles = {"Year", "2018-2019", "2019-2020"};
    private TextView tvTitle;
    private ImageView ivBack,ivPin;
    private RecyclerView rvData;
    /**
     * Holds this activity and is passed to ReportCardAdapter, which casts it to OnClick, so the
     * activity must keep implementing that interface.
     */
    private ReportCardActivity context;
    private String item;
    private ArrayList<String> arrayList;
    private Spinner spinner;
    private TextView name,className;
    private RoundedImageView childImage;
    private String  googleDocsUrl,pdfUrl;
    /**
     * A single list shared with every adapter created in setAdapter; onItemSelected clears and
     * refills it in place rather than replacing it.
     */
    private ArrayList<ReportCardModel> yearData;

    /**
     * Set from the response in onNext, and each is null if its key was missing from the JSON,
     * hence the null checks before use.
     */
    private ArrayList<AssessmentReportCard> reportCards;
    private ArrayList<AssessmentReportCard> assessmentReportCards;
    private Gson gson;
    private String studentDetails;
    private EscortChild studentRecordData;
    private String studentId;
    private HashMap<String, ArrayList<ReportCardModel>> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_card);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ReportCardScreen");
        // Locks the screen to portrait only when the portrait_only resource flag is true.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        context = this;
        arrayList=new ArrayList<>();
        // The call order matters: the child record must be parsed before setChildData reads it,
        // views must exist before listeners and data are set, and setChildData supplies the
        // studentId that fetchSpinnerData sends.
        getExtrasChildData();
        initViews();
        initVariable();
        setToolBar();
        setChildData();
        setListener();
        fetchSpinnerData();

        Window w = getWindow();
        // The translucent flag is cleared and system bar backgrounds are enabled because
        // setStatusBarColor has no effect otherwise.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

    }

    private void initVariable() {
        googleDocsUrl="http://docs.google.com/viewer?url=";
        yearData =new ArrayList<>();
    }

    /**
     * Needs ivPin from initViews and ivBack from setToolBar, so it must run after both.
     */
    private void setListener() {
        ivBack.setOnClickListener(this);
        ivPin.setOnClickListener(this);
    }



    /**
     * Builds a fresh adapter on each call over the shared yearData list, so the latest selection
     * shows without any notify calls.
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ReportCardAdapter reportCardAdapter = new ReportCardAdapter(context,yearData);
        rvData.setAdapter(reportCardAdapter);
    }


    private void setSpinner() {
        SpinnerAdapter statusSpinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arrayList);
        spinner.setAdapter(statusSpinnerAdapter);

        // The spinner also reports its initial selection once it is filled, so the first year in
        // sorted order is shown without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                item = spinner.getItemAtPosition(position).toString();
                // Collects the entries of every group in both lists whose year matches, ignoring
                // case. If both lists have a group for "2019-2020", picking it shows the
                // reportCards group's entries first and then the assessment group's entries.
                yearData.clear();
                if (reportCards!=null){
                for (int i = 0; i < reportCards.size(); i++) {
                        if (item.equalsIgnoreCase(reportCards.get(i).getYear())) {
                            yearData.addAll(reportCards.get(i).getYearData());
                        }
                    }
                }
                if (assessmentReportCards!=null) {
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


    /**
     * Reads the selected child saved as JSON under the "student_details" preference and parses it
     * with Gson; setChildData requires this record to be present.
     */
    private void getExtrasChildData() {
        gson = new Gson();
        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
    }

    private void initViews() {
        rvData = (RecyclerView) findViewById(R.id.rvData);
        name = (TextView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        spinner = (Spinner) findViewById(R.id.spinner);
        className = (TextView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);

        childImage = (RoundedImageView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        ivPin = (ImageView) findViewById(R.id.ivPin);
        // setListener later replaces this listener with the activity's onClick, which opens the
        // same help screen and finishes.
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReportCardActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }
    private void setChildData() {
        // The studentId set here is the id that fetchSpinnerData requests data for.
        studentId = studentRecordData.user_id;
        name.setText(studentRecordData.name);
        className.setText("Class " + studentRecordData.grade);
        Log.d("studentiddd", studentId);
        // A null or empty profile_image skips image loading.
        if (studentRecordData.profile_image != null && !studentRecordData.profile_image.equals("")) {
            // Loads the photo resized to 100 by 100 and center-cropped, showing the default avatar
            // until it arrives.
            Picasso.get().load(studentRecordData.profile_image).placeholder(R.drawable.default_avatar).resize(100, 100).centerCrop().into(childImage);
        }

    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Report Card");
    }

    //Opens the selected report card URL in an external viewer
    public void openPdf(){
        // Any failure, such as no installed app being able to view the URL, is caught and ignored,
        // so the tap simply does nothing.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
            startActivity(browserIntent);
        }catch (Exception e){

        }
    }

    @Override
    public void click(String pdfPath) {
        pdfUrl = pdfPath;
        openPdf();
    }

    @Override
    public void onClick(View v) {
        // Both back and help finish this activity, so returning from the help screen skips the
        // report card screen.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivPin:
                Intent intent = new Intent(ReportCardActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Shows the progress indicator, then requests report card data for studentId. Every exit path
     * hides it again: completion, error, or an exception during setup.
     */
    private void fetchSpinnerData() {
        showPd(true);
        try {
            Log.d("stuid", studentId);
            ReportCardInterfaces reportCardInterfaces = ServiceGenerator.createReportCardService(ReportCardInterfaces.class, UserSession.getInstance().getToken());
            // The request runs on a new thread while callbacks are delivered on the main thread,
            // so onNext can update the spinner directly.
            reportCardInterfaces.getReportCardData(studentId)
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
                                // Any error shows this same message, not only an unpublished
                                // report card. A failure while showing it is ignored, so the
                                // indicator is still hidden.
                                Alert.show(ReportCardActivity.this, "", "Report Cards have not been published. Please contact school.");
                            } catch (Exception e1) {

                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ReportCardDataModel> response) {
                            Log.d("res", response.getData().toString());

                            ReportCardActivity.this.assessmentReportCards = response.getData().getAssessmentReportCard();
                            ReportCardActivity.this.reportCards = response.getData().getReportCard();
                         // Years come from assessment groups first, then from report groups. A
                         // year present in both lists appears twice in the spinner, and either
                         // entry selects the same rows.
                         if (ReportCardActivity.this.assessmentReportCards!=null) {
                             for (AssessmentReportCard card : ReportCardActivity.this.assessmentReportCards) {
                                 arrayList.add(card.getYear());
                             }
                         }

                            if (ReportCardActivity.this.reportCards!=null){
                            for (AssessmentReportCard card : ReportCardActivity.this.reportCards) {
                                arrayList.add(card.getYear());
                            }
                    }
                    // Sorts the labels as strings, so "2018-2019" comes before "2019-2020".
                    Collections.sort(arrayList);
                            // The spinner is built only now, after arrayList holds the years.
                            setSpinner();
                }
            });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

}
