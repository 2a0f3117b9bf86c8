/*
 * Shows the user's transport entries in a list and, when one is tapped, asks a GPS source about
 * that vehicle and opens BusTrackActivity with the reply as intent extras. onResume fetches the
 * entries from the transport service into a ChildrenRecycleAdapter, which reports taps back
 * through recyclerViewListClicked; RainbowAdapter rows arrive through click. The tap handler picks
 * a path from the entry's gps_vendor_name, the application's AppType and the active school id: a
 * browser redirect, a SOAP lookup built by getRequest, or one of the callback-based vendor calls.
 * Rx requests run on a new thread and deliver on the main thread, toggling the shared progress
 * bar. The vendor callbacks share the vehicleNo and encryptPass fields.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.BusTrackActivity;
import com.dravolin.ibuzz.adapters.ChildrenRecycleAdapter;
import com.dravolin.ibuzz.adapters.ChildrenRecycleClickListner;
import com.dravolin.ibuzz.adapters.RainbowAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.AndrewsRainbowGpsService;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.AndrewsResponse;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.AppAndrewsGpsService;
import com.dravolin.ibuzz.apis.interfaces.AndrewsGps.Table;
import com.dravolin.ibuzz.apis.interfaces.Transport.AppTransportService;
import com.dravolin.ibuzz.apis.interfaces.Transport.RainbowResponseModel;
import com.dravolin.ibuzz.apis.interfaces.Transport.TransportApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Transport.TransportData;
import com.dravolin.ibuzz.apis.interfaces.Transport.TransportRainbowDataModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.transportAppRelated.GopiBirla.model.GopiBirlaVendorWrapper;
import com.dravolin.ibuzz.transportAppRelated.RainbowApi;
import com.dravolin.ibuzz.transportAppRelated.SkolaroGenericApi;
import com.dravolin.ibuzz.transportAppRelated.VendorApis;
import com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport.AngelParadiseDataModel;
import com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport.PassengerTripsDetailsList;

import io.realm.Realm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives row taps from ChildrenRecycleAdapter, which is given this fragment as its listener, and
 * RainbowAdapter row clicks through click.
 */
public class TransportNavigationFragment extends NavigationFragment  implements ChildrenRecycleClickListner, RainbowAdapter.OnClick {

    /**
     * Entries from fetchRainbowTransportdata; setAdapter hands this list to a new RainbowAdapter.
     */
    private ArrayList<TransportRainbowDataModel> rbsData;
    /**
     * Refreshed on every onResume from getActiveUser; it is null when there is no session or no
     * stored user with the session's id.
     */
    private User activeUser;
    /**
     * Found through the activity's view hierarchy in onActivityCreated; it starts with the
     * ChildrenRecycleAdapter and is switched to a RainbowAdapter by setAdapter.
     */
    RecyclerView list;

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    /**
     * Intent extra keys used when launching BusTrackActivity; the KEY_SHOW_* keys carry the
     * entry's hide_* values unchanged.
     */
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_VEHICLE_NUM = "KEY_VEHICLE_NUM";
    public static final String KEY_DRIVER_NAME = "KEY_DRIVER_NAME";
    public static final String KEY_DRIVER_MOB = "KEY_DRIVER_MOB";
    public static final String KEY_USER_NAME = "KEY_USER_NAME";
    public static final String KEY_USER_PASSWORD = "KEY_USER_PASSWORD";
    public static final String KEY_SHOW_DRIVER_NAME = "KEY_SHOW_DRIVER_NAME";
    public static final String KEY_SHOW_DRIVER_MOBNO = "KEY_SHOW_DRIVER_MOBNO";
    public static final String KEY_SHOW_SPEED = "KEY_SHOW_SPEED";
    public static final String KEY_IMIE = "KEY_IMIE";
    /**
     * Set to true in recyclerViewListClicked when the active user's school id matches an entry of
     * ConstantsFile.rainbow, and then selects hitRainbowVendor over hitSkolaroVendor.
     */
    private boolean boTransport = false;

    /**
     * Captured in onAttach; several vendor callbacks start BusTrackActivity through it.
     */
    Context context;
    /**
     * The last tapped entry, set at the start of recyclerViewListClicked; fetchData's callback
     * reads driver and vehicle fields from it, so it must be assigned before fetchData runs.
     */
    TransportData data;


    /**
     * Written by the vendor callbacks from the reply's vehicle list and sent as KEY_VEHICLE_NUM;
     * it keeps its previous value when a reply holds no vehicles.
     */
    private String vehicleNo;
    private String vendorUrl;
    /**
     * Holds the entries from fetchTransportdata; its users list is replaced as a whole on each
     * response.
     */
    ChildrenRecycleAdapter adapter;
    private Map<String, JSONObject> getdata;
    /**
     * Shared by every request; showProgress needs it assigned in onActivityCreated, which runs
     * before onResume starts the first fetch.
     */
    private ProgressBar progressBar;
    private RainbowAdapter rainbowAdapter;
    private List<PassengerTripsDetailsList> tripDetailList;
    /**
     * Lowercase hex MD5 of the tapped entry's gps_password, or empty when it has none; it is set
     * before the request so the callback can send the same value as KEY_USER_PASSWORD.
     */
    private String encryptPass;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that later callbacks can start activities with this context.
        this.context = context;
    }

    /**
     * Depends on progressBar from onActivityCreated; calling it before then throws
     * NullPointerException.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_fragment_transport, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open event, tagged "TransportNavFragment", each time the view is
        // created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "TransportNavFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are looked up through getActivity(), so they must be present in the
        // activity's view hierarchy at this point.
        progressBar = getActivity().findViewById(R.id.progress_bar);
        // Tints the indeterminate spinner by multiplying it with the fixed colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        list = getActivity().findViewById(R.id.children);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getApplicationContext());
        list.setLayoutManager(llm);
        list.setItemAnimator(new DefaultItemAnimator());
        // Passing this registers the fragment as the tap listener, so row taps arrive at
        // recyclerViewListClicked.
        adapter = new ChildrenRecycleAdapter(getActivity(), this);
        list.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the user and reloads the entries on every resume, so coming back from
        // BusTrackActivity refreshes the list.
        activeUser = getActiveUser();
        fetchTransportdata();
    }

    /**
     * Loads entries via getRbsData with the session token and shows them through a RainbowAdapter
     * that replaces the current adapter. Progress is hidden in both onCompleted and onError, so
     * the spinner stops whichever way the stream ends.
     */
    void fetchRainbowTransportdata() {
        showProgress(true);
        AppTransportService service = (AppTransportService) ServiceGenerator.createAppService(App.TRANSPORT, AppTransportService.class, UserSession.getInstance().getToken());
        // subscribeOn runs the request on a fresh thread; observeOn brings the callbacks back to
        // the main thread, where the list and the progress bar may be changed.
        service.getRbsData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<TransportRainbowDataModel>>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Transport Events Fetch Error: " + e.getMessage(), e);
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<TransportRainbowDataModel>> transportData) {
                        Log.e("vehiclenoResponse", transportData.toString());
                        // The getData() result replaces rbsData entirely, and setAdapter then
                        // rebuilds the list from it.
                        rbsData = transportData.getData();
                        setAdapter();

                    }
                });
    }

    /**
     * Builds a new RainbowAdapter on each call instead of updating an existing one, and resets the
     * layout manager to a vertical, non-reversed list.
     */
    private void setAdapter() {
        rainbowAdapter = new RainbowAdapter(getActivity(), rbsData);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(rainbowAdapter);
    }


    /**
     * Called from onResume: fetches the transport entries with the session token and pushes them
     * into the ChildrenRecycleAdapter created in onActivityCreated.
     */
    void fetchTransportdata() {
        showProgress(true);
        AppTransportService service = (AppTransportService) ServiceGenerator.createAppService(App.TRANSPORT, AppTransportService.class, UserSession.getInstance().getToken());
        service.getData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportApiResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Transport Events Fetch Error: " + e.getMessage(), e);
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onNext(TransportApiResponse transportData) {
                        Log.e("vehiclenoResponse", transportData.toString());
                        try {
                            // getUsers() may throw JSONException; the previous rows then stay, and
                            // only a stack trace is printed.
                            adapter.users = transportData.response.getUsers();
                            // Needed because users is assigned directly, so the adapter learns of
                            // the change only through this notification.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the SOAP body from getRequest(vehicleNumber) and, on a reply, opens BusTrackActivity
     * at the position given in the reply's table. Vehicle number, driver name and driver number
     * come from the data field, while the hide flags come from the transportData argument.
     */
    void fetchData(String vehicleNumber, TransportData transportData) {
        Log.d("vehiclenumber", vehicleNumber);
        showProgress(true);
        ServiceGenerator.andrewsGpsService(getRequest(vehicleNumber), AppAndrewsGpsService.class).getData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AndrewsResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onNext(AndrewsResponse response) {
                        // The position sits deep in the reply (body, assetsResponse, result, diff,
                        // newDataSet, table); if any level is missing, a NullPointerException is
                        // raised inside onNext.
                        Table geocodemap = response.body.assetsResponse.result.diff.newDataSet.table;
                        Intent intent = new Intent(getActivity(), BusTrackActivity.class);
                        // These extras use the short keys "vd", "lat", "long", "r" and "s" instead
                        // of the KEY_ constants; "r" carries Direction and "s" carries Speed.
                        intent.putExtra("vd", data.vehicle_number);
                        intent.putExtra("lat", geocodemap.Latitude);
                        intent.putExtra("long", geocodemap.Longitude);
                        intent.putExtra("r", geocodemap.Direction);
                        intent.putExtra("s", geocodemap.Speed);
                        intent.putExtra("name", data.driver_name);
                        intent.putExtra("number", data.driver_mobile_number);
                        intent.putExtra(KEY_SHOW_DRIVER_NAME, transportData.hide_driver_name);
                        intent.putExtra(KEY_SHOW_DRIVER_MOBNO, transportData.hide_driver_contact);
                        intent.putExtra(KEY_SHOW_SPEED, transportData.hide_vehicle_speed);
                        startActivity(intent);
                    }
                })

        ;


    }

    /**
     * Queries the live-data service with fixed query arguments rather than vehicleNumber. It opens
     * BusTrackActivity with the vehicle number from the reply and the driver fields of
     * transportData.
     */
    void fetchRainbowData(String vehicleNumber, TransportData transportData) {
        showProgress(true);
        AndrewsRainbowGpsService andrewsRainbowGpsService = (AndrewsRainbowGpsService) ServiceGenerator.createServiceTransport(AndrewsRainbowGpsService.class);
        andrewsRainbowGpsService.getdata("ESJK00754", "getLiveData", "json").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RainbowResponseModel>() {
                    @Override
                    public void onCompleted() {
                        Log.i("hello", "Attendance Data fetched!");
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                        TransportNavigationFragment.this.showProgress(false);
                    }

                    @Override
                    public void onNext(RainbowResponseModel responseModel) {
                        // Walks every vehicle in the reply, so vehicleNo ends as the last
                        // vehicle's number.
                        for (int i = 0; i < responseModel.getRoot().getVehicleData().size(); i++) {
                            vehicleNo = responseModel.getRoot().getVehicleData().get(i).getVehicleNo();
                        }
                        Intent intent = new Intent(getActivity(), BusTrackActivity.class);
                        intent.putExtra(TransportNavigationFragment.KEY_VEHICLE_NUM, vehicleNo);
                        intent.putExtra(TransportNavigationFragment.KEY_DRIVER_NAME, transportData.driver_name);
                        intent.putExtra(TransportNavigationFragment.KEY_DRIVER_MOB, transportData.driver_mobile_number);
                        context.startActivity(intent);

                    }
                });
    }

    /**
     * Builds a SOAP envelope holding one AssetDetails element whose AssetName is assetname
     * inserted as given; for "BUS7" the body contains <AssetName>BUS7</AssetName>.
     */
    public String getRequest(String assetname) {

        String request = "<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"no\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "\t<soap:Body>\n" +
                "\t\t<AssetDetails xmlns=\"http://tempuri.org/\">\n" +
                "\t\t\t<AssetName>" + assetname + "</AssetName>\n" +
                "\t\t</AssetDetails>\n" +
                "\t</soap:Body>\n" +
                "</soap:Envelope>";

        return request;

    }



    @Override
    public void recyclerViewListClicked(View v, TransportData transportData, int position) {
        // Must come before the branch, because fetchData's callback reads this field, not its
        // argument, for the driver and vehicle details.
        data = transportData;
        try {
            if (transportData.gps_vendor_name.equalsIgnoreCase("Redirect")) {
                try{
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(transportData.android_redirect_url));
                    // The activity is started from the application context, outside any activity
                    // task, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IBuzzApplication.context.startActivity(browserIntent);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                if (((IBuzzApplication) getActivity().getApplication()).getAppType() == AppType.IBUZZ) {
                    // Compares the active user's school id, ignoring case, with each id in
                    // ConstantsFile.rainbow; any match sets boTransport.
                    for (int i = 0; i < ConstantsFile.rainbow.length; i++) {
                        if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase(ConstantsFile.rainbow[i])) {
                            boTransport = true;
                        }
                    }
                    if (boTransport == true) {
                        hitRainbowVendor(transportData.vehicle_number,transportData);
                    } else {
                        hitSkolaroVendor(transportData);
                    }
                } else {
                    fetchData(transportData.vehicle_number, transportData);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Calls the vendor API for vehicleNumber and opens BusTrackActivity, with no extras, when the
     * reply has at least one result. The isAdded check returns early while the fragment is
     * detached, when getActivity would be null.
     */
    private void hitGopiBirlaVendor(String vehicleNumber) {
        if (!isAdded()) {
            return;
        }
        new VendorApis().hitGopiBirlaGpsVendor(getActivity(), vehicleNumber, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel model, String errorMessage) {
                if (model != null) {
                    GopiBirlaVendorWrapper responseModel = (GopiBirlaVendorWrapper) model;
                    if (responseModel.getResult() != null && responseModel.getResult().size() > 0) {
                        Intent intent = new Intent(getContext(), BusTrackActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Asks the vendor API about vehicleNumber and, on any non-null reply, opens BusTrackActivity
     * with the last vehicle number from the reply plus the entry's driver fields and hide flags. A
     * null model leaves the screen unchanged, whatever errorMessage holds.
     */
    private void hitRainbowVendor(String vehicleNumber, TransportData transportData) {
        new RainbowApi().hitRaibowGpsVendor(getActivity(), vehicleNumber, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel model, String errorMessage) {
                if (model != null) {
                    RainbowResponseModel responseModel = (RainbowResponseModel) model;

                    // A null vehicle list skips the loop, so vehicleNo keeps whatever an earlier
                    // call stored, or null if no call has stored one.
                    if (responseModel.getRoot().getVehicleData() != null) {
                        for (int i = 0; i < responseModel.getRoot().getVehicleData().size(); i++) {
                            vehicleNo = responseModel.getRoot().getVehicleData().get(i).getVehicleNo();
                        }
                    }
                    Intent intent = new Intent(getActivity(), BusTrackActivity.class);
                    intent.putExtra(TransportNavigationFragment.KEY_VEHICLE_NUM, vehicleNo);
                    intent.putExtra(TransportNavigationFragment.KEY_DRIVER_NAME, transportData.driver_name);
                    intent.putExtra(TransportNavigationFragment.KEY_DRIVER_MOB, transportData.driver_mobile_number);
                    intent.putExtra(TransportNavigationFragment.KEY_SHOW_DRIVER_NAME, transportData.hide_driver_name);
                    intent.putExtra(TransportNavigationFragment.KEY_SHOW_DRIVER_MOBNO, transportData.hide_driver_contact);
                    intent.putExtra(TransportNavigationFragment.KEY_SHOW_SPEED, transportData.hide_vehicle_speed);
                    context.startActivity(intent);
                }
            }
        });
    }
    /**
     * Sends the same request as hitRainbowVendor for the RainbowAdapter path, but the driver name
     * and mobile number arrive as plain strings and no hide flags are added.
     */
    private void hitTransportRainbowVendor(String vehicleNumber,String driverName,String mobileNo) {
        new RainbowApi().hitRaibowGpsVendor(getActivity(), vehicleNumber, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel model, String errorMessage) {
                if (model != null) {
                    RainbowResponseModel responseModel = (RainbowResponseModel) model;

                    if (responseModel.getRoot().getVehicleData() != null) {
                        for (int i = 0; i < responseModel.getRoot().getVehicleData().size(); i++) {
                            vehicleNo = responseModel.getRoot().getVehicleData().get(i).getVehicleNo();
                        }
                    }
                    Intent intent = new Intent(getActivity(), BusTrackActivity.class);
                    intent.putExtra(TransportNavigationFragment.KEY_VEHICLE_NUM, vehicleNo);
                    intent.putExtra(TransportNavigationFragment.KEY_DRIVER_NAME,driverName);
                    intent.putExtra(TransportNavigationFragment.KEY_DRIVER_MOB, mobileNo);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Hashes the entry's GPS password and queries the vendor with the username, the hash and the
     * IMEI. On a "Success" reply it opens BusTrackActivity with those credentials as extras; any
     * other response text shows the reply's description as a toast.
     */
    private void hitSkolaroVendor(TransportData transportData) {

        if ((transportData.gps_password != null) && !transportData.gps_password.isEmpty()) {
            encryptPass = md5(transportData.gps_password);
        } else {
            encryptPass = "";
        }

        Log.d("username", transportData.gps_username);
        Log.d("imie", transportData.gps_imei_number);
        new SkolaroGenericApi().hitSkolaroGpsVendor(getActivity(), transportData.gps_username, encryptPass, transportData.gps_imei_number, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel model, String errorMessage) {
                if (model != null) {
                    AngelParadiseDataModel responseModel = (AngelParadiseDataModel) model;
                    // The response text is compared ignoring case, so "SUCCESS" also passes; a
                    // null response text throws here.
                    if (responseModel.getResponse().equalsIgnoreCase("Success")) {
                        if (responseModel.getVehicles() != null) {
                            for (int i = 0; i < responseModel.getVehicles().size(); i++) {
                                vehicleNo = responseModel.getVehicles().get(i).getVehicleNo();
                            }
                        }
                        Intent intent = new Intent(getActivity(), BusTrackActivity.class);
                        intent.putExtra(TransportNavigationFragment.KEY_VEHICLE_NUM, vehicleNo);
                        intent.putExtra(TransportNavigationFragment.KEY_DRIVER_NAME, transportData.driver_name);
                        intent.putExtra(TransportNavigationFragment.KEY_DRIVER_MOB, transportData.driver_mobile_number);
                        // On this path KEY_URL is always sent as an empty string.
                        intent.putExtra(TransportNavigationFragment.KEY_URL, "");
                        intent.putExtra(TransportNavigationFragment.KEY_SHOW_DRIVER_NAME, transportData.hide_driver_name);
                        intent.putExtra(TransportNavigationFragment.KEY_SHOW_DRIVER_MOBNO, transportData.hide_driver_contact);
                        intent.putExtra(TransportNavigationFragment.KEY_SHOW_SPEED, transportData.hide_vehicle_speed);
                        intent.putExtra(TransportNavigationFragment.KEY_USER_NAME, transportData.gps_username);
                        // The extra carries the hash, not the plain password.
                        intent.putExtra(TransportNavigationFragment.KEY_USER_PASSWORD, encryptPass);
                        intent.putExtra(TransportNavigationFragment.KEY_IMIE, transportData.gps_imei_number);

                        context.startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), responseModel.getDescription(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Returns the MD5 digest of s as 32 lowercase hex characters, or an empty string when the MD5
     * algorithm is unavailable. s.getBytes() uses the platform default charset, so non-ASCII input
     * is hashed in that encoding.
     */
    public final String md5(final String s) {

        try {

            MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.update(s.getBytes());

            byte messageDigest[] = digest.digest();


            // Create Hex String
            StringBuilder hexString = new StringBuilder();

            for (byte hash : messageDigest) {

                // Masking with 0xFF turns the signed byte into the range 0 to 255: byte -1 gives
                // 255, which prints as "ff".
                String h = Integer.toHexString(0xFF & hash);

                // Pads one-digit values: byte 10 gives "a", which becomes "0a", so each byte adds
                // exactly two characters.
                while (h.length() < 2)
                    h = "0" + h;

                hexString.append(h);

            }

            return hexString.toString();


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }

        return "";
    }

    @Override
    public User getActiveUser() {
        if (UserSession.getInstance() == null) return null;
        String userId = UserSession.getInstance().getUserId();
        return Realm.getDefaultInstance().where(User.class).equalTo("id", userId).findFirst();
    }

    @Override
    public void click(String call, String driverName, String vehicleNumber) {
        hitTransportRainbowVendor(vehicleNumber,driverName,call);
    }
}
