/*
 * Runs transport attendance as the driver account. It picks the first vehicle and route from their
 * dialogs, sends four scans through the pick-up and drop buttons, and counts the stored
 * MarkAttendanceDBModel rows. A connectivity broadcast then starts a sync. Once those rows are
 * gone, each entry of the last request recorded for the sync endpoint is checked.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.Utilities.ConnectivityChangeReceiver;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.dravolin.AttendanceLocalDBModel;
import com.dravolin.ibuzz.entities.dravolin.MarkAttendanceDBModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanBarCodeFragmentTest {

    @Test
    public void eachPickedUpStudentIsStoredADropKeepsToItsOwnAndAllAreSynced() throws Exception {
        MainActivity main = Session.main("driver", 0);
        Realm realm = Realm.getDefaultInstance();
        Session.waitFor(() -> realm.where(AttendanceLocalDBModel.class).findAll().size() > 0);
        pick(main, R.id.tvVehicleNo);
        pick(main, R.id.tvRouteNo);

        // Four scans cover three students: ADM-1002 is picked up and dropped, ADM-1012 is only
        // picked up, and ADM-1020 is only dropped. That gives three stored rows, one per student.
        scan(main, R.id.tvPickUp, "ADM-1002");
        scan(main, R.id.tvPickUp, "ADM-1012");
        scan(main, R.id.tvDrop, "ADM-1002");
        scan(main, R.id.tvDrop, "ADM-1020"); // dropped without a pick-up
        assertEquals(3, realm.where(MarkAttendanceDBModel.class).findAll().size());

        // The receiver is called directly with an empty intent. The following wait treats the
        // local rows emptying as the sync being done.
        new ConnectivityChangeReceiver().onReceive(main, new Intent());
        Session.waitFor(() -> realm.where(MarkAttendanceDBModel.class).findAll().isEmpty());
        // The record is JSON keyed by method, host and path, and each key holds every call made
        // there. The last call is this sync.
        JsonArray posted = JsonParser.parseString(posted()).getAsJsonObject()
                .getAsJsonArray("POST attendance.campushub.example api/mobile/attendance/sync-transport-attendance");
        JsonArray sent = posted.get(posted.size() - 1).getAsJsonObject().getAsJsonObject("body").getAsJsonArray("data");
        assertEquals(sent.toString(), 3, sent.size());
        for (JsonElement entry : sent) {
            JsonObject scanned = entry.getAsJsonObject();
            String admissionNo = scanned.get("admissionNo").getAsString();
            // A leg the student took carries the vehicle id and a leg not taken is empty. So
            // ADM-1020 has no pick-up vehicle and ADM-1012 has no drop vehicle.
            assertEquals(admissionNo.equals("ADM-1020") ? "" : "71", scanned.get("pickUpVehicleId").getAsString());
            assertEquals(admissionNo.equals("ADM-1012") ? "" : "71", scanned.get("dropVehicleId").getAsString());
        }
    }

    private static void scan(MainActivity main, int button, String admissionNo) {
        main.findViewById(button).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // The activity started for a result is answered with RESULT_OK and the admission number
        // under SCAN_RESULT.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", admissionNo));
    }

    private static void pick(MainActivity main, int label) {
        main.findViewById(label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv);
        // Laying the list out by hand creates its row views, so getChildAt(0) has a first item to
        // click. idle lets the choice take effect.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View first = list.getChildAt(0);
        first.performClick();
        Session.idle();
    }

    private static String posted() throws Exception {
        // Reads the record of sent requests from a server on the loopback address, on the port in
        // the platform.port property or 8643, with no proxy.
        URL url = new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643) + "/_stand-in/posted");
        try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
