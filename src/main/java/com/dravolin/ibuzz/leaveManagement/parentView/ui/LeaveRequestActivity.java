/*
 * Shows one leave request for a student and lets the viewer approve or reject it. onCreate reads
 * the student and leave ids either from intent extras or, when the extra flag is false, from the
 * "student_details" preference that LeaveStudentListFragment writes. It then binds the header and
 * chooses between the pending-request and parent layouts. onResume loads the leave details each
 * time the screen returns, and that load stores the group and attendance code the status update
 * later sends. Approve and reject taps set shared fields that a confirmation dialog reads before
 * posting the update, after which the screen closes.
 */
package com.dravolin.ibuzz.leaveManagement.parentView.ui;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;
import com.dravolin.ibuzz.leaveManagement.interfaces.StudentList;
import com.dravolin.ibuzz.leaveManagement.parentView.model.ApplyLeaveModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.LeaveDetailsModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveRequestActivity extends StandaloneActivity implements View.OnClickListener{

    /**
     * Holds the last leave details received by fetchLeaveDetailsData. The onNext parameter of the
     * same name shadows it, which is why the assignment there is qualified with the activity name.
     */
    private LeaveDetailsModel response;
    private TextView tvLeaveDate, name, className, tvType, tvReason;
    private TextView tvTitle, tvApprovedBy, tvstatus, tvApprove, tvCancel;
    private RoundedImageView childImage;
    private ImageView ivBack;
    private String studentId, studentName, studentImage, studentClass, studentDetails, leaveId;
    private EscortChild studentRecordData;
    private Gson gson;
    /**
     * Set by onClick before showPopUp runs. True picks the approve wording and false the reject
     * wording; both dialogs call the same update.
     */
    private Boolean aBoolean;
    private onClick onClickk;
    /**
     * Status text sent as leave_status by hitUpdateStatusApi: "Approved" from the approve button
     * and "Rejected" from the cancel button.
     */
    private String leaveStatus;
    /**
     * Filled only by the details fetch and sent back unchanged with the status update, so it is
     * null until that fetch has delivered.
     */
    private String attendanceCode;
    /**
     * Group taken from the fetched details and sent back as studentGroup. Like attendanceCode, it
     * stays null until the fetch delivers.
     */
    private String groupp;
    private ApplyLeaveModel data;
    private LeaveStatusViseListModel leaveDetails;
    /**
     * Copy of the leave_request_type_boolean extra. True means every student field comes from the
     * intent extras.
     */
    private boolean booleanValue;
    /**
     * True shows the pending-request block and hides the parent block. It is read only from
     * extras, so it stays false in the preference path.
     */
    private boolean showLayout;
    private LinearLayout llPendingRequest, llParentLeaveRequest;
    private TextView tvApplyDate,tvApproved;
    /**
     * Seen-state tag from the extras. Only "UnseenLeave", compared without regard to case,
     * triggers the seen-status call.
     */
    private String statusSeenApi;
    private Integer seenStatus;
    private ImageView ivStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "LeaveRequestScreen");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        // getExtras() must be non-null because the flag is read without a check. A missing flag
        // reads as false and takes the preference path.
        booleanValue = getIntent().getExtras().getBoolean("leave_request_type_boolean");
        if(booleanValue==true){
            leaveId=getIntent().getExtras().getString("leave_id");
            studentId=getIntent().getExtras().getString("student_id");
            studentName=getIntent().getExtras().getString("student_name");
            studentImage=getIntent().getExtras().getString("student_image");
            studentClass=getIntent().getExtras().getString("student_class");
            showLayout= getIntent().getExtras().getBoolean("leave_is_showing");
            statusSeenApi=getIntent().getExtras().getString("leave_seen_status");
            if(statusSeenApi.equalsIgnoreCase("UnseenLeave")){
                // Runs before the views are looked up, so it relies only on studentId and leaveId;
                // its result lands in seenStatus.
                hitSeenDataApi();
            }
        }else{
            getExtrasChildData();
        }
        // The order matters: views are looked up before initVariables and setChildData touch them,
        // and setToolBar must run before setListeners, which attaches a listener to ivBack.
        initViews();
        initVariables();
        setToolBar();
        setChildData();
        setListeners();
        setModel();
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the details whenever the activity comes
        // back to the foreground, including the first start.
        fetchLeaveDetailsData();
    }

    /**
     * Fills the same fields as the extras branch, but from the JSON of the child last chosen in
     * the student list; only leave_id still comes from the intent. The preference must hold a
     * child, because the fields are read straight from the parsed object.
     */
    private void getExtrasChildData() {
        gson = new Gson();
        studentDetails = LocalPreferenceManager.getInstance().getStringPreference("student_details");
        studentRecordData = gson.fromJson(studentDetails, EscortChild.class);
        booleanValue=getIntent().getExtras().getBoolean("leave_request_type_boolean");
        studentId = studentRecordData.user_id;
        studentName = studentRecordData.name;
        studentImage=studentRecordData.profile_image;
        studentClass = studentRecordData.grade;
        leaveId=getIntent().getExtras().getString("leave_id");
    }

    private void initViews() {

        name = findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        tvLeaveDate = findViewById(R.id.tvLeaveDate);
        tvType = findViewById(R.id.tvType);
        className = findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        childImage = findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        tvReason = findViewById(R.id.tvReason);
        tvApprovedBy = findViewById(R.id.tvApprovedBy);
        tvstatus = findViewById(R.id.tvstatus);
        tvApprove = findViewById(R.id.tvApprove);
        tvCancel = findViewById(R.id.tvCancel);
        tvApproved=findViewById(R.id.tvApproved);
        ivStatus = findViewById(R.id.ivStatus);
        llPendingRequest = findViewById(R.id.llPendingRequest);
        llParentLeaveRequest = findViewById(R.id.llParentLeaveRequest);
        tvApplyDate = findViewById(R.id.tvApplyDate);

    }

    private void initVariables() {
        // For example, when the screen is opened with leave_is_showing set to true, the
        // approve/reject block shows. In the preference path the flag is false, so only the parent
        // block appears.
        if (showLayout==true){
            llPendingRequest.setVisibility(View.VISIBLE);
            llParentLeaveRequest.setVisibility(View.GONE);

        }else{
            llPendingRequest.setVisibility(View.GONE);
            llParentLeaveRequest.setVisibility(View.VISIBLE);
        }
    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Leave Requests");
    }

    private void setChildData() {
        // Any exception, such as one from a null image string in the extras, is swallowed after
        // the name and class text are already set, and the image is left untouched.
        try {
            name.setText(studentName);
            className.setText("Class " + studentClass);
            // An empty image address skips loading. Otherwise Picasso places a 100 by 100
            // center-cropped copy and shows default_avatar while it loads.
            if(!studentImage.equals("")){
                Picasso.get().load(studentImage).
                        placeholder(R.drawable.default_avatar).
                        resize(100, 100).
                        centerCrop().
                        into(childImage);
            }
        } catch (Exception e) {
            return;
        }

    }

    private void setListeners() {
        ivBack.setOnClickListener(this);
        tvApprove.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    private void setAdapter() {
    }

    private void setModel() {
    }

    @Override
    public void onClick(View view) {
        // Approve and cancel only set the state the dialog reads. Nothing is sent until the
        // dialog's Yes is pressed.
        switch (view.getId()){

            case R.id.ivBack:{
                finish();
                break;
            }
            case R.id.tvApprove:{
                aBoolean = true;
                leaveStatus="Approved";
                showPopUp();
                break;
            }
                case R.id.tvCancel:{
                    aBoolean = false;
                    leaveStatus="Rejected";
                    showPopUp();
                    break;
                }

        }

    }

    /**
     * The two branches differ only in wording. Yes calls hitUpdateStatusApi, which uses
     * leaveStatus as set by onClick, and No just closes the dialog. Because the dialog is not
     * cancelable, back or outside taps cannot dismiss it without a choice.
     */
    public void showPopUp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LeaveRequestActivity.this);

        if (aBoolean) {
            builder.setMessage("Are you sure to Approve the Request?"+"Do you really want to proceed ?");

            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            hitUpdateStatusApi();
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

        } else {
            builder.setMessage("Are you sure to Disapprove the Request?"+"Do you really want to proceed ?");
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            hitUpdateStatusApi();
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
        }
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void fetchLeaveDetailsData() {

        // Each outcome hides the loader again: completion, an error, or a synchronous exception
        // while building the call.
        showPd(true);
        try {
            // The network work runs on a new thread and the callbacks return to the main thread,
            // which the view updates in onNext need.
            ServiceGenerator.createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                    .getLeaveDetailsData(leaveId, studentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<LeaveDetailsModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(LeaveRequestActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception f) {
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<LeaveDetailsModel> response) {
                            Log.d("responseData", response.toString());
                            LeaveRequestActivity.this.response = response.getData();
                            // Statuses are compared without regard to case. Approved gives green
                            // text, the status icon and the "* Approved By " label. Rejected gives
                            // red text and "Rejected By ". Any other value gives orange text and
                            // hides both the icon and the label.
                            if (response.getData().getLeaveStatus().equalsIgnoreCase("Approved")){
                                ivStatus.setVisibility(View.VISIBLE);
                                tvstatus.setTextColor(getResources().getColor(R.color.color_green));
                                tvApproved.setText("* Approved By ");
                            }else  if(response.getData().getLeaveStatus().equalsIgnoreCase("Rejected")){
                                ivStatus.setVisibility(View.GONE);
                                tvstatus.setTextColor(getResources().getColor(R.color.red));
                                tvApproved.setText("Rejected By ");
                            }else{
                                tvstatus.setTextColor(getResources().getColor(R.color.orange));
                                ivStatus.setVisibility(View.GONE);
                                tvApproved.setVisibility(View.GONE);
                            }
                            // Shows the range as the start, the word To, then the end, with two
                            // spaces on each side of the word.
                            tvLeaveDate.setText(response.getData().getStart_Date_String()+"  To  "+response.getData().getEnd_Date_String());
                            tvstatus.setText(response.getData().getLeaveStatus());
                            // Kept for hitUpdateStatusApi, which sends these values back with the
                            // new status.
                            attendanceCode=response.getData().getAttendanceCode();
                            groupp=response.getData().getGroup();
                            // Keeps only the text before the first space of the applied-on value,
                            // so "A B" shows "A". The value must contain a space, since indexOf
                            // returns -1 otherwise and substring then throws.
                            tvApplyDate.setText(response.getData().getAppliedOn().substring(0,response.getData().getAppliedOn().indexOf(" ")));
                            tvType.setText(response.getData().getLeaveType());
                            tvReason.setText(response.getData().getDescription());
                            tvApprovedBy.setText(response.getData().getApprovedBy());
                        }

                    });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    /**
     * Builds a single JSON object with the ids, group, attendance code, chosen status and the
     * shown reason as remarks, then posts it wrapped in a one-element array.
     */
    private void hitUpdateStatusApi() {
        showPd(true);
        try {
            JsonObject dataArray=new JsonObject();
            JsonArray jsonArray = new JsonArray();
            dataArray.addProperty("student_id", studentId);
            dataArray.addProperty("leave_id", leaveId);
            dataArray.addProperty("studentGroup", groupp);
            dataArray.addProperty("attendanceCode", attendanceCode);
            dataArray.addProperty("leave_status", leaveStatus);
            // Remarks reuse the reason text shown from the fetched details rather than a separate
            // input.
            dataArray.addProperty("remarks", tvReason.getText().toString());
            jsonArray.add(dataArray);
            ServiceGenerator.createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                    .getUpdateStatusData(jsonArray)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ApplyLeaveModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(LeaveRequestActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception f) {
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ApplyLeaveModel> response) {
                            Log.d("responseData", response.toString());
                            // On success the server message is shown as a toast and the screen
                            // closes.
                            data = response.getData();
                            Toast.makeText(context, data.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }


    public interface onClick {
        void onbuttonClick();
    }

    /**
     * Marks the leave as seen for this student. It uses the same loader and error alert as the
     * other calls and stores the returned integer in seenStatus.
     */
    private void hitSeenDataApi() {
        showPd(true);
        try {
            ServiceGenerator.createLeaveService(StudentList.class, UserSession.getInstance().getToken())
                    .updateSeenStatus(studentId, leaveId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<Integer>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(LeaveRequestActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception f) {
                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<Integer> response) {
                            seenStatus=response.getData();
                        }

                    });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }
}
