/*
 * Lists the leave requests of the student stored under "student_details", with a search box, and
 * opens the apply form or a single request. onCreate parses the student JSON, binds the views,
 * installs the search watcher, fills the header and listeners, and schedules a one-time tip on the
 * floating button. Each onResume fetches the list by studentId and builds a new adapter from the
 * result, which the search box then filters. The adapter's click callback opens
 * LeaveRequestActivity with the leave id. The floating button opens ApplyLeaveActivity and
 * finishes this screen; ApplyLeaveActivity starts a new list screen after a successful submit.
 */
package com.dravolin.ibuzz.leaveManagement.parentView.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.StudentList;
import com.dravolin.ibuzz.leaveManagement.parentView.adapter.LeaveListAdapter;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class LeaveListActivity extends StandaloneActivity implements View.OnClickListener, LeaveListAdapter.OnClick {

    private FloatingActionButton floatingActionButton;
    private Context context;
    private RecyclerView rvList;
    private ImageView ivBack;
    private TextView tvTitle;
    private String studentId;
    private Gson gson;
    private String studentDetails;
    private EscortChild studentRecordData;
    private ArrayList<StudentLeaveListModel> response;
    private LeaveListAdapter leaveListAdapter;
    private TextView name, className;
    private RoundedImageView childImage;
    private EditText search_text;

    /**
     * singleUse keys the showcase tip by this id, so once dismissed it is not shown again,
     * whichever call presents it.
     */
    private static final String SHOWCASE_ID = "simple example";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_list);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "LeaveListScreen");
        context = LeaveListActivity.this;

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        // Must run before setChildData, which reads studentRecordData, and initViews must run
        // before setChildData and setListeners, which use the views it finds.
        getExtrasChildData();
        initViews();
        initVariables();
        setToolBar();
        setChildData();
        setListeners();

        setModel();

        Window window = this.getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor((R.color.themeGrayColor)));

        // Waits 1000 ms before showing the tip on the floating button.
        presentShowcaseView(1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from a request screen reloads the list with a
        // new adapter.
        fetchListData();

    }

    /**
     * withDelay is in milliseconds; the click handler passes 0.
     */
    private void presentShowcaseView(int withDelay) {
        new MaterialShowcaseView.Builder(this)
                .setTarget(floatingActionButton)
                .setDismissText("GOT IT")
                .setContentText("You can apply for leave on clicking this button")
                .setDelay(withDelay)
                .singleUse(SHOWCASE_ID)
                .show();
    }

    private void initViews() {
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fA);
        rvList = (RecyclerView) findViewById(R.id.rvLeaveList);
        name = (TextView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        className = (TextView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        childImage = (RoundedImageView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        search_text = (EditText) findViewById(R.id.search_text);
    }

    private void initVariables() {

        // The only setup done here is installing the search watcher.
        serachText();
    }

    private void serachText() {


        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // leaveListAdapter is created only after the first successful fetch. Typing in the
                // search box before that is not filtered.
                if (leaveListAdapter != null) {
                    leaveListAdapter.getFilter().filter(s);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void getExtrasChildData() {

        gson = new Gson();

        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");

        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);

    }

    /**
     * studentId is taken here, not in getExtrasChildData, and fetchListData in onResume relies on
     * it. The class line joins grade and section, so grade 5 and section A give "Class 5 A".
     */
    private void setChildData() {
        studentId = studentRecordData.user_id;
        name.setText(studentRecordData.name);
        className.setText("Class "+studentRecordData.grade + " " + studentRecordData.section);

        Log.d("studentiddd", studentId);

        // When profile_image is null or empty, the layout's default image is kept.
        if (studentRecordData.profile_image != null && !studentRecordData.profile_image.equals("")) {
            // Shows the placeholder while loading, then a 100 by 100 centre-cropped image.
            Picasso.get()
                    .load(studentRecordData.profile_image)
                    .placeholder(R.drawable.default_avatar)
                    .resize(100, 100)
                    .centerCrop()
                    .into(childImage);
        }
    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Leaves");

    }

    private void setListeners() {
        floatingActionButton.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }


    private void setModel() {
    }

    /**
     * Called from each successful fetch, so every fetch creates a new adapter and a vertical
     * layout manager over the new response list.
     */
    private void setAdapter() {

        leaveListAdapter = new LeaveListAdapter(context, response);
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(leaveListAdapter);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fA:
                // Called with no delay; after the first dismissal singleUse makes it show nothing.
                presentShowcaseView(0);
                Intent intent = new Intent(context, ApplyLeaveActivity.class);
                startActivity(intent);
                // This screen is finished, so Back from the apply form does not return here.
                finish();
                break;

            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Invoked through LeaveListAdapter.OnClick with the tapped item's id. The boolean extra is
     * always false from this screen.
     */
    @Override
    public void click(String id) {
        Intent intent = new Intent(context, LeaveRequestActivity.class);
        intent.putExtra("leave_request_type_boolean", false);
        intent.putExtra("leave_id", id);
        startActivity(intent);
    }

    /**
     * Same pattern as the leave-type fetch on the apply screen: background request, results on the
     * main thread, and progress hidden on completion, error or setup failure.
     */
    private void fetchListData() {
        showPd(true);
        try {

            StudentList apiClient = ServiceGenerator.createLeaveService( StudentList.class, UserSession.getInstance().getToken() );

            apiClient.getData(studentId).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<APIResponse<ArrayList<StudentLeaveListModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);

                            showPd(false);

                            try {
                                Alert.show(LeaveListActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<StudentLeaveListModel>> response) {
                            // The field is replaced before setAdapter, which reads it to build the
                            // new adapter.
                            LeaveListActivity.this.response = response.getData();
                            setAdapter();
                        }
                    });

        }

        catch (IllegalStateException ex) {
            showPd(false);
        } catch (Exception ex) {
            showPd(false);
        }
    }


}
