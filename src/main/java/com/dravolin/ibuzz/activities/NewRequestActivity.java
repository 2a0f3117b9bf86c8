/*
 * Collects one visitor request on a form whose rows come from NewRequestAdapter, then sends it to
 * the server as a new request or as an update to an existing one. The intent decides the mode with
 * "isEdit" and supplies the staff list, plus the request when editing. Field text is read back by
 * child position in the ListView, while contact, date and time come from adapter state. Each
 * network call shows the progress bar and blocks touches until it finishes. On success the
 * activity returns result code 11 with extra "sample" set to 1 and closes.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.NewRequestAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.addnewRequest.AddNewRequest;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.addnewRequest.AddNewRequestApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.saveCheckInUserService.SaveCheckInApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.updateRequest.UpdateRequestService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.VisitorRequest;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewRequestActivity extends StandaloneActivity {

    /**
     * Filled from the "staff" intent extra and replaced whenever the staff chooser returns; the
     * adapter gets this same list in edit mode and after each chooser result.
     */
    public ArrayList<StaffMember> staffMembers = new ArrayList<StaffMember>();
    NewRequestAdapter adapter;
    ListView newRequestsList;
    Button save;
    private ProgressBar progressBar;
    private String schoolId;
    /**
     * Read once in onCreate; the save button uses it to choose between editRequest and
     * addnewRequest.
     */
    private boolean isEdit = false;
    /**
     * Set only in edit mode; createMap2 reads its id through adapter.request, so the update path
     * relies on this being assigned first.
     */
    private VisitorRequest request;
    private User activeUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_request_screen);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"NewRequestScreen");
        // Portrait lock depends on a boolean resource, so the same code can allow rotation under a
        // different resource qualifier.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        Intent i = getIntent();
        // Unchecked cast of the serialized extra; the value is null if the caller sent no "staff"
        // extra.
        staffMembers = (ArrayList<StaffMember>) i.getSerializableExtra("staff");
        isEdit = i.getBooleanExtra("isEdit",false);
        newRequestsList = (ListView) findViewById(R.id.list);
        save = (Button) findViewById(R.id.new_request_btn);
        adapter = new NewRequestAdapter(NewRequestActivity.this);
        newRequestsList.setAdapter(adapter);
        save.setText("Save");

        TextView title = (TextView) findViewById(R.id.tvTitle);
        ImageView back = (ImageView) findViewById(R.id.ivBack);
        title.setText("New Request");
        back.setBackgroundResource(R.drawable.white_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRequestActivity.this.finish();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the save goes straight to editRequest without running isValid; only
                // new requests are validated.
                if(isEdit) {
                        editRequest();
                }else {
                    if (isValid())
                        addnewRequest();
                }
            }
        });
        // In edit mode the adapter receives the request and staff list before
        // notifyDataSetChanged, so its rows can draw in edit form.
        if(isEdit==true)
        {
            adapter.isEditRequest = true;
            request = (VisitorRequest) i.getSerializableExtra("request");
            adapter.request = request;
            adapter.staffMembers = staffMembers;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Validates the form by taking the first eight attached child rows, counted from the top row
     * on screen: 0 name, 1 mobile, 2 Aadhar, 3 number of persons, 4 contact, 5 venue, 6 time, 7
     * date. Checks run in that order, and only the first failure is shown as an alert. For
     * example, a mobile value of "98765" has length 5, so the user sees the 10-digit message and
     * gets false.
     */
    public boolean isValid() {
        // Sets activeUser and schoolId as a side effect; the school-dependent checks below and no
        // later code rely on these fields.
        activeUser = getActiveUser();
        schoolId = activeUser.getSchoolId();
        View view1 = newRequestsList.getChildAt(0);
        View view2 = newRequestsList.getChildAt(1);
        View view3 = newRequestsList.getChildAt(2);
        View view4 = newRequestsList.getChildAt(3);
        View view5 = newRequestsList.getChildAt(4);
        View view6 = newRequestsList.getChildAt(5);
        View view7 = newRequestsList.getChildAt(6);
        View view8 = newRequestsList.getChildAt(7);
        // ListView only attaches views for rows that are drawn, so a row that is off screen gives
        // null here; the user is told to bring every field into view.
        if (view1 == null || view2 == null || view3 == null || view4 == null
                || view5 == null || view6 == null || view7 == null || view8 == null) {
            Alert.show(this, "Alert", "Please make all fields visible and try again");
            return false;
        }

        EditText et1 = (EditText) view1.findViewById(R.id.input);
        EditText et2 = (EditText) view2.findViewById(R.id.input);
        EditText et3 = (EditText) view3.findViewById(R.id.input);
        EditText et4 = (EditText) view4.findViewById(R.id.input);
        EditText et5 = (EditText) view5.findViewById(R.id.input);
        EditText et6 = (EditText) view6.findViewById(R.id.input);
        EditText et7 = (EditText) view7.findViewById(R.id.input);
        EditText et8 = (EditText) view8.findViewById(R.id.input);

        if (et1.getText().toString().equalsIgnoreCase("")) {
            Alert.show(this, "Alert", "Name must not be empty");
            return false;
        } else if (et2.getText().toString().length() != 10) {
            Alert.show(this, "Alert", "Mobile number must be a 10 digit number.");
            return false;
        } else if (et3.getText().toString().length() != 12 && !schoolId.equalsIgnoreCase("299593")) {
            Alert.show(this, "Alert", "Adhar number must be a 12 digit number.");
            return false;
        } else if (et4.getText().toString().equalsIgnoreCase("0")) {
            Alert.show(this, "Alert", "No of person can not be zero");
            return false;
        } else if (et4.getText().toString().equalsIgnoreCase("") && !schoolId.equalsIgnoreCase("299593")) {
            Alert.show(this, "Alert", "No of person must not be empty");
            return false;
        } else if (et6.getText().toString().equalsIgnoreCase("") && !schoolId.equalsIgnoreCase("299593")) {
            Alert.show(this, "Alert", "Venue must not be empty");
            return false;
        } else if (et7.getText().toString().equalsIgnoreCase("")) {
            Alert.show(this, "Alert", "Time must not be empty");
            return false;
        } else if (et8.getText().toString().equalsIgnoreCase("")) {
            Alert.show(this, "Alert", "Date must not be empty");
            return false;
        }
        return true;
    }

    /**
     * Copies the stored request into the first six rows and puts adapter.getSelectedTeachers() in
     * the contact row. It does no null checks, so all six rows must be attached and request must
     * be set.
     */
    public void editRequestSetUp()
    {
        View view1 = newRequestsList.getChildAt(0);
        View view2 = newRequestsList.getChildAt(1);
        View view3 = newRequestsList.getChildAt(2);
        View view4 = newRequestsList.getChildAt(3);
        View view5 = newRequestsList.getChildAt(4);
        View view6 = newRequestsList.getChildAt(5);

        EditText et1 = (EditText) view1.findViewById(R.id.input);
        EditText et2 = (EditText) view2.findViewById(R.id.input);
        EditText et3 = (EditText) view3.findViewById(R.id.input);
        EditText et4 = (EditText) view4.findViewById(R.id.input);
        EditText et6 = (EditText) view6.findViewById(R.id.input);
        EditText et5 = (EditText) view5.findViewById(R.id.input);

        et1.setText(request.name);
        et2.setText(request.mobile_number);
        et3.setText(request.aadhar_card_number);
        et4.setText(request.no_of_person);
        et6.setText(request.venue);
        et1.setText(request.name);
        et5.setText(adapter.getSelectedTeachers());
    }

    /**
     * Builds the form-field map for a new request. Name, mobile, Aadhar, person count and venue
     * come from row text. Contact ids, date and time come from adapter state, not from rows 4, 6
     * and 7, so those rows only display the adapter's choices.
     */
    public Map<String, String> createMap() {
        Map<String, String> map = new HashMap<>();

        View view1 = newRequestsList.getChildAt(0);
        View view2 = newRequestsList.getChildAt(1);
        View view3 = newRequestsList.getChildAt(2);
        View view4 = newRequestsList.getChildAt(3);
        View view6 = newRequestsList.getChildAt(5);

        EditText et1 = (EditText) view1.findViewById(R.id.input);
        EditText et2 = (EditText) view2.findViewById(R.id.input);
        EditText et3 = (EditText) view3.findViewById(R.id.input);
        EditText et4 = (EditText) view4.findViewById(R.id.input);
        EditText et6 = (EditText) view6.findViewById(R.id.input);

        Log.i("zxx","zxxx"+et1.getText().toString());

        // The formatted time is not stored; "time" in the map comes from adapter.selectedTime.
        new SimpleDateFormat("HH:mm").format(new Date());
        map.put("visitor_name", et1.getText().toString());
        map.put("aadhar_card_number", et3.getText().toString());
        map.put("mobile_number", et2.getText().toString());
        map.put("no_of_person", et4.getText().toString());
        map.put("contact_person", adapter.getSelectedTeacherIds());
        map.put("date", adapter.selectedDate);
        map.put("venue", et6.getText().toString());
        map.put("time", adapter.selectedTime);

        Log.d("map_data",map.toString());
        return map;
    }

    /**
     * Same fields as createMap plus "request_id" from adapter.request.id. adapter.request is
     * assigned only in edit mode, so this is only valid there.
     */
    public Map<String, String> createMap2() {
        Map<String, String> map = new HashMap<>();

        View view1 = newRequestsList.getChildAt(0);
        View view2 = newRequestsList.getChildAt(1);
        View view3 = newRequestsList.getChildAt(2);
        View view4 = newRequestsList.getChildAt(3);
        View view6 = newRequestsList.getChildAt(5);

        EditText et1 = (EditText) view1.findViewById(R.id.input);
        EditText et2 = (EditText) view2.findViewById(R.id.input);
        EditText et3 = (EditText) view3.findViewById(R.id.input);
        EditText et4 = (EditText) view4.findViewById(R.id.input);
        EditText et6 = (EditText) view6.findViewById(R.id.input);

        new SimpleDateFormat("HH:mm").format(new Date());
        map.put("visitor_name", et1.getText().toString());
        map.put("aadhar_card_number", et3.getText().toString());
        map.put("mobile_number", et2.getText().toString());
        map.put("no_of_person", et4.getText().toString());
        map.put("contact_person", adapter.getSelectedTeacherIds());
        map.put("date", adapter.selectedDate);
        map.put("venue", et6.getText().toString());
        map.put("time", adapter.selectedTime);
        map.put("request_id",adapter.request.id);

        Log.d("req_id",adapter.request.id);

        Log.d("zxx","zxxxyyyy"+map);
        return map;
    }

    /**
     * Sends the new request with the session token. The call runs on a new thread and its
     * callbacks run on the main thread, so views can be touched in them. In the shown flow every
     * path started by showProgress(true) ends by hiding progress or finishing: onCompleted,
     * onError and both catch blocks.
     */
    private void addnewRequest() {
        showProgress(true);

        try {
            AddNewRequest downloadService = ServiceGenerator.createService(AddNewRequest.class, UserSession.getInstance().getToken());

            // createMap runs here on the main thread before subscribeOn applies, so reading the
            // row views is done on the UI thread.
            downloadService.getData(createMap()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddNewRequestApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error: new request activity " + e.getMessage(), e);
                            try {
                                // Any exception thrown while showing the error alert is caught and
                                // logged, so showProgress(false) below still runs and touches are
                                // unblocked.
                                Alert.show(NewRequestActivity.this, getString(R.string.error), e.getMessage());
                                Log.d("issue",e.getMessage());
                            } catch (Exception e1) {
                                Log.d("issue",e1.getMessage());
                            }
                            showProgress(false);
                        }

                        @Override
                        public void onNext(AddNewRequestApiResponse response) {
                            // Result code 11 with "sample" = 1 is what the caller receives. The
                            // activity finishes in onNext, and onCompleted then hides progress on
                            // a closing screen.
                            Log.d("response",response.response.getData().toString());
                            Intent i = new Intent();
                            i.putExtra("sample",1);
                            setResult(11,i);
                            finish();
                        }
                    });
        } catch (IllegalStateException e) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }

    }

    /**
     * Mirrors addnewRequest but posts createMap2 through UpdateRequestService, whose reply is a
     * SaveCheckInApiResponse. The log line builds the map a first time, and the call below builds
     * it again.
     */
    private void editRequest() {
        showProgress(true);

        try {
            UpdateRequestService downloadService = ServiceGenerator.createService(UpdateRequestService.class, UserSession.getInstance().getToken());
            Log.i("print id : ", "id isxcxcxc "+createMap2());

            downloadService.getData(createMap2()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SaveCheckInApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error: new request activity 2" + e.getMessage(), e);
                            try {
                                // Errors from the alert itself are swallowed silently here, unlike
                                // the add path, which logs them.
                                Alert.show(NewRequestActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception e1) {
                            }
                            showProgress(false);
                        }

                        @Override
                        public void onNext(SaveCheckInApiResponse response) {
                            Intent i = new Intent();
                            i.putExtra("sample",1);
                            setResult(11,i);
                            finish();
                        }
                    });
        } catch (IllegalStateException e) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }

    }



    /**
     * Opens the staff picker with the current list and "select" = "0". Request code 101 ties the
     * reply to onActivityResult.
     */
    public void openTeacherChooserScreen() {
        Intent i = new Intent(NewRequestActivity.this, SelectStaffActivity.class);
        i.putExtra("staff", staffMembers);
        i.putExtra("select", "0");
        startActivityForResult(i, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. Any reply for 101 that carries data replaces
        // staffMembers and redraws the adapter.
        if (requestCode == 101 && data != null) {
            staffMembers = (ArrayList<StaffMember>) data.getSerializableExtra("staff");
            adapter.staffMembers = staffMembers;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Pairs the spinner with touch blocking so that both switch together; every showProgress(true)
     * needs a matching false, or the window stays untouchable.
     */
    public void showProgress(boolean val) {
        progressBar.setVisibility(val ? View.VISIBLE : View.GONE);
        disableUserInteraction(val);
    }

    @Override
    public void disableUserInteraction(Boolean isDisable) {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches, including the back arrow. The
        // else branch clears it to restore input.
        if (isDisable)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
