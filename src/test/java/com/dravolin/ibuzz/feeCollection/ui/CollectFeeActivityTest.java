/*
 * Walks a teacher through collecting a fee. A student search on the main screen opens the collect
 * screen, a second schedule is chosen from a dialog, a custom fee head is added, and the payment
 * screen records a cheque before a receipt link is opened. The assertions check the total after
 * each change, and that the posted request carries both the cheque number and the custom head.
 * Screens are built from the intents their predecessors started and dialogs are reached through
 * ShadowDialog.getLatestDialog, so the steps must run in this order.
 */
package com.dravolin.ibuzz.feeCollection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import java.net.Proxy;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectFeeActivityTest {

    @Test
    public void aChequeCollectionWithACustomHeadReachesThePlatform() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_feeCollection);
        Spinner years = main.findViewById(R.id.spYear);
        // The search is made for the year selected in the spinner, so it waits until the spinner
        // has a selected item.
        Session.waitFor(() -> years.getSelectedItem() != null);
        ((EditText) main.findViewById(R.id.etStuName)).setText("rohan");
        main.findViewById(R.id.tvSearch).performClick();
        RecyclerView students = main.findViewById(R.id.rvData);
        Session.waitFor(() -> students.getAdapter() != null);
        students.measure(0, 0);
        students.layout(0, 0, 1000, 2000);
        students.getChildAt(0).findViewById(R.id.tvCollectFee).performClick();
        CollectFeeActivity collect = Robolectric.buildActivity(CollectFeeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView schedule = collect.findViewById(R.id.tvSchedule);
        // Waiting until Term 1 shows means the schedules have arrived before their picker dialog
        // is opened.
        Session.waitFor(() -> "Term 1".equals(schedule.getText().toString()));

        collect.findViewById(R.id.llSpinner).performClick();
        RecyclerView schedules = ShadowDialog.getLatestDialog().findViewById(R.id.rvScheduleData);
        schedules.measure(0, 0);
        schedules.layout(0, 0, 1000, 2000);
        // Row 1 is the second schedule. Once Term 2 shows, the total for it reads 15000.0.
        schedules.getChildAt(1).findViewById(R.id.ll).performClick();
        Session.waitFor(() -> "Term 2".equals(schedule.getText().toString()));
        assertEquals("15000.0", ((TextView) collect.findViewById(R.id.tvTotal)).getText().toString());

        collect.findViewById(R.id.CustomFee).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((Spinner) custom.findViewById(R.id.spMonth)).setSelection(0);
        Session.idle();
        ((EditText) custom.findViewById(R.id.etAmount)).setText("500");
        ((EditText) custom.findViewById(R.id.etDescription)).setText("Joined late");
        custom.findViewById(R.id.tvAdd).performClick();
        RecyclerView heads = collect.findViewById(R.id.rvData);
        // Three heads means the custom head was added to the list. The total rises by the 500
        // entered, so 15000.0 plus 500 gives 15500.0.
        Session.waitFor(() -> heads.getAdapter().getItemCount() == 3);
        assertEquals("15500.0", ((TextView) collect.findViewById(R.id.tvTotal)).getText().toString());

        collect.findViewById(R.id.tvCollect).performClick();
        FeePaymentActivity payment = Robolectric.buildActivity(FeePaymentActivity.class,
                shadowOf(collect).getNextStartedActivity()).setup().get();
        payment.findViewById(R.id.tvAddMore).performClick();
        ((Spinner) payment.findViewById(R.id.spPaymentMode)).setSelection(1);
        Session.idle();
        ((EditText) payment.findViewById(R.id.tvRefNo)).setText("004521");
        payment.findViewById(R.id.tvCollect).performClick();
        // The receipt is started on the application rather than on the payment activity, so the
        // wait watches the application's queue of started activities.
        Session.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent receipt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(receipt.getDataString(), receipt.getDataString().startsWith("https://fee.campushub.example/fee/receipt/"));
        // Reads the same recorded request bodies as ViewMessageActivityTest.posted. The head
        // described as Joined late is expected to be posted under the name Late Admission.
        String posted = new String(new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes());
        assertTrue(posted, posted.contains("\"cheque_dd_number\": \"004521\""));
        assertTrue(posted, posted.contains("\"name\": \"Late Admission\""));
    }
}
