/*
 * Polling runs as a main-thread Handler loop: onResume posts the first poll, and each reply or
 * failure posts the next one, but only while the polling flag is set. onPause clears the flag,
 * drops any queued poll and cancels the request in flight, so the loop stops without a late
 * reschedule. The map and the first fix can arrive in either order. The last parsed position is
 * saved so that whichever comes second places the marker.
 */
package com.dravolin.ibuzz.transport;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.Transport.AppTransportService;
import com.dravolin.ibuzz.databinding.ActivityLocationTrackingBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.transportAppRelated.MarkerAnimHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parent's live view of a school bus. Started by ParentsChildrenFragment once the child's pickup
 * vehicle reports state true, with extra "vehicleNo". While the screen is in front it asks
 * AppTransportService.getTransportLog (get-vehicle-location) for the vehicle's last position every
 * POLL_INTERVAL_MS and moves the bus marker there on the map; the lines above the map show the
 * vehicle number and the time and speed of the last fix.
 */
public class LocationTrackingActivity extends StandaloneActivity implements OnMapReadyCallback {

    private static final String TAG = "LocationTracking";
    /**
     * Ten seconds, counted from the end of one reply to the next request, since the delay is
     * posted only after a reply or failure.
     */
    private static final long POLL_INTERVAL_MS = 10 * 1000;
    /**
     * Used only when the camera first centres on the marker; later moves keep the current zoom.
     */
    private static final float ZOOM = 15f;

    private ActivityLocationTrackingBinding binding;
    private String vehicleNo;
    private GoogleMap map;
    private Marker busMarker;
    /**
     * Latest parsed fix, kept so onMapReady can place the marker when a fix arrived before the
     * map.
     */
    private LatLng lastPosition;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so onPause can cancel it; both callbacks clear it once the call ends.
     */
    private Call<TransportLogModel> pendingCall;
    /**
     * Read by scheduleNextPoll, so a reply that lands after onPause ends the loop instead of
     * posting another poll.
     */
    private boolean polling;

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            fetchLocation();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "LocationTrackingScreen");
        binding = ActivityLocationTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(R.string.track_bus_title);

        vehicleNo = getIntent().getStringExtra("vehicleNo");
        binding.vehicleNoTextView.setText(vehicleNo);
        binding.statusTextView.setText(R.string.tracking_waiting);

        // getMapAsync later calls onMapReady; if no map fragment is found, map stays null and
        // fixes only update the text.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before posting so the first reply is allowed to schedule the next poll.
        polling = true;
        // Removing any queued poll first keeps a second loop from starting on repeated resumes.
        handler.removeCallbacks(pollRunnable);
        // post rather than postDelayed, so a fresh fix is requested at once each time the screen
        // returns.
        handler.post(pollRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before cancelling; the cancelled call's onFailure then returns early and nothing
        // is rescheduled.
        polling = false;
        handler.removeCallbacks(pollRunnable);
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Covers fixes that arrived before the map was ready.
        if (lastPosition != null) {
            placeMarker(lastPosition);
        }
    }

    /**
     * Posts {"vehicle_number": vehicleNo}; the reply's data carries latitude, longitude,
     * speed_in_km and date_time of the vehicle's last saved fix. The next poll is scheduled
     * whatever the outcome.
     */
    private void fetchLocation() {
        AppTransportService service = ServiceGenerator.createServiceTransportApp(AppTransportService.class,
                UserSession.getInstance().getToken());
        // Only the vehicle number is set on the request body.
        UpdateDriverLocationRequest request = new UpdateDriverLocationRequest();
        request.setVehicleNumber(vehicleNo);
        pendingCall = service.getTransportLog(request);
        pendingCall.enqueue(new Callback<TransportLogModel>() {
            @Override
            public void onResponse(Call<TransportLogModel> call, Response<TransportLogModel> response) {
                // Cleared first so a later onPause does not cancel a call that has already
                // finished.
                pendingCall = null;
                TransportLogModel body = response.body();
                // A reply is shown only if HTTP succeeded, body, response and data are non-null
                // and the type is "success" in any case; otherwise the status text changes but the
                // marker keeps its last place.
                if (response.isSuccessful() && body != null && body.getResponse() != null
                        && "success".equalsIgnoreCase(body.getResponse().getType())
                        && body.getResponse().getData() != null) {
                    showLocation(body.getResponse().getData());
                } else {
                    binding.statusTextView.setText(R.string.tracking_not_available);
                }
                // Scheduled in both branches, so a bad reply does not stop polling.
                scheduleNextPoll();
            }

            @Override
            public void onFailure(Call<TransportLogModel> call, Throwable t) {
                pendingCall = null;
                // Only onPause cancels calls, so returning here leaves the paused screen untouched
                // and unscheduled.
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "Vehicle location error: " + t.getMessage(), t);
                binding.statusTextView.setText(R.string.tracking_not_available);
                scheduleNextPoll();
            }
        });
    }

    private void scheduleNextPoll() {
        if (polling) {
            // Removing first keeps at most one poll queued.
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        }
    }

    private void showLocation(UpdateDriverLocationRequest fix) {
        LatLng position;
        try {
            // A null coordinate makes parseDouble throw NullPointerException and text like "abc"
            // throws NumberFormatException; either way the old marker stays.
            position = new LatLng(Double.parseDouble(fix.getLatitude()), Double.parseDouble(fix.getLongitude()));
        } catch (NullPointerException | NumberFormatException e) {
            binding.statusTextView.setText(R.string.tracking_not_available);
            return;
        }
        // Saved before the map check, so onMapReady can still use it.
        lastPosition = position;
        // A null or empty time shows as "-" and a null or empty speed as "0".
        binding.statusTextView.setText(getString(R.string.tracking_status,
                TextUtils.isEmpty(fix.getDateTime()) ? "-" : fix.getDateTime(),
                TextUtils.isEmpty(fix.getSpeedInKm()) ? "0" : fix.getSpeedInKm()));
        if (map != null) {
            placeMarker(position);
        }
    }

    /**
     * The first fix adds the marker and centres the map on it; later fixes glide the marker over.
     */
    private void placeMarker(LatLng position) {
        // A null busMarker means this is the first placement.
        if (busMarker == null) {
            busMarker = map.addMarker(new MarkerOptions().position(position).title(vehicleNo)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus_marker)));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM));
        } else if (!position.equals(busMarker.getPosition())) {
            // Reached only when the position changed; the camera pans after the marker without
            // changing zoom.
            MarkerAnimHelper.rotateAndAnimateMarkerToNewLatLng(busMarker, position);
            map.animateCamera(CameraUpdateFactory.newLatLng(position));
        }
    }
}
