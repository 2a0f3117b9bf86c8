/*
 * Records student pickup and drop attendance offline by scanning each student's barcode. On resume
 * it reads the driver's school id from Realm and, when the network is up, fetches the vehicle list
 * and then the route list, replacing the copies cached in Realm. The driver picks a vehicle and a
 * route from dialogs filled from that cache, and the adapter's callback stores the chosen ids. The
 * pickup and drop buttons then start a ZXing scan, and onActivityResult writes or updates one
 * record per student per day. After each scan the marked-attendance link is shown if any record
 * exists.
 */
package com.dravolin.ibuzz.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.MarkLocalAttendanceModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.ConnectivityChangeReceiver;
import com.dravolin.ibuzz.adapters.ScanBarCodeVehicleActivityAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.AttendanceLocalDBModel;
import com.dravolin.ibuzz.entities.dravolin.AttendanceLocalDBModel1;
import com.dravolin.ibuzz.entities.dravolin.MarkAttendanceDBModel;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.iSRAKVehicleListModel;
import com.dravolin.ibuzz.interfacea.SchoolListInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing OnClickType lets the selection dialog's adapter hand the chosen item back through
 * clickcourseType.
 */
public class ScanBarCodeActivity extends StandaloneActivity implements  View.OnClickListener, ScanBarCodeVehicleActivityAdapter.OnClickType{
    private TextView tvPickUp,tvDrop,tvVehicleNo,tvRouteNo,tvTitle,tvMarkedAtt;
    private ImageView ivBack;
    private String[] rainbowColors;
    private String[] rainbowPalette;
    /**
     * Decides which cached list openDialog shows and which label clickcourseType fills: true for
     * routes, false for vehicles. onClick sets it just before opening the dialog.
     */
    private boolean isRoute;
    /**
     * Set from the chosen vehicle in clickcourseType and written into the pickup or drop vehicle
     * id of each scanned record. A scan can only start once the vehicle label no longer reads its
     * prompt text.
     */
    private String vehicleId;
    /**
     * Holds the latest vehicle list from the server. Each response clears it and refills it, so it
     * never mixes two responses.
     */
    private ArrayList<iSRAKVehicleListModel> vehicleList = new ArrayList<>();
    /**
     * routeNo holds the route id, not the name shown on the label. formattedDate and dateTime are
     * set in onResume and again at each scan. schoolId comes from the driver user in onResume.
     */
    private String routeNo,formattedDate,dateTime,schoolId;
    private ArrayList<iSRAKVehicleListModel> routeList = new ArrayList<>();
    private Dialog dialog;
    private Window window;
    /**
     * The first list is filled with routes and the second with vehicles. Each is rebuilt from
     * Realm every time openDialog runs, then handed to the dialog's adapter.
     */
    private ArrayList<iSRAKVehicleListModel> attendanceLocalDBModel1ArrayList,attendanceLocalDBModel1ArrayList1;
    /**
     * Chosen by whichever button started the scan, and read in onActivityResult to pick the pickup
     * or the drop flow. It starts as true.
     */
    private boolean isPickUp = true;
    /**
     * Scratch list of the stored entries found under one key. It is cleared before each update,
     * and the transaction then edits those managed objects in place.
     */
    private ArrayList<MarkLocalAttendanceModel> markLocalAttendanceModelArrayList = new ArrayList<>();
    private HashMap<String, String> todayMap;
    private ConnectivityChangeReceiver receiver;
    private boolean isPresent = false;
    final ArrayList<MarkLocalAttendanceModel> markLocalAttendanceModels = new ArrayList<>();
    /**
     * Containers that the fetch callbacks fill and insert. They are replaced by new instances
     * before each fetch, so items added by one fetch do not carry over into the next.
     */
    private AttendanceLocalDBModel attendanceLocalDBModel;
    private AttendanceLocalDBModel1 attendanceLocalDBModel1;
    private RealmList<iSRAKVehicleListModel> vehicleDataa,routeDataa;
    private RealmResults<AttendanceLocalDBModel> vehicleListData;
    private RealmResults<AttendanceLocalDBModel1> routeListData;
    private  ArrayList<iSRAKVehicleListModel> markAttendanceData;
    private AlarmManager syncAlarmManager;
    private PendingIntent pendingIntent;
    /**
     * One instance is reused for every new-key insert. Each insert first sets its key and a new
     * list, so nothing from the previous scan is written again.
     */
    private MarkAttendanceDBModel markAttendanceDBModel;
    /**
     * Default Realm instance opened in initVariables and used for every query and write on this
     * screen.
     */
    protected Realm realm;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_bar_code);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ScanBarcodeScreen");
        initviews();
        initVariables();
        setToolBar();
        setListeners();
        rainbowPalette = ConstantsFile.rainbow;
    }



    /**
     * Does nothing while syncAlarmManager is null; otherwise it cancels pendingIntent.
     */
    public void cancelAlarm() {
        if (syncAlarmManager != null) {
            syncAlarmManager.cancel(pendingIntent);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ScanBarCodeActivity.this,NewLoginActivity.class));
        finish();
    }

    private void setToolBar(){
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText("Attendance");
    }
    /**
     * Opens the Realm that every later query uses. The marked-attendance link is shown only when
     * at least one attendance record is already stored, for example from an earlier session.
     */
    private void initVariables(){
        realm = Realm.getDefaultInstance();
        rainbowColors = ConstantsFile.rainbow;
        Log.d("rainbow",rainbowColors.length+"");
        attendanceLocalDBModel = new AttendanceLocalDBModel();
        attendanceLocalDBModel1 = new AttendanceLocalDBModel1();
        markAttendanceDBModel = new MarkAttendanceDBModel();
        RealmResults<MarkAttendanceDBModel> markedAttendancee = realm.where(MarkAttendanceDBModel.class).findAll();
        if(markedAttendancee==null || markedAttendancee.size()==0){
            tvMarkedAtt.setVisibility(View.GONE);
        }else{
            tvMarkedAtt.setVisibility(View.VISIBLE);
        }

    }

    private void setListeners(){
        tvPickUp.setOnClickListener(this);
        tvDrop.setOnClickListener(this);
        tvRouteNo.setOnClickListener(this);
        tvVehicleNo.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvMarkedAtt.setOnClickListener(this);
    }

    /**
     * Launches the ZXing scanner. The result comes back through onActivityResult, where
     * parseActivityResult picks it out by its request code.
     */
    private void scanBarCode(){
        new IntentIntegrator(this).initiateScan();
    }


    /**
     * A cancelled or failed scan has no contents and changes nothing. The stored key is
     * formattedDate plus "_" plus the admission number, for example "2024-05-01_A123", so each
     * student has one record per day. Both formattedDate and dateTime are set again here, at
     * the moment of the scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        //we will get scan results here
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Both strings are built from one captured instant, so the stored date and time always
        // agree.
        Date scanTime = Calendar.getInstance().getTime();
        formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(scanTime);
        dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(scanTime);
        attendanceLocalDBModel = new AttendanceLocalDBModel();
        attendanceLocalDBModel1 = new AttendanceLocalDBModel1();
        // a cancelled scan has no contents
        if(result != null && result.getContents() != null) {

            // Pickup scans fill the pickup fields and drop scans fill the drop fields. Both flows
            // look up the same key, so one record per student per day holds both halves.
            if (isPickUp) {

                try {
                    // Any match means this student already has a record today, so the existing
                    // entries are updated instead of a new record being written.
                    RealmResults<MarkAttendanceDBModel> markedAttendance = realm.where(MarkAttendanceDBModel.class).equalTo("todayDate", formattedDate + "_" + result.getContents().toString()).findAll();
                    if (markedAttendance == null || markedAttendance.size() == 0) {
                        // New pickup: the entry gets the chosen vehicle and route and the scan
                        // time, while its drop fields are left empty. It is wrapped in a new list
                        // on the shared markAttendanceDBModel and stored under the
                        // date-plus-admission-number key.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute (Realm bgRealm) {
                                MarkLocalAttendanceModel markLocalAttendanceModel;

                                markLocalAttendanceModel = new MarkLocalAttendanceModel();
                                markLocalAttendanceModel.setPickupVehicleId(vehicleId);
                                markLocalAttendanceModel.setPickupRouteId(routeNo);
                                markLocalAttendanceModel.setDropVehicleId("");
                                markLocalAttendanceModel.setDropRouteId("");
                                markLocalAttendanceModel.setAdmissionNo(result.getContents().toString());
                                markLocalAttendanceModel.setTodayDate(formattedDate);
                                markLocalAttendanceModel.setPickUpTime(dateTime);
                                markLocalAttendanceModel.setDropOffTime("");

                                RealmList<MarkLocalAttendanceModel> markLocalAttendanceModels = new RealmList<>();

                                markLocalAttendanceModels.add(markLocalAttendanceModel);

                                markAttendanceDBModel.setMarkLocalAttendanceModels(markLocalAttendanceModels);
                                markAttendanceDBModel.setTodayDate(formattedDate + "_" + result.getContents().toString());

                                bgRealm.insertOrUpdate(markAttendanceDBModel);
                            }
                        });

                    } else {
                        // only the records of the scanned admission number get updated
                        markLocalAttendanceModelArrayList.clear();
                        // Gathers the entries of every record matching the key into one list, so
                        // the transaction below can edit them all together.
                        for (MarkAttendanceDBModel model : markedAttendance) {
                            markLocalAttendanceModelArrayList.addAll(model.getMarkLocalAttendanceModels());
                        }
                        try {
                            // A repeat pickup overwrites the pickup vehicle, route and time with
                            // this scan's values. Any drop fields already stored are kept.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute (Realm bgRealm) {
                                    for (MarkLocalAttendanceModel markLocalAttendanceModel : markLocalAttendanceModelArrayList) {
                                        markLocalAttendanceModel.setPickupVehicleId(vehicleId);
                                        markLocalAttendanceModel.setPickupRouteId(routeNo);
                                        markLocalAttendanceModel.setAdmissionNo(result.getContents().toString());
                                        markLocalAttendanceModel.setTodayDate(formattedDate);
                                        markLocalAttendanceModel.setPickUpTime(dateTime);
                                        bgRealm.insertOrUpdate(markLocalAttendanceModel);
                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                } catch (Exception e) {
                    // Any error on the pickup path is shown to the driver as a long toast with the
                    // exception's text.
                    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                // Drop path: same key lookup as pickup, so a drop after a pickup of the same
                // student on the same day finds that record.
                RealmResults<MarkAttendanceDBModel> markedAttendancee = realm.where(MarkAttendanceDBModel.class).equalTo("todayDate", formattedDate + "_" + result.getContents().toString()).findAll();
                if (markedAttendancee == null || markedAttendancee.size() == 0) {
                    // New drop: the entry is built outside the transaction, with empty pickup
                    // fields, the chosen drop vehicle and route, the scan time as drop-off time,
                    // and the school id.
                    final MarkLocalAttendanceModel markLocalAttendanceModel = new MarkLocalAttendanceModel();

                    markLocalAttendanceModel.setPickupVehicleId("");
                    markLocalAttendanceModel.setPickupRouteId("");
                    markLocalAttendanceModel.setDropVehicleId(vehicleId);
                    markLocalAttendanceModel.setDropRouteId(routeNo);
                    markLocalAttendanceModel.setAdmissionNo(result.getContents().toString());
                    markLocalAttendanceModel.setPickUpTime("");
                    markLocalAttendanceModel.setDropOffTime(dateTime);
                    markLocalAttendanceModel.setSchoolId(schoolId);

                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute (Realm bgRealm) {
                                markAttendanceDBModel.setTodayDate(formattedDate + "_" + result.getContents().toString());
                                // A fresh list is set on the shared markAttendanceDBModel, so
                                // only this scan's entry goes into this key.
                                RealmList<MarkLocalAttendanceModel> markLocalAttendanceModels = new RealmList<>();
                                markLocalAttendanceModels.add(markLocalAttendanceModel);
                                markAttendanceDBModel.setMarkLocalAttendanceModels(markLocalAttendanceModels);
                                bgRealm.insertOrUpdate(markAttendanceDBModel);
                            }
                        });
                    } catch (Exception e) {

                    }
                } else {
                    // only the records of the scanned admission number get updated
                    markLocalAttendanceModelArrayList.clear();
                    // Collects the entries already stored under this student's key for today,
                    // typically written by the pickup scan.
                    for (MarkAttendanceDBModel model : markedAttendancee) {
                        markLocalAttendanceModelArrayList.addAll(model.getMarkLocalAttendanceModels());
                    }
                    try {
                        // Only the drop time, vehicle and route are set, and the pickup values
                        // stay. So a pickup scan followed by a drop scan leaves one entry holding
                        // both times.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute (Realm bgRealm) {
                                for (MarkLocalAttendanceModel markLocalAttendanceModel : markLocalAttendanceModelArrayList) {
                                    markLocalAttendanceModel.setDropOffTime(dateTime);
                                    markLocalAttendanceModel.setDropVehicleId(vehicleId);
                                    markLocalAttendanceModel.setDropRouteId(routeNo);
                                    bgRealm.insertOrUpdate(markLocalAttendanceModel);
                                }
                            }
                        });
                    } catch (Exception e) {

                    }
                }

                Log.d("inserteddata", markLocalAttendanceModelArrayList.toString());
                RealmResults<MarkAttendanceDBModel> realmResults = realm.where(MarkAttendanceDBModel.class)
                        .findAll();
            }

            // Runs after either flow, so the marked-attendance link appears as soon as the first
            // record exists.
            RealmResults<MarkAttendanceDBModel> markedAttendancee = realm.where(MarkAttendanceDBModel.class).findAll();
            if(markedAttendancee==null || markedAttendancee.size()==0){
                tvMarkedAtt.setVisibility(View.GONE);
            }else{
                tvMarkedAtt.setVisibility(View.VISIBLE);
            }

        }
    }

    private void initviews(){
        tvPickUp = (TextView) findViewById(R.id.tvPickUp);
        tvDrop = (TextView) findViewById(R.id.tvDrop);
        tvVehicleNo = (TextView) findViewById(R.id.tvVehicleNo);
        tvRouteNo = (TextView) findViewById(R.id.tvRouteNo);
        tvMarkedAtt = findViewById(R.id.tvMarkedAtt);
    }

    @Override
    public void onClick (View v) {
        // Unlike the back key, the toolbar arrow opens the login screen without finishing this
        // one.
        switch (v.getId()){
            case R.id.ivBack:
                startActivity(new Intent(ScanBarCodeActivity.this,NewLoginActivity.class));
                break;
            case R.id.tvPickUp:

                // The labels still read their prompt text (compared ignoring case) until
                // clickcourseType overwrites them, so a scan starts only after both vehicle and
                // route are chosen. The vehicle is checked first, so with neither chosen only the
                // vehicle message shows.
                if(tvVehicleNo.getText().toString().equalsIgnoreCase("Select Vehicle Number")){
                    Toast.makeText(ScanBarCodeActivity.this,"Please Select vehicle Number",Toast.LENGTH_LONG).show();
                }else if(tvRouteNo.getText().toString().equalsIgnoreCase("Select Route Number")){
                    Toast.makeText(ScanBarCodeActivity.this,"Please Select Route",Toast.LENGTH_LONG).show();
                }else {
                    isPickUp = true;
                    scanBarCode();
                }
                break;
            case R.id.tvDrop:
                if(tvVehicleNo.getText().toString().equalsIgnoreCase("Select Vehicle Number")){
                    Toast.makeText(ScanBarCodeActivity.this,"Please Select vehicle Number",Toast.LENGTH_LONG).show();
                }else if(tvRouteNo.getText().toString().equalsIgnoreCase("Select Route Number")){
                    Toast.makeText(ScanBarCodeActivity.this,"Please Select Route",Toast.LENGTH_LONG).show();
                }else{
                    isPickUp = false;
                    scanBarCode();
                }
                break;
            // isRoute must be set before openDialog, because both openDialog and the later
            // clickcourseType callback read it.
            case R.id.tvRouteNo:
                isRoute = true;
                openDialog();
                break;
            case R.id.tvVehicleNo:
                 isRoute = false;
                openDialog();
                break;
            // Opens the screen listing stored attendance.
            case R.id.tvMarkedAtt:
                startActivity(new Intent(ScanBarCodeActivity.this,MarkedAttendanceActivity.class));
                break;
        }
    }

    /**
     * Writes with insertOrUpdate, so it must run inside an open Realm write transaction.
     */
    private void updateData(MarkLocalAttendanceModel markLocalAttendanceModel){
        markLocalAttendanceModel.setDropOffTime("1");
        realm.insertOrUpdate(markLocalAttendanceModel);
    }

    /**
     * Shows progress, then calls the vehicle list service for schoolId on a new thread and
     * delivers results on the main thread. A successful response replaces the cached vehicles and
     * then starts the route fetch, whose completion or error hides the progress. If the vehicle
     * call fails, progress is hidden here and no route fetch follows.
     */
    private void fetchVehicleListApi() {

       showPd(true);

        try {
            // The session token authorises the call. schoolId must already be set, which onResume
            // does before calling this.
            ServiceGenerator.createServiceISRAK(SchoolListInterface.class, UserSession.getInstance().getToken()).getVehicleList(schoolId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<iSRAKVehicleListModel>>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);

                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<iSRAKVehicleListModel>> data) {

                            if (data != null) {
                                vehicleList.clear();
                                vehicleList.addAll(data.getData());

                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute (Realm bgRealm) {
                                            // Deletes every cached vehicle container and inserts
                                            // one holding the new items. Inside executeTransaction
                                            // this is committed as a whole or cancelled, and a
                                            // failure is caught below, after which the route fetch
                                            // still runs.
                                            vehicleListData = bgRealm.where(AttendanceLocalDBModel.class).findAll();
                                            vehicleListData.deleteAllFromRealm();

                                            for (iSRAKVehicleListModel model : vehicleList) {
                                                attendanceLocalDBModel.getRlAttendance().add(model);
                                            }
                                            bgRealm.insertOrUpdate(attendanceLocalDBModel);
                                        }
                                    });
                                } catch (Exception e) {

                                }
                                // Starting the route fetch only here keeps the two requests in
                                // sequence.
                                fetchRouteListApi();
                            }
                        }
                    });

        }
        catch (java.lang.IllegalStateException e){
            showPd(false);
            Log.d("illegalException",e.toString());
        }catch (Exception e){
            showPd(false);
            Log.d("OutsideException",e.toString());
        }
    }


    /**
     * Same pattern as the vehicle fetch, but it caches routes in AttendanceLocalDBModel1 and hides
     * the progress on completion or error, ending the sequence.
     */
    private void fetchRouteListApi() {

        try {

            ServiceGenerator.createServiceISRAK(SchoolListInterface.class, UserSession.getInstance().getToken()).getRouteList(schoolId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<iSRAKVehicleListModel>>>() {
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
                        public void onNext(APIResponse<ArrayList<iSRAKVehicleListModel>> data) {

                            if (data != null) {
                                routeList.clear();
                                routeList.addAll(data.getData());
                                Log.d("routelist", routeList.size() + "");
                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute (Realm bgRealm) {
                                            // Replaces the cached routes in one transaction: the
                                            // old containers are deleted and one new container
                                            // with this response's items is inserted.
                                            routeListData = bgRealm.where(AttendanceLocalDBModel1.class).findAll();
                                            routeListData.deleteAllFromRealm();

                                            for (iSRAKVehicleListModel model : routeList) {
                                                attendanceLocalDBModel1.getRlAttendanceRoute().add(model);
                                            }
                                            bgRealm.insertOrUpdate(attendanceLocalDBModel1);
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            }
                        }
                    });


        }
        catch (java.lang.IllegalStateException e){
            showPd(false);
            Log.d("illegalException",e.toString());
        }catch (Exception e){
            showPd(false);
            Log.d("OutsideException",e.toString());
        }
    }


    /**
     * Reads the lists from the Realm cache rather than from the in-memory lists, so the dialogs
     * still work offline after one earlier fetch. An empty cache shows a toast instead of a
     * dialog.
     */
    public void openDialog(){
        if(isRoute){
            // A new list on each call, so the adapter of an earlier dialog never shares it.
            attendanceLocalDBModel1ArrayList = new ArrayList<>();
            attendanceLocalDBModel1ArrayList.clear();
            RealmResults<AttendanceLocalDBModel1> results = realm.where(AttendanceLocalDBModel1.class).findAll();
            if(results==null || results.isEmpty()){
                Toast.makeText(ScanBarCodeActivity.this, "Please Login Once", Toast.LENGTH_LONG).show();
            }else {
                // Flattens every cached container's items into one list for the adapter.
                for (AttendanceLocalDBModel1 model : results) {
                    attendanceLocalDBModel1ArrayList.addAll(model.getRlAttendanceRoute());
                }
                Log.d("routelisttt", attendanceLocalDBModel1ArrayList.size() + "");
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.common_recycler_dialog);
                window = dialog.getWindow();


                RecyclerView rv = dialog.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(new ScanBarCodeVehicleActivityAdapter(this, attendanceLocalDBModel1ArrayList,isRoute));

                // The width is set on the window after the content view, so the dialog spans the
                // screen and its height fits the list.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                dialog.show();
            }

        }else{
            attendanceLocalDBModel1ArrayList1 = new ArrayList<>();
            attendanceLocalDBModel1ArrayList1.clear();
            RealmResults<AttendanceLocalDBModel> results = realm.where(AttendanceLocalDBModel.class).findAll();
            if(results==null || results.isEmpty()){
                Toast.makeText(ScanBarCodeActivity.this, "Please Login Once", Toast.LENGTH_LONG).show();
            }else {
                for (AttendanceLocalDBModel model : results) {
                    attendanceLocalDBModel1ArrayList1.addAll(model.getRlAttendance());
                }
                Log.d("vehiclelisttt", attendanceLocalDBModel1ArrayList1.size() + "");
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.common_recycler_dialog);
                window = dialog.getWindow();


                RecyclerView rv = dialog.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(new ScanBarCodeVehicleActivityAdapter(this, attendanceLocalDBModel1ArrayList1, isRoute));

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                dialog.show();
            }


        }
    }

    @Override
    public void clickcourseType (iSRAKVehicleListModel model) {
        if(isRoute){
            routeNo = model.getRoute_id();
            tvRouteNo.setText(model.getRoute_name());
        }else{
            vehicleId = model.getVehicle_id();
            tvVehicleNo.setText(model.getVehicle_number());
        }

        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Date and time are taken on each resume, and again when each scan result arrives. For
     * example, "2024-05-01" and "2024-05-01 08:15:00".
     */
    @Override
    protected void onResume() {
        // Dates are refreshed here so they match the current day when the screen comes back.
        super.onResume();
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        formattedDate = df.format(c);
        Log.d("todaydate",formattedDate);
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateTime = df1.format(c);
        Log.d("todaydate1",dateTime);

        // The school id comes from the first stored User whose role is driver. It must be set
        // before the fetch below, which sends it.
        schoolId = realm.where(User.class).equalTo("role", "driver").findFirst().getSchoolId();
        Log.d("schoolId",schoolId);


        // With no network nothing is fetched, and the dialogs use whatever lists were cached last.
        if (Utilities.isNetworkConnected(ScanBarCodeActivity.this)){
            // Fresh containers give the coming fetches empty objects to fill.
            attendanceLocalDBModel = new AttendanceLocalDBModel();
            attendanceLocalDBModel1 = new AttendanceLocalDBModel1();
            fetchVehicleListApi();
        }
    }
}
