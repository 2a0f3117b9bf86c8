/*
 * Lets a driver record pickup and drop attendance by scanning codes, and stores each record
 * locally in Realm. On resume, when a network is available, the vehicle list is fetched and
 * replaces the local vehicle cache. Only after that response arrives is the route list fetched and
 * cached the same way, and the selection dialogs read from these caches rather than calling the
 * network. Choosing a vehicle and a route fills vehicleId and routeNo, which the Pick Up and Drop
 * buttons require before they launch the ZXing scanner with isPickUp set. The scan comes back
 * through onActivityResult, which creates or updates the day record for the scanned value and
 * shows the marked-attendance link once any record exists. A repeating alarm started with the view
 * broadcasts to ConnectivityChangeReceiver every 20 seconds.
 */
package com.dravolin.ibuzz.fragments;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.MarkLocalAttendanceModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.ConnectivityChangeReceiver;
import com.dravolin.ibuzz.activities.MarkedAttendanceActivity;
import com.dravolin.ibuzz.adapters.ScanBarCodeVehicleAdapter;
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
 * Implements OnClickType so the selection dialog's adapter can hand the chosen vehicle or route
 * back through clickcourseType.
 */
public class ScanBarCodeFragment extends NavigationFragment implements View.OnClickListener, ScanBarCodeVehicleAdapter.OnClickType {


    /**
     * Root inflated in onCreateView; initviews looks up child views from it, so it must be set
     * before initviews runs.
     */
    private View view;
    private ImageView ivBack;
    private TextView tvTitle, tvPickUp, tvDrop , tvVehicleNo,tvRouteNo, tvMarkedAtt;
    private RelativeLayout rlToolbar;
    /**
     * Opened in initVariables and closed in onDestroyView, so each created view gets one instance.
     * Every query and transaction here runs on it from the main thread, including the network
     * callbacks, which observe on the main thread.
     */
    protected  Realm realm;
    /**
     * The selection dialog opened most recently by openDialog; clickcourseType dismisses it after
     * a pick.
     */
    private Dialog dialog;
    private Window window;
    /**
     * isRoute picks which cached list openDialog shows and which label clickcourseType fills.
     * isPickUp picks the branch in onActivityResult. onClick sets both before it acts.
     */
    private boolean isRoute, isPickUp;
    private ArrayList<iSRAKVehicleListModel> vehicleList = new ArrayList<>();
    private ArrayList<iSRAKVehicleListModel> routeList = new ArrayList<>();
    /**
     * Scratch list, cleared and refilled from the existing day record before each update
     * transaction in onActivityResult.
     */
    private ArrayList<MarkLocalAttendanceModel> markLocalAttendanceModelArrayList = new ArrayList<>();
    /**
     * Stay null until the driver picks from a dialog; they are then copied into every pickup or
     * drop entry written after a scan.
     */
    private String routeNo, vehicleId;
    /**
     * Rebuilt from the Realm cache each time openDialog runs, then handed to the dialog's adapter.
     */
    private ArrayList<iSRAKVehicleListModel> routeDisplayList, vehicleDisplayList;
    private String[] rainbow;
    /**
     * Unmanaged holders to which the fetched vehicles and routes are appended before being
     * written. They are replaced with empty ones before each fetch so the lists hold only the
     * latest response.
     */
    private AttendanceLocalDBModel attendanceLocalDBModel;
    private AttendanceLocalDBModel1 attendanceLocalDBModel1;
    private RealmResults<AttendanceLocalDBModel> vehicleListData;
    private RealmResults<AttendanceLocalDBModel1> routeListData;
    /**
     * formattedDate ("yyyy-MM-dd") is computed only in onResume. dateTime ("yyyy-MM-dd HH:mm:ss")
     * is computed in onResume and again for each scan result.
     */
    private String formattedDate;
    /**
     * Taken from the driver User in onResume; sent with both list requests and stored on drop
     * entries.
     */
    private String schoolId;
    private String dateTime;
    private boolean isPresent = false;


    private ConnectivityChangeReceiver receiver;
    /**
     * Set in onCreateView; the alarm fires pendingIntent, a broadcast to
     * ConnectivityChangeReceiver.
     */
    private AlarmManager syncAlarmManager;
    private PendingIntent pendingIntent;
    private RealmList<iSRAKVehicleListModel> routeRealmList, vehicleRealmList;
    private HashMap<String, String> todayMap;
    private String [] rainbowColors;
    /**
     * The day record written when no record exists yet for the scanned value; onActivityResult
     * replaces it on each scan.
     */
    private MarkAttendanceDBModel markAttendanceDBModel;
    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_scan_bar_code, container, false);
        // Order matters: initVariables sets the visibility of rlToolbar and tvMarkedAtt, and
        // setListeners uses the views, so initviews must run first.
        initviews();
        initVariables();
        setListeners();

        Intent myIntent = new Intent(getActivity(), ConnectivityChangeReceiver.class);
        // Request code 0 and flags 0; creating the view again yields a matching PendingIntent for
        // the same receiver.
        pendingIntent = PendingIntent.getBroadcast(getActivity(), 0,
                myIntent, 0);
        syncAlarmManager = (AlarmManager) getActivity()
                .getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and can wake the device. The first trigger is now,
        // then it repeats every 20000 ms (20 s). The platform may batch or stretch repeating
        // alarms, so ticks can come later than this.
        syncAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(), 20000, pendingIntent);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open analytics event, using the application context.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "ScanBarcodeScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Closes the instance opened in initVariables. A later onCreateView opens a new one, so
        // opens and closes stay paired per view.
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void setToolBar() {
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        ivBack = (ImageView) view.findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText("Attendance");
    }

    /**
     * Opens Realm, resets the cache and day-record holders, hides the toolbar and sets the
     * marked-attendance link's starting visibility from stored data.
     */
    private void initVariables() {
        realm = Realm.getDefaultInstance();
        // Log.d records only the array's length.
        rainbow = ConstantsFile.rainbow;
        Log.d("rainbow", "" + rainbow.length);
        attendanceLocalDBModel = new AttendanceLocalDBModel();
        attendanceLocalDBModel1 = new AttendanceLocalDBModel1();
        // The toolbar inside this layout is hidden.
        rlToolbar.setVisibility(View.GONE);
        markAttendanceDBModel = new MarkAttendanceDBModel();
        // The link is shown only if at least one attendance record is stored. onActivityResult
        // repeats this check after each scan, so the first scan reveals the link.
        RealmResults<MarkAttendanceDBModel> markAttendData = realm.where(MarkAttendanceDBModel.class).findAll();
        if(markAttendData == null || markAttendData.size() == 0){
            tvMarkedAtt.setVisibility(View.GONE);
        }else {
            tvMarkedAtt.setVisibility(View.VISIBLE);

        }
    }

    /**
     * All five targets are routed to onClick, which switches on the view id.
     */
    private void setListeners() {
        tvPickUp.setOnClickListener(this);
        tvDrop.setOnClickListener(this);
        tvRouteNo.setOnClickListener(this);
        tvVehicleNo.setOnClickListener(this);
        tvMarkedAtt.setOnClickListener(this);
    }
    public static ScanBarCodeFragment newInstance(String someObject) {
        Bundle args = new Bundle();
        args.putSerializable("aa", someObject);
        ScanBarCodeFragment fragment = new ScanBarCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void scanBarCode() {
        // forSupportFragment starts the scanner from this fragment, so its result comes back to
        // this fragment's onActivityResult.
        IntentIntegrator.forSupportFragment(ScanBarCodeFragment.this).initiateScan();


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when the request code is not the scanner's, so results for other requests
        // skip the attendance logic below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // New cache and day-record model objects for every scan, so a later fetch or scan does not
        // add to lists held by a previous instance.
        attendanceLocalDBModel = new AttendanceLocalDBModel();
        attendanceLocalDBModel1 = new AttendanceLocalDBModel1();
        markAttendanceDBModel = new MarkAttendanceDBModel();

        Log.d("insideFragment", "checkin");
        // a cancelled scan returns a result without contents
        if(result != null && result.getContents() != null)
        {
            // One timestamp per scan, used as the pickup time or the drop-off time, depending on
            // the branch.
            dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
            // Pickup branch, chosen by the Pick Up button; the else branch below handles Drop.
            if (isPickUp) {
                try {
                    // Records are keyed by today's yyyy-MM-dd string, an underscore and the
                    // scanned text. Scanning the same code again on the same day finds the same
                    // record, while the next day gives a new key and a new record.
                    RealmResults<MarkAttendanceDBModel> data1 = realm.where(MarkAttendanceDBModel.class).equalTo("todayDate", formattedDate + "_" + result.getContents().toString()).findAll();
                    // First scan of this code today: write a new record whose single entry carries
                    // the pickup fields.
                    if(data1 == null || data1.size() == 0){

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Built inside the transaction and stored through the day
                                    // record, not inserted by itself.
                                    MarkLocalAttendanceModel markLocalAttendanceModel = new MarkLocalAttendanceModel();
                                    markLocalAttendanceModel.setPickupVehicleId(vehicleId);
                                    markLocalAttendanceModel.setPickupRouteId(routeNo);
                                    // Drop fields start as empty strings; a later Drop scan of the
                                    // same code on the same day fills them.
                                    markLocalAttendanceModel.setDropVehicleId("");
                                    markLocalAttendanceModel.setDropRouteId("");
                                    markLocalAttendanceModel.setAdmissionNo(result.getContents().toString());
                                    markLocalAttendanceModel.setTodayDate(formattedDate);
                                    markLocalAttendanceModel.setPickUpTime(dateTime);
                                    markLocalAttendanceModel.setDropOffTime("");
                                    RealmList<MarkLocalAttendanceModel> localAttendanceModelRealmList = new RealmList<>();
                                    localAttendanceModelRealmList.add(markLocalAttendanceModel);
                                    // Gives this scan's markAttendanceDBModel a list holding
                                    // only this entry, then writes it under the day key.
                                    markAttendanceDBModel.setMarkLocalAttendanceModels(localAttendanceModelRealmList);
                                    markAttendanceDBModel.setTodayDate(formattedDate + "_" + result.getContents().toString());
                                    realm.insertOrUpdate(markAttendanceDBModel);
                                }
                            });
                    }
                    else {
                        // A record already exists: its entries are collected so their fields can
                        // be changed.
                        markLocalAttendanceModelArrayList.clear();
                        for (MarkAttendanceDBModel model : data1){
                            markLocalAttendanceModelArrayList.addAll(model.getMarkLocalAttendanceModels());
                        }
                        try {
                            // Objects read from RealmResults are managed, so their setters must
                            // run inside a transaction; that is why the loop sits in
                            // executeTransaction.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Only the pickup fields are overwritten; drop fields set by
                                    // an earlier Drop scan stay as they were.
                                    for (MarkLocalAttendanceModel model : markLocalAttendanceModelArrayList){
                                        model.setPickupVehicleId(vehicleId);
                                        model.setPickupRouteId(routeNo);
                                        model.setAdmissionNo(result.getContents().toString());
                                        model.setTodayDate(formattedDate);
                                        model.setPickUpTime(dateTime);
                                        realm.insertOrUpdate(model);
                                    }
                                }
                            });
                        }catch (Exception e){

                        }
                    }
                }catch (Exception e){
                    // Any failure in the lookup or the pickup write is shown to the driver as a
                    // long toast with the exception text.
                    Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                }

            }
            else {
                // Drop branch: same day-and-code key as the pickup branch, so both scans of one
                // code on one day meet in one record.
                RealmResults<MarkAttendanceDBModel> data1 = realm.where(MarkAttendanceDBModel.class).equalTo("todayDate", formattedDate + "_" + result.getContents().toString()).findAll();
                if(data1 == null || data1.size() == 0){

                    // An unmanaged entry may be built outside a transaction; it is attached to the
                    // day record inside the transaction below.
                    MarkLocalAttendanceModel markLocalAttendanceModel = new MarkLocalAttendanceModel();
                    // Pickup fields are empty strings here because no pickup was scanned for this
                    // code today.
                    markLocalAttendanceModel.setPickupVehicleId("");
                    markLocalAttendanceModel.setPickupRouteId("");
                    markLocalAttendanceModel.setDropVehicleId(vehicleId);
                    markLocalAttendanceModel.setDropRouteId(routeNo);
                    markLocalAttendanceModel.setAdmissionNo(result.getContents().toString());
                    markLocalAttendanceModel.setPickUpTime("");
                    markLocalAttendanceModel.setDropOffTime(dateTime);
                    // schoolId comes from the driver user loaded in onResume.
                    markLocalAttendanceModel.setSchoolId(schoolId);
                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                markAttendanceDBModel.setTodayDate(formattedDate + "_" + result.getContents().toString());
                                // Appends to this scan's new markAttendanceDBModel, whose list
                                // is empty.
                                markAttendanceDBModel.getMarkLocalAttendanceModels().add(markLocalAttendanceModel);
                                realm.insertOrUpdate(markAttendanceDBModel);
                            }
                        });
                    }catch (Exception e){

                    }

                }
                else {
                    // Gather the entries of the existing record, as in the pickup branch, so they
                    // can be changed inside the transaction.
                    markLocalAttendanceModelArrayList.clear();
                    for (MarkAttendanceDBModel model : data1){
                        markLocalAttendanceModelArrayList.addAll(model.getMarkLocalAttendanceModels());
                    }
                    try{
                        realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Sets only the drop fields and keeps the pickup ones. Example: Pick
                            // Up then Drop for the same code on one day ends as a single entry
                            // with both times.
                            for (MarkLocalAttendanceModel model : markLocalAttendanceModelArrayList) {
                                model.setDropOffTime(dateTime);
                                model.setDropVehicleId(vehicleId);
                                model.setDropRouteId(routeNo);
                                realm.insertOrUpdate(model);

                            }
                        }
                    });
                    }catch (Exception e){

                    }

                }

                // Logs the scratch list, which is empty when this Drop scan created a new record.
                Log.d("inserteddata", markLocalAttendanceModelArrayList.toString());
                RealmResults<MarkAttendanceDBModel> insertedData = realm.where(MarkAttendanceDBModel.class).findAll();

            }


            // Runs after either branch, so the marked-attendance link appears once the first
            // record exists.
            RealmResults<MarkAttendanceDBModel> data5 = realm.where(MarkAttendanceDBModel.class).findAll();
            if(data5 == null || data5.size() == 0){
                tvMarkedAtt.setVisibility(View.GONE);
            }else {
                tvMarkedAtt.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Looks up the views used by the click handlers and initVariables; requires view to be
     * inflated already.
     */
    private void initviews() {
        tvPickUp = (TextView) view.findViewById(R.id.tvPickUp);
        tvDrop = (TextView) view.findViewById(R.id.tvDrop);
        tvVehicleNo = (TextView) view.findViewById(R.id.tvVehicleNo);
        tvRouteNo = (TextView) view.findViewById(R.id.tvRouteNo);
        rlToolbar = (RelativeLayout) view.findViewById(R.id.rlToolbar);

        tvMarkedAtt = (TextView) view.findViewById(R.id.tvMarkedAtt);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPickUp:
                // Selection is detected from the label: clickcourseType replaces the placeholder
                // text, so a placeholder still showing means nothing was chosen. The comparison
                // ignores case.
                if (tvVehicleNo.getText().toString().equalsIgnoreCase("Select Vehicle Number")) {
                    Toast.makeText(getActivity(), "Please Select vehicle Number", Toast.LENGTH_LONG).show();
                } else if (tvRouteNo.getText().toString().equalsIgnoreCase("Select Route Number")) {
                    Toast.makeText(getActivity(), "Please Select Route", Toast.LENGTH_LONG).show();
                }
                else {
                    // Set before scanning so onActivityResult takes the pickup branch when the
                    // result returns.
                    isPickUp = true;
                    scanBarCode();
                }
                break;
            case R.id.tvVehicleNo:
                // isRoute false makes openDialog list vehicles; true, below, lists routes.
                isRoute = false;
                openDialog();
                break;
            case R.id.tvRouteNo:
                isRoute = true;
                openDialog();
                break;

            case R.id.tvDrop:
                if (tvVehicleNo.getText().toString().equalsIgnoreCase("Select Vehicle Number")) {
                    Toast.makeText(getActivity(), "Please Select vehicle Number", Toast.LENGTH_LONG).show();
                } else if (tvRouteNo.getText().toString().equalsIgnoreCase("Select Route Number")) {
                    Toast.makeText(getActivity(), "Please Select Route", Toast.LENGTH_LONG).show();
                }
                else {
                    // False sends the returning scan to the drop branch of onActivityResult.
                    isPickUp = false;
                    scanBarCode();
                }
                break;
            case R.id.tvMarkedAtt:
                // Opens the screen for stored attendance; the link is visible only when records
                // exist.
                Intent intent  =  new Intent(getActivity(), MarkedAttendanceActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows progress and requests this school's vehicles on a new thread, handling the response on
     * the main thread. The progress started here is hidden on this request's error or later by the
     * route request.
     */
    private void fetchVehicleListApi() {
        showPd(true);
        try {
            ServiceGenerator.createServiceISRAK(SchoolListInterface.class, UserSession.getInstance().getToken())
                    .getVehicleList(schoolId)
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
                        public void onNext(APIResponse<ArrayList<iSRAKVehicleListModel>> arrayListAPIResponse) {
                            if (arrayListAPIResponse != null) {
                                vehicleList.clear();
                                // Fills the in-memory list first; the transaction below copies it
                                // into the cache holder.
                                vehicleList.addAll(arrayListAPIResponse.getData());
                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // All cached vehicle holders are deleted first, so
                                            // after this write only the fresh holder remains and
                                            // the dialog shows no stale entries.
                                            RealmResults<AttendanceLocalDBModel> data = realm.where(AttendanceLocalDBModel.class).findAll();
                                            data.deleteAllFromRealm();
                                            for (iSRAKVehicleListModel model : vehicleList) {
                                                // Appends to the holder that onResume reset to empty
                                                // before this fetch, so it holds only this response.
                                                attendanceLocalDBModel.getRlAttendance().add(model);

                                            }

                                            realm.insertOrUpdate(attendanceLocalDBModel);

                                        }
                                    });
                                } catch (Exception e) {

                                }

                                // Chained here so routes are fetched only after vehicles arrive.
                                // The route request's completion hides the progress dialog shown
                                // above.
                                fetchRouteListApi();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            showPd(false);
            Log.d("illegalException", e.toString());
        } catch (Exception ex) {
            showPd(false);
            Log.d("OutsideException", ex.toString());
        }
    }
    /**
     * Same pattern as the vehicle fetch, but caches routes in AttendanceLocalDBModel1 holders.
     * Both its completion and its error hide the shared progress dialog.
     */
    private void fetchRouteListApi() {

        try {
            ServiceGenerator.createServiceISRAK(SchoolListInterface.class, UserSession.getInstance().getToken())
                    .getRouteList(schoolId)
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
                        public void onNext(APIResponse<ArrayList<iSRAKVehicleListModel>> arrayListAPIResponse) {
                            if (arrayListAPIResponse != null) {
                                routeList.clear();
                                routeList.addAll(arrayListAPIResponse.getData());
                                Log.d("routelist", "" + routeList.size());
                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // Kept in a field, but used only here to delete every
                                            // cached route holder before the fresh one is written.
                                            routeListData = realm.where(AttendanceLocalDBModel1.class).findAll();
                                            routeListData.deleteAllFromRealm();
                                            for (iSRAKVehicleListModel model : routeList) {
                                                // Appends to the route holder that onResume reset to
                                                // empty before the fetch.
                                                attendanceLocalDBModel1.getRlAttendanceRoute().add(model);
                                            }

                                            realm.insertOrUpdate(attendanceLocalDBModel1);
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            showPd(false);
            Log.d("illegalException", e.toString());
        } catch (Exception ex) {
            showPd(false);
            Log.d("OutsideException", ex.toString());
        }
    }

    /**
     * Builds a display list from every cached holder of the chosen kind and shows it in a
     * full-width dialog. With an empty cache it shows a toast instead, because the lists come only
     * from a network fetch.
     */
    public void openDialog() {
        if (isRoute == true) {
            routeDisplayList = new ArrayList<>();
            routeDisplayList.clear();
            RealmResults<AttendanceLocalDBModel1> attendDataRoute = realm.where(AttendanceLocalDBModel1.class).findAll();
            if (attendDataRoute != null && !attendDataRoute.isEmpty()) {

                // Concatenates the lists of all holders; after a fetch there is only one holder,
                // since old ones are deleted first.
                for (AttendanceLocalDBModel1 model : attendDataRoute) {

                    routeDisplayList.addAll(model.getRlAttendanceRoute());
                }

                Log.d("routelisttt", "" + routeDisplayList.size());
                dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.common_recycler_dialog);
                window = dialog.getWindow();
                RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter gets isRoute and this fragment; picks come back through
                // clickcourseType.
                rv.setAdapter(new ScanBarCodeVehicleAdapter(getActivity(), routeDisplayList, isRoute, this));
                // Set after setContentView on the dialog's window: full screen width, height sized
                // to the list.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
            } else {
                Toast.makeText(getActivity(), "No Route List Found for this user or Please Login Once in the app", Toast.LENGTH_LONG).show();
            }

        } else {
            // Vehicle path: the same steps as the route path, reading AttendanceLocalDBModel
            // holders instead.
            vehicleDisplayList = new ArrayList<>();
            vehicleDisplayList.clear();
            RealmResults<AttendanceLocalDBModel> attendData = realm.where(AttendanceLocalDBModel.class).findAll();
            if (attendData != null && !attendData.isEmpty()) {

                for (AttendanceLocalDBModel model : attendData) {
                    vehicleDisplayList.addAll(model.getRlAttendance());
                }

                Log.d("vehiclelisttt", "" + vehicleDisplayList.size());
                dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.common_recycler_dialog);
                window = dialog.getWindow();
                RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv.setAdapter(new ScanBarCodeVehicleAdapter(getActivity(), vehicleDisplayList, isRoute, this));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
            } else {
                Toast.makeText(getActivity(), "No Vehicle List Found for this user or Please Login Once in the app", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void clickcourseType(iSRAKVehicleListModel model) {
        if (isRoute == true) {
            routeNo = model.getRoute_id();
            tvRouteNo.setText(model.getRoute_name());
        } else {
            vehicleId = model.getVehicle_id();
            tvVehicleNo.setText(model.getVehicle_number());
        }

        // Dismisses only while showing, so a pick after the dialog has already closed does no
        // harm.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }


    @Override
    public void onResume() {
        // Dates are recomputed on every resume, so a screen resumed after midnight writes under
        // the new day's key.
        super.onResume();
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        formattedDate = df.format(c);
        Log.d("todaydate", formattedDate);
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateTime = df1.format(c);
        Log.d("todaydate1", dateTime);
        // Uses the first stored User whose role is "driver"; its school id scopes the list
        // requests and drop entries.
        User user = realm.where(User.class).equalTo("role", "driver").findFirst();
        schoolId = user.getSchoolId();
        // Without a network the existing caches stay as they are and the dialogs keep using them.
        if (Utilities.isNetworkConnected(getActivity())) {
            // Fresh empty holders, so the fetches below do not add to lists left from an earlier
            // fetch.
            attendanceLocalDBModel = new AttendanceLocalDBModel();
            attendanceLocalDBModel1 = new AttendanceLocalDBModel1();
            fetchVehicleListApi();
        }
    }


    @Override
    protected void showPd(boolean bool) {
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (bool)
            pd.show();
        else
            pd.dismiss();
    }

}
