/*
 * Walks a driver through marking a drop scan and checks that MarkedAttendanceActivity lists it.
 * The test waits for attendance records in the default Realm and picks the first vehicle and route
 * from their dialogs. It then answers the scan request with a scanned text and searches every row
 * of the marked list for that text.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.entities.dravolin.AttendanceLocalDBModel;
import com.dravolin.ibuzz.entities.dravolin.MarkAttendanceDBModel;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MarkedAttendanceActivityTest {

    @Test
    public void aDriverSeesTheScansStoredOnTheDevice() throws Exception {
        MainActivity main = Session.main("driver", 0);
        Realm realm = Realm.getDefaultInstance();
        // The vehicle and route picks follow only once at least one AttendanceLocalDBModel is
        // stored, so the dialogs open on data that has arrived.
        Session.waitFor(() -> realm.where(AttendanceLocalDBModel.class).findAll().size() > 0);
        pick(main, R.id.tvVehicleNo);
        pick(main, R.id.tvRouteNo);
        // Tapping Drop starts an activity for a result; the test pops that request so that it can
        // answer it.
        main.findViewById(R.id.tvDrop).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // The answer goes back as the scanner's would: RESULT_OK with the scanned text under
        // SCAN_RESULT.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ADM-1012"));

        main.findViewById(R.id.tvMarkedAtt).performClick();
        MarkedAttendanceActivity marked = Robolectric.buildActivity(MarkedAttendanceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = layout(marked.findViewById(R.id.rvMarkedAtt));

        // Every row is checked rather than one position, since the test does not fix where the
        // scan appears; the view holders exist because layout ran above.
        boolean listed = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView name = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvName);
            listed |= "ADM-1012".equals(name.getText().toString());
        }
        assertTrue(listed);
    }

    /** The scans stay in the process's Realm: other tests start without them. */
    @After
    public void forgetTheScans() {
        Realm realm = Realm.getDefaultInstance();
        // Realm allows deletes only inside a write transaction, so the delete sits between begin
        // and commit.
        realm.beginTransaction();
        realm.where(MarkAttendanceDBModel.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Opens the picker behind the given label, lays out the latest dialog's list and taps its
     * first row, then idles so that the choice is applied before the next step.
     */
    private static void pick(MainActivity main, int label) {
        main.findViewById(label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        layout(dialog.findViewById(R.id.rv)).getChildAt(0).performClick();
        Session.idle();
    }

    /**
     * A RecyclerView creates no children until it is measured and laid out; 1000 by 2000 pixels
     * leaves room for the rows these tests read.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
