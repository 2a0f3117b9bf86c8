/*
 * Shows a school bus's live position on a Google Map and keeps it updated by polling a GPS source.
 * The polling engine depends on the build variant. For the ibuzz variant, a Handler chain calls
 * hitRainbowVendor or hitSkolaroVendor, and each response posts the next run one minute later.
 * Other variants poll a SOAP service through fetchData every 5 seconds on a Timer. Every path
 * writes the latest fix into lat/longitude and moves the shared bus marker on mMap. onResume
 * starts polling, onPause stops it and clears the map, and onDestroy drops the Handler so late
 * callbacks stop rescheduling.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.Utils;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.AndrewsRainbowGpsService;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.AndrewsResponse;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.AppAndrewsGpsService;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.Table;
import com.dravolin.ibuzz.apis.interfaces.Transport.RainbowResponseModel;
import com.dravolin.ibuzz.apis.interfaces.Transport.TransportData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.transportAppRelated.GopiBirla.model.GopiBirlaGpsVendorResModel;
import com.dravolin.ibuzz.transportAppRelated.GopiBirla.model.GopiBirlaVendorWrapper;
import com.dravolin.ibuzz.transportAppRelated.MarkerAnimHelper;
import com.dravolin.ibuzz.transportAppRelated.RainbowApi;
import com.dravolin.ibuzz.transportAppRelated.SkolaroGenericApi;
import com.dravolin.ibuzz.transportAppRelated.VendorApis;
import com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport.AngelParadiseDataModel;
import com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport.PassengerTripsDetailsList;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusTrackActivity extends StandaloneActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    /**
     * Starts at -1 as a "no fix yet" marker, which onMapReady checks before placing the bus; every
     * fetch path overwrites both values with the newest position.
     */
    double lat = -1, longitude = -1;
    String vech_num;
    private String userName,userPassword,imieNo;
    TextView driverNumber;
    TextView drivername;
    TextView vehicle;
    Handler handler;
    int rotation;
    int speed;
    Timer t;
    String dName,dPnNo;
    TextView speedTv;
    TextView recentreTv;

    /**
     * Read once when the activity object is built, from the stored preference, and used only in
     * the runnable's log line.
     */
    private String currSchool = LocalPreferenceManager.getInstance().getStringPreference("school_name");

    private float currBearing;
    private boolean aBoolean = false;
    /**
     * 60000 ms; each vendor callback waits this long before posting the next poll, so the ibuzz
     * variant refreshes about once a minute.
     */
    private final int API_TIMER_INTERVAL = (1000 * 60); //1 minute
    private TransportData data;
    private Table table;
    private String vehicleNo,vendorUrl;
    private double skoLon,skoLat;
    private String skoSpeed;
    private List<PassengerTripsDetailsList> tripDetailList;
    private double rainLong,rainLat;
    private String rainSpeed;
    private LinearLayout llDriverName,llDriverNo, llSpeed;
    /**
     * For each flag, 0 shows the matching row and any other value hides it; a missing intent extra
     * reads as 0, so rows are shown by default.
     */
    private int showName,showMobNo,showSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bus_route);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "BusTracking");

        /**force portrait on mobile**/
        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }

        //Keep screen awake till this activity is on ui.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        drivername = (TextView) findViewById(R.id.driver_name);
        driverNumber = (TextView) findViewById(R.id.driver_num);
        vehicle = (TextView) findViewById(R.id.vehicle_num);
        llDriverName = findViewById(R.id.llDriverName);
        llDriverNo = findViewById(R.id.llDriverNo);
        llSpeed = findViewById(R.id.llSpeed);
        speedTv = (TextView) findViewById(R.id.speedTV);
        // For this one school id, the driver extras are bound straight away and the recentre
        // button is shown; its click listener is attached only in the ibuzz branch below.
        if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299385")) {
            dName = getIntent().getStringExtra("KEY_DRIVER_NAME");
            dPnNo = getIntent().getStringExtra("KEY_DRIVER_MOB");
            vech_num = getIntent().getStringExtra("KEY_VEHICLE_NUM");
            recentreTv = findViewById(R.id.recentreTv);
            recentreTv.setVisibility(View.VISIBLE);
            bindData();
        }

        /**if app is flavour ibuzz*/
        if (isIbuzzApp()) {

            //for hitting the gps tracking api or not
            for(int i=0;i<ConstantsFile.rainbow.length;i++){
                if(ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase(ConstantsFile.rainbow[i])){
                    // When the active school id matches any entry of ConstantsFile.rainbow,
                    // vendorApiHitRunnable polls with hitRainbowVendor instead of
                    // hitSkolaroVendor.
                    aBoolean=true;
                }
            }
            //creating map
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // onMapReady below receives the map; it places a marker only if a fix was already
            // stored, otherwise the first vendor response adds it.
            mapFragment.getMapAsync(this);
            if(aBoolean){
                dName = getIntent().getStringExtra("KEY_DRIVER_NAME");
                dPnNo = getIntent().getStringExtra("KEY_DRIVER_MOB");
                vech_num = getIntent().getStringExtra("KEY_VEHICLE_NUM");
                showName = getIntent().getIntExtra("KEY_SHOW_DRIVER_NAME",0);
                showMobNo = getIntent().getIntExtra("KEY_SHOW_DRIVER_MOBNO",0);
                showSpeed = getIntent().getIntExtra("KEY_SHOW_SPEED",0);

                recentreTv = findViewById(R.id.recentreTv);
                recentreTv.setVisibility(View.VISIBLE);
                recentreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRecentreClick();
                    }
                });

                bindData();
            }
            else {
                dName = getIntent().getStringExtra("KEY_DRIVER_NAME");
                dPnNo = getIntent().getStringExtra("KEY_DRIVER_MOB");
                vech_num = getIntent().getStringExtra("KEY_VEHICLE_NUM");
                // The URL and the three credential extras below are read only on this path, for
                // hitSkolaroVendor.
                vendorUrl = getIntent().getStringExtra("KEY_URL");
                userName = getIntent().getStringExtra("KEY_USER_NAME");
                userPassword = getIntent().getStringExtra("KEY_USER_PASSWORD");
                imieNo = getIntent().getStringExtra("KEY_IMIE");
                showName = getIntent().getIntExtra("KEY_SHOW_DRIVER_NAME",0);
                showMobNo = getIntent().getIntExtra("KEY_SHOW_DRIVER_MOBNO",0);
                showSpeed = getIntent().getIntExtra("KEY_SHOW_SPEED",0);

                recentreTv = findViewById(R.id.recentreTv);
                recentreTv.setVisibility(View.VISIBLE);
                recentreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRecentreClick();
                    }
                });

                bindData();
            }

        }
        /**else if flavour is skolaro or others**/
        else {

            Intent i = getIntent();
            drivername.setText(i.getStringExtra("name"));
            driverNumber.setText(i.getStringExtra("number"));
            vehicle.setText(i.getStringExtra("vd"));
            // Float extras default to 0, so a missing position starts the marker at 0,0 until the
            // first fetchData response moves it.
            lat = i.getFloatExtra("lat", 0);
            longitude = i.getFloatExtra("long", 0);
            rotation = i.getIntExtra("r", 0);
            speed = i.getIntExtra("s", 0);

            vech_num = i.getStringExtra("vd");
            showName = getIntent().getIntExtra("KEY_SHOW_DRIVER_NAME",0);
            showMobNo = getIntent().getIntExtra("KEY_SHOW_DRIVER_MOBNO",0);
            showSpeed = getIntent().getIntExtra("KEY_SHOW_SPEED",0);

            // dName and dPnNo are only set from the intent on the school-id path above. On other
            // schools they stay null and the name and number that were just set are kept.
            if (showName == 0){
                llDriverName.setVisibility(View.VISIBLE);
                if (dName != null) drivername.setText(dName);
            }
            else llDriverName.setVisibility(View.GONE);

            if (showMobNo == 0) {
                llDriverNo.setVisibility(View.VISIBLE);
                if (dPnNo != null) driverNumber.setText(dPnNo);
            }
            else llDriverNo.setVisibility(View.GONE);

            // initMap creates the marker from the intent position; fetchData then requests a live
            // fix right away instead of waiting for the Timer started in onResume.
            initMap();
            fetchData(vech_num);
        }
    }

    /**
     * Jumps to the last stored fix at zoom 15, then animates; the final call leaves the camera at
     * zoom 15 after a 2000 ms animation. It does nothing until the map is ready and a vehicle
     * number exists.
     */
    private void onRecentreClick() {
        if (mMap != null && vech_num != null) {
            LatLng l = new LatLng(lat, longitude);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(l, 15f));
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
            mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
        }
    }

    /**
     * Decides which polling engine onResume and onPause drive: the Handler chain for IBUZZ, the
     * Timer for every other variant.
     */
    private boolean isIbuzzApp() {
        return CommonMethods.getBuildVariantType(this) == AppType.IBUZZ;
    }

    /**
     * Text is set even when the extra was missing, so a null name or number shows as an empty
     * field; hidden rows are set to GONE so they take no space.
     */
    private void bindData() {

        if (showName == 0) {
            llDriverName.setVisibility(View.VISIBLE);
            drivername.setText(dName);
        }
        else llDriverName.setVisibility(View.GONE);

        if (showMobNo == 0){
            llDriverNo.setVisibility(View.VISIBLE);
            driverNumber.setText(dPnNo);
        }
        else llDriverNo.setVisibility(View.GONE);

        vehicle.setText(vech_num);
    }

    /**
     * Starts the ibuzz polling chain only when a vehicle number is present. Hyphens are stripped
     * from the field itself, so "AB-12-3" is sent as "AB123" on this and every later poll. Any
     * pending run is removed before posting, so a second onResume restarts one chain instead of
     * running two in parallel. Delay 0 runs the first poll on the next main-loop turn.
     */
    private void scheduleRunnable() {

        try {
            if (vech_num != null && vech_num.length()>0){
                vech_num = vech_num.replace("-", "");
                if (handler == null) handler = new Handler();
                else handler.removeCallbacks(vendorApiHitRunnable);
                handler.postDelayed(vendorApiHitRunnable, 0);
            }

        } catch (NullPointerException e) {
            Toast.makeText(context, "Error occured Please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    private List<LatLng> listOfPoints;
    /**
     * Each run makes exactly one vendor request; the polling loop continues only because that
     * request's callback posts this runnable again while handler is non-null.
     */
    Runnable vendorApiHitRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("currentSchooll",currSchool);
            // For this school id only the Rainbow vendor is called; otherwise aBoolean decides
            // between a Rainbow call and a Skolaro call.
            if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299385")) hitRainbowVendor(vech_num);
            else if (aBoolean) {
                hitRainbowVendor(vech_num);
            } else {
                 hitSkolaroVendor(vendorUrl);
            }
        }
    };

    /**
     * Fills listOfPoints with six fixed coordinates; testListIndex sits beside it as a position
     * into that list.
     */
    private void initTestList() {
        //TestList
        listOfPoints = new ArrayList<>();
        listOfPoints.add(new LatLng(30.701623, 76.684220));
        listOfPoints.add(new LatLng(30.702486, 76.685487));
        listOfPoints.add(new LatLng(30.703135, 76.684891));
        listOfPoints.add(new LatLng(30.703256, 76.685000));
        listOfPoints.add(new LatLng(30.703883, 76.685941));
        listOfPoints.add(new LatLng(30.703413, 76.685190));
    }

    int testListIndex = 0;

    /**
     * Only the first result is read. Its latitude and longitude arrive as strings and go through
     * Double.parseDouble. The speed is shown without checking showSpeed.
     */
    private void hitGopiBirlaVendor(String vehicleNumber) {
        new VendorApis().hitGopiBirlaGpsVendor(context, vehicleNumber, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String message) {
                showPd(false);
                // Rescheduling comes before parsing, so the next poll is already queued even if
                // handling this response fails.
                if (handler != null)
                    handler.postDelayed(vendorApiHitRunnable, API_TIMER_INTERVAL);
                if (response != null) {

                    List<GopiBirlaGpsVendorResModel> gopiBirlaGpsVendorResModels = ((GopiBirlaVendorWrapper) response).getResult();

                    if (gopiBirlaGpsVendorResModels != null && gopiBirlaGpsVendorResModels.size() > 0) {
                        double lat = Double.parseDouble(gopiBirlaGpsVendorResModels.get(0).getLatitude());
                        double lng = Double.parseDouble(gopiBirlaGpsVendorResModels.get(0).getLongitude());

                        speedTv.setText(gopiBirlaGpsVendorResModels.get(0).getSpeed() + " km/hrs");

                        BusTrackActivity.this.lat = lat;
                        BusTrackActivity.this.longitude = lng;

                        LatLng latLng = new LatLng(lat, lng);
                        // A null marker means none exists on the current map (first fix, or
                        // cleared in onPause), so a new one is added; otherwise the existing
                        // marker is animated.
                        if (bus == null) {
                            addNewMarkerToLatLng(latLng);
                        } else {
                            //If marker is rotation and it should'nt animate
                            if (!MarkerAnimHelper.isMarkerRotating && Utils.isDiffMoreThan10Mtrs(latLng, bus.getPosition())) {
                                MarkerAnimHelper.rotateAndAnimateMarkerToNewLatLng(bus, latLng);
                            }
                        }

                    }
                }
            }
        });
    }

    private void hitSkolaroVendor(String url) {
        // Logs in with the user name, password and IMEI read from the intent, then handles the
        // response like the other vendors: reschedule first, parse, update the speed row, then
        // move or create the marker.
        new SkolaroGenericApi().hitSkolaroGpsVendor(context,userName,userPassword,imieNo, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String message) {
                showPd(false);
                if (handler != null)
                    handler.postDelayed(vendorApiHitRunnable, API_TIMER_INTERVAL);
                if (response != null) {
                    AngelParadiseDataModel angelParadiseDataModel = (AngelParadiseDataModel) response;
                    if (angelParadiseDataModel.getVehicles() != null) {
                        // Each pass overwrites the same fields, so with several vehicles the last
                        // one in the list sets the shown position and speed. With a null list, the
                        // values from the previous response remain, which are 0.0 before any.
                        for (int i = 0; i < angelParadiseDataModel.getVehicles().size(); i++) {
                            Log.d("speedd", "" + angelParadiseDataModel.getVehicles().get(i).getSpeed());
                            vehicleNo = angelParadiseDataModel.getVehicles().get(i).getVehicleNo();
                            skoLat = angelParadiseDataModel.getVehicles().get(i).getLatitude();
                            skoLon = angelParadiseDataModel.getVehicles().get(i).getLongitude();
                            skoSpeed = angelParadiseDataModel.getVehicles().get(i).getSpeed() + "";
                        }
                    }

                    if (showSpeed == 0) {
                        llSpeed.setVisibility(View.VISIBLE);
                        speedTv.setText(skoSpeed + " km/hrs");
                    }
                    else llSpeed.setVisibility(View.GONE);

                    // The fix is copied into the shared fields so onRecentreClick and onMapReady
                    // use the latest position.
                    lat = skoLat;
                    longitude = skoLon;

                    LatLng latLng = new LatLng(skoLat, skoLon);
                    if (bus == null) {
                        addNewMarkerToLatLng(latLng);
                    } else {
                        //If marker is rotation and it should'nt animate
                        if (!MarkerAnimHelper.isMarkerRotating && Utils.isDiffMoreThan10Mtrs(latLng, bus.getPosition())) {
                            MarkerAnimHelper.rotateAndAnimateMarkerToNewLatLng(bus, latLng);
                        }
                    }
                }
            }
        });
    }

    private void hitRainbowVendor(String vehicleNumber) {
        // The progress indicator is shown here and hidden at the start of the callback, before the
        // response is checked, so it also closes on a null response.
        showPd(true);
        Log.d("vehiiiiii", vehicleNumber);
        new RainbowApi().hitRaibowGpsVendor(context, vehicleNumber, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String message) {
                showPd(false);
                // Posting before parsing keeps the one-minute loop alive even if a coordinate
                // string fails Double.parseDouble below.
                if (handler != null)
                    handler.postDelayed(vendorApiHitRunnable, API_TIMER_INTERVAL);
                if (response != null) {
                    RainbowResponseModel rainbowResponseModel = (RainbowResponseModel) response;
                    if (rainbowResponseModel.getRoot().getVehicleData() != null) {
                        // Latitude and longitude come back as strings and are parsed per entry;
                        // the last entry wins, as in hitSkolaroVendor.
                        for (int i = 0; i < rainbowResponseModel.getRoot().getVehicleData().size(); i++) {
                            vehicleNo = rainbowResponseModel.getRoot().getVehicleData().get(i).getVehicleNo();
                            rainLat = Double.parseDouble(rainbowResponseModel.getRoot().getVehicleData().get(i).getLatitude());
                            rainLong = Double.parseDouble(rainbowResponseModel.getRoot().getVehicleData().get(i).getLongitude());
                            rainSpeed = rainbowResponseModel.getRoot().getVehicleData().get(i).getSpeed();
                        }
                    }
                    if (showSpeed == 0){
                        llSpeed.setVisibility(View.VISIBLE);
                        speedTv.setText(rainSpeed + " km/hrs");
                    }
                    else llSpeed.setVisibility(View.GONE);

                    lat = rainLat;
                    longitude = rainLong;

                    LatLng latLng = new LatLng(rainLat, rainLong);
                    if (bus == null) {
                        addNewMarkerToLatLng(latLng);
                    } else {
                        //If marker is rotation and it should'nt animate
                        if (!MarkerAnimHelper.isMarkerRotating && Utils.isDiffMoreThan10Mtrs(latLng, bus.getPosition())) {
                            MarkerAnimHelper.rotateAndAnimateMarkerToNewLatLng(bus, latLng);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ibuzz variant resumes its one-minute Handler chain. Other variants get a new Timer,
        // because onPause cancels the old one and a cancelled Timer cannot take new tasks. It
        // fetches immediately and then every 5000 ms.
        if (isIbuzzApp()) {
            Log.e("callBackTest","scheduleRunnable");
            scheduleRunnable();
        } else {
            t = new Timer();
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread; fetchData delivers its result on the main
                    // thread, so UI work stays there.
                    fetchData(vech_num);
                }
            }, 0, 5000);
        }
    }

    /**
     * Shared by every fetch path; onPause sets it to null after clearing the map, so the next
     * response creates a fresh marker.
     */
    Marker bus;

    /**
     * Used only by the non-ibuzz path. The marker starts at the intent position and heading, uses
     * the busicon drawable, and the camera sits at zoom 16.
     */
    private void initMap() {
        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                LatLng latLng = new LatLng(lat, longitude);
                bus = mMap.addMarker(new MarkerOptions().position(latLng)
                        .rotation(rotation)
                        .title("School Bus")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.busicon)));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, longitude), 16));

            }
        });

    }

    /**
     * Sends the SOAP envelope from getRequest and reads the fix from the nested result table. The
     * request runs on a new thread and the callback runs on the main thread. Errors are only
     * logged, and polling continues because the Timer fires regardless.
     */
    private void fetchData(String vehicleNumber) {
        Log.i("ttttt", "ttttt" + vehicleNumber);
        ServiceGenerator.andrewsGpsService(getRequest(vehicleNumber),
                AppAndrewsGpsService.class).getData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AndrewsResponse>() {
                    @Override
                    public void onCompleted() {

                        Log.i("hello", "Hello Data fetched!");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", " Events Fetch Error: " + e.getMessage(), e);
                    }

                    @Override
                    public void onNext(AndrewsResponse andrewsResponse) {

                        Table table = andrewsResponse.body.assetsResponse.result.diff.newDataSet.table;

                        // Latitude and longitude are narrowed to float before being stored in the
                        // double fields, so they keep only float precision.
                        lat = table.Latitude.floatValue();
                        longitude = table.Longitude.floatValue();
                        rotation = table.Direction;
                        speed = table.Speed;
                        // bus and mMap are only set once initMap's callback runs; a response
                        // that arrives before the map is ready only stores the fix.
                        if (bus != null) bus.setPosition(new LatLng(lat, longitude));
                        Log.i("bustrackdata", lat + " " + longitude + " " + speed + " " + rotation);
                        if (mMap != null) mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, longitude), 16));
                    }
                });

    }

    /**
     * Runs the same marker update as hitRainbowVendor, but through an RxJava request. The progress
     * indicator closes in onCompleted or onError, and the next poll is queued in onNext before the
     * response is read.
     */
    void fetchRainbowData(String vehicleNumber){
        showPd(true);
        ServiceGenerator.createServiceTransport(AndrewsRainbowGpsService.class)
                .getdata("ESJK00754", "getLiveData", "json")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RainbowResponseModel>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                        Log.i("hello", "Attendance Data fetched!");

                    }

                    @Override
                    public void onError(Throwable e) {
                        showPd(false);
                        Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    }

                    @Override
                    public void onNext(RainbowResponseModel rainbowResponseModel) {
                        if (handler != null)
                            handler.postDelayed(vendorApiHitRunnable, API_TIMER_INTERVAL);
                        if (rainbowResponseModel != null) {
                            // Each entry overwrites the same fields, so the last vehicle in the
                            // list sets the position and speed shown below.
                            for(int i=0;i<rainbowResponseModel.getRoot().getVehicleData().size();i++){
                                vehicleNo = rainbowResponseModel.getRoot().getVehicleData().get(i).getVehicleNo();
                                rainLat = Double.parseDouble(rainbowResponseModel.getRoot().getVehicleData().get(i).getLatitude());
                                rainLong = Double.parseDouble(rainbowResponseModel.getRoot().getVehicleData().get(i).getLongitude());
                                rainSpeed = rainbowResponseModel.getRoot().getVehicleData().get(i).getSpeed();
                            }

                            speedTv.setText(rainSpeed + " km/hrs");

                            lat = rainLat;
                            longitude = rainLong;

                            LatLng latLng = new LatLng(rainLat, rainLong);
                            if (bus == null) {
                                addNewMarkerToLatLng(latLng);
                            } else {
                                //If marker is rotation and it should'nt animate
                                if (!MarkerAnimHelper.isMarkerRotating && Utils.isDiffMoreThan10Mtrs(latLng, bus.getPosition())) {
                                    MarkerAnimHelper.rotateAndAnimateMarkerToNewLatLng(bus, latLng);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the one-minute chain, then drops and clears the marker so the next resume starts
        // from an empty map. A NullPointerException is caught here when handler or mMap was never
        // set, for example when no vehicle number started the chain.
        if (isIbuzzApp()) {
            try {
                handler.removeCallbacks(vendorApiHitRunnable);
                bus = null;
                mMap.clear();
                Log.e("callBackTest", "cleared on Stop");
            } catch (NullPointerException e) {
            }
        }
        // Cancels the Timer of the non-ibuzz variant; onResume creates a new one.
        if (t != null)
            t.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A vendor callback that arrives after this sees handler as null and does not post another
        // run.
        if (handler != null) {
            handler.removeCallbacks(vendorApiHitRunnable);
            handler = null;
            vendorApiHitRunnable = null;
        }
    }

    /**
     * Wraps the asset name in a SOAP AssetDetails envelope. "&" is replaced first so the entities
     * produced by the later replacements are not escaped again; for example, "A<B" becomes
     * "A&lt;B". A null name is sent as the text "null".
     */
    public String getRequest(String assetName) {
        // escape XML special characters so the asset name cannot alter the SOAP envelope
        String safeAssetName = String.valueOf(assetName)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
        String soapMessage = "<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"no\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "\t<soap:Body>\n" +
                "\t\t<AssetDetails xmlns=\"http://tempuri.org/\">\n" +
                "\t\t\t<AssetName>" + safeAssetName + "</AssetName>\n" +
                "\t\t</AssetDetails>\n" +
                "\t</soap:Body>\n" +
                "</soap:Envelope>";
        return soapMessage;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The -1 check skips placing a marker before any fix exists; a vendor response that
        // arrived before the map was ready left bus null, so the marker is added here instead.
        if( lat != -1 && longitude != -1){
            Log.d("onMapReady","called");
            addNewMarkerToLatLng(new LatLng(lat, longitude));
        }
    }

    /**
     * Updates the existing marker's heading and position in place. If no marker exists, it creates
     * a flat one and moves the camera to zoom 16. It does nothing until the map is ready.
     */
    private void setMap() {
        if (mMap != null) {
            LatLng latLng = new LatLng(lat, longitude);

            if (bus != null){
                bus.setRotation(currBearing);
                bus.setPosition(latLng);
            }
            else{
                bus = mMap.addMarker(new MarkerOptions().position(latLng).title("School Bus")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_marker)));
                bus.setFlat(true);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }
    }

    /**
     * Returns without creating a marker when the map is not ready yet, so bus stays null and a
     * later response or onMapReady adds it. The marker is flat, so it rotates with the map instead
     * of facing the camera, and the camera jumps to the fix at zoom 16.
     */
    private void addNewMarkerToLatLng(LatLng latLng) {
        if (mMap == null) {
            Log.e("Map Null", "in addNewMarkerToLatLng");
            return;
        }
        bus = mMap.addMarker(new MarkerOptions().position(latLng).title("School Bus")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_marker)));
        bus.setFlat(true);
        Log.d("onaddmarker","called");
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public User getActiveUser() {
        // Returns null when no session exists. Otherwise it looks up the User with the session's
        // id in Realm and returns the first match, or null if there is none.
        if (UserSession.getInstance() == null) return null;
        String userId = UserSession.getInstance().getUserId();

        return Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();
    }
}
