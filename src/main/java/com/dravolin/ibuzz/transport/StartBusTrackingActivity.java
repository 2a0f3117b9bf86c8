/*
 * Runs a driver's trip around the tripRunning flag. The start button first makes sure the
 * fine-location permission is held, asking for it here if it is missing, and then posts a start
 * log; only a successful reply to that log sets tripRunning and subscribes this activity to
 * location updates on the main looper. Every request is built by baseRequest, gets its position
 * and the previous one from fillLocation, and goes out through send. fillLocation keeps
 * lastLocation and lastDateTime between calls. Ending posts an end log and finishes the screen
 * only on success, and onDestroy removes the updates whatever state the trip is in.
 */
package com.dravolin.ibuzz.transport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.Transport.AppTransportService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Driver's trip screen for one route. Started by RoutesListingAdapter with String extras
 * "driverId", "userId", "routeId", "vehicleId" and "vehicleNo". "Start trip" sends a transport
 * log with start_time true (AppTransportService.saveTransportLog) and then, while the screen is
 * open, sends every new device location (at most one per LOCATION_INTERVAL_MS) with the previous
 * one, speed and heading; the parents' LocationTrackingActivity reads these back. "End trip" sends
 * end_time true with the last location and closes the screen.
 */
public class StartBusTrackingActivity extends StandaloneActivity implements LocationListener {

    private static final String TAG = "StartBusTracking";
    /**
     * Request code that onRequestPermissionsResult matches so that startTrip can resume after the
     * permission dialog.
     */
    private static final int REQ_LOCATION_PERMISSION = 1;
    /**
     * Minimum time between updates asked of the LocationManager: 10 * 1000 ms is 10 s. The minimum
     * distance passed with it is 0, so time alone limits how often updates come.
     */
    private static final long LOCATION_INTERVAL_MS = 10 * 1000;

    /**
     * Trip identity taken from the launching intent's extras and copied into every request by
     * baseRequest; a missing extra leaves its field null.
     */
    private String driverId, userId, routeId, vehicleId, vehicleNo;

    private TextView statusTextView;
    private Button startTripButton, endTripButton;

    private LocationManager locationManager;
    /**
     * True only from a successful start reply until endTrip's successful reply; it gates
     * onLocationChanged and decides which of the two buttons is enabled.
     */
    private boolean tripRunning;
    /**
     * Last fix put into a request. fillLocation uses it as the previous point and endTrip uses it
     * as the final point; it is null until a fix has been used.
     */
    private Location lastLocation;
    /**
     * Formatted time of lastLocation, kept so the previous point's time is sent exactly as it was
     * sent before.
     */
    private String lastDateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "StartBusTrackingScreen");
        setContentView(R.layout.activity_start_bus_tracking);
        // The trip only reports while this activity lives, so the display is kept on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(R.string.start_trip);

        driverId = getIntent().getStringExtra("driverId");
        userId = getIntent().getStringExtra("userId");
        routeId = getIntent().getStringExtra("routeId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        vehicleNo = getIntent().getStringExtra("vehicleNo");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        ((TextView) findViewById(R.id.vehicleNoTextView)).setText(vehicleNo);
        statusTextView = findViewById(R.id.statusTextView);
        startTripButton = findViewById(R.id.startTripButton);
        endTripButton = findViewById(R.id.endTripButton);

        startTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission, the trip starts later from onRequestPermissionsResult
                // once the user grants it.
                if (hasLocationPermission()) {
                    startTrip();
                } else {
                    ActivityCompat.requestPermissions(StartBusTrackingActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_LOCATION_PERMISSION);
                }
            }
        });
        endTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTrip();
            }
        });
        // tripRunning starts false, so the start button begins enabled and the end button
        // disabled.
        showTripState();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code is handled; an empty result array, as from a cancelled
        // dialog, counts as a refusal.
        if (requestCode == REQ_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startTrip();
            } else {
                Toast.makeText(this, R.string.trip_location_needed, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The status text is reset only when the trip is not running; while it runs, startTrip and
     * onLocationChanged write the status.
     */
    private void showTripState() {
        startTripButton.setEnabled(!tripRunning);
        endTripButton.setEnabled(tripRunning);
        if (!tripRunning) {
            statusTextView.setText(R.string.trip_not_started);
        }
    }

    /**
     * GPS when it is on, else the network provider.
     */
    private String provider() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return LocationManager.NETWORK_PROVIDER;
    }

    @SuppressLint("MissingPermission")
    private void startTrip() {
        String provider = provider();
        // Cached fix of the chosen provider, so the start log can carry a position before any
        // update arrives. When it is null, the start log has no coordinates. When it is used, it
        // becomes the previous point of the first update.
        Location known = locationManager.getLastKnownLocation(provider);
        UpdateDriverLocationRequest request = baseRequest();
        request.setStartTime(true);
        if (known != null) {
            fillLocation(request, known);
        }
        // The progress dialog stays up until send's callback hides it, whether the reply succeeds
        // or fails.
        showPd(true);
        send(request, new Runnable() {
            @Override
            public void run() {
                // The reply can arrive after onDestroy has already removed updates; registering
                // now would leave this destroyed activity as a listener.
                if (isDestroyed()) return;
                tripRunning = true;
                showTripState();
                statusTextView.setText(R.string.trip_started);
                // provider() is asked again at reply time, so the provider used here can differ
                // from the one the cached fix came from.
                locationManager.requestLocationUpdates(provider(), LOCATION_INTERVAL_MS, 0f,
                        StartBusTrackingActivity.this, Looper.getMainLooper());
            }
        });
    }

    private void endTrip() {
        UpdateDriverLocationRequest request = baseRequest();
        request.setEndTime(true);
        // If no fix was used during the trip, the end log goes out without coordinates.
        if (lastLocation != null) {
            fillLocation(request, lastLocation);
        }
        showPd(true);
        send(request, new Runnable() {
            @Override
            public void run() {
                tripRunning = false;
                // Stops updates before finish so that no location log follows the end log;
                // onDestroy removes them once more.
                locationManager.removeUpdates(StartBusTrackingActivity.this);
                Toast.makeText(context, R.string.trip_ended, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Updates that arrive before the start reply or after the end reply are dropped.
        if (!tripRunning) {
            return;
        }
        UpdateDriverLocationRequest request = baseRequest();
        fillLocation(request, location);
        // The text uses the request's own formatted values, so the screen shows exactly what was
        // sent.
        statusTextView.setText(getString(R.string.trip_last_sent, request.getDateTime(),
                request.getLatitude(), request.getLongitude()));
        // No callback is passed, so a failed update leaves the trip running and never touches the
        // progress dialog.
        send(request, null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    /**
     * A fresh request for each log that holds only the identity fields; callers add the start or
     * end flag and the location.
     */
    private UpdateDriverLocationRequest baseRequest() {
        UpdateDriverLocationRequest request = new UpdateDriverLocationRequest();
        request.setDriverId(driverId);
        request.setUserId(userId);
        request.setRouteId(routeId);
        request.setVehicleId(vehicleId);
        request.setVehicleNumber(vehicleNo);
        return request;
    }

    /**
     * Puts this fix and the one sent before it into the request, then keeps this one as the
     * previous fix. Speed goes in km/h, heading in degrees.
     */
    private void fillLocation(UpdateDriverLocationRequest request, Location location) {
        // The time comes from the fix, not the clock, and is formatted in the device's default
        // zone; Locale.US keeps the digits ASCII.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
        request.setLatitude(String.valueOf(location.getLatitude()));
        request.setLongitude(String.valueOf(location.getLongitude()));
        request.setDateTime(dateTime);
        // getSpeed is in metres per second, and multiplying by 3.6 gives km/h, which is then
        // rounded. For example, 12.5 m/s becomes 45.0 and is sent as "45"; a fix without speed
        // sends "0".
        request.setSpeedInKm(String.valueOf(Math.round(location.getSpeed() * 3.6f)));
        // Bearing is sent as a float string in degrees, for example "90.0" for east.
        request.setDirectionDegree(String.valueOf(location.getBearing()));
        // The first fix used on this screen carries no previous point.
        if (lastLocation != null) {
            request.setPreviousLatitude(String.valueOf(lastLocation.getLatitude()));
            request.setPreviousLongitude(String.valueOf(lastLocation.getLongitude()));
            request.setPreviousDateTime(lastDateTime);
        }
        // Updated only after the request's fields are set, so this fix becomes the previous point
        // of the next call.
        lastLocation = location;
        lastDateTime = dateTime;
    }

    /**
     * Posts one transport log. onSuccess runs only on an HTTP success; a start or end request that
     * fails leaves the trip as it was, a failed location update is only logged.
     */
    private void send(UpdateDriverLocationRequest request, final Runnable onSuccess) {
        AppTransportService service = ServiceGenerator.createServiceTransportApp(AppTransportService.class,
                UserSession.getInstance().getToken());
        service.saveTransportLog(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    // The body is closed to release the connection; its content is not used.
                    response.body().close();
                }
                // Location updates return here, so they never hide the progress dialog shown by a
                // start or end request.
                if (onSuccess == null) {
                    return;
                }
                showPd(false);
                // Only the HTTP status is checked. A non-2xx reply shows a toast and leaves the
                // trip state as it was, so the button can be pressed again.
                if (response.isSuccessful()) {
                    onSuccess.run();
                } else {
                    Toast.makeText(context, R.string.trip_update_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Transport log error: " + t.getMessage(), t);
                // A failed location update is only logged; start and end failures also hide the
                // dialog and show a toast.
                if (onSuccess != null) {
                    showPd(false);
                    Toast.makeText(context, R.string.trip_update_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops updates whether or not the trip ended, so a closed screen sends nothing more; no
        // end log is sent from here.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
}
