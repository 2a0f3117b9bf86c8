/*
 * Checks the fee flow that starts from a fee notification. MainActivity, launched with a fee
 * notification's extras, starts PayFeeActivity with the child's FeeDetail. The payment screen
 * lists the schedule's rows and answers Pay Now with a toast saying the gateway is unavailable.
 * scheduleOfTheNotification builds that start intent for both tests, and rowNamed looks for a
 * visible row by its label. The log from the local server then shows that the checksum request was
 * sent and no transaction was saved.
 */
package com.dravolin.ibuzz.revampedFee.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;

import java.net.Proxy;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayFeeActivityTest {

    @Test
    public void aFeeNotificationOpensTheChildsUnpaidSchedule() throws Exception {
        Intent schedule = scheduleOfTheNotification();
        assertEquals(PayFeeActivity.class.getName(), schedule.getComponent().getClassName());
        // The FeeDetail arrives as a Serializable extra under the fragment's key.
        FeeDetail fee = (FeeDetail) schedule.getSerializableExtra(RevampedFeeNavFrag.FEE_RES_MODEL_KEY);
        assertEquals("1002", fee.getStudent_id());
        // A delta of 0 requires the one-time total to be exactly 15000.
        assertEquals(15000, fee.getOneTimeTotFee(), 0);
    }

    @Test
    public void aScheduleShowsItsHeadsAndPayNowIsAnsweredUnpaidAndNothingIsSaved() throws Exception {
        PayFeeActivity pay = Robolectric.buildActivity(PayFeeActivity.class, scheduleOfTheNotification()).setup().get();
        ExpandableListView schedules = pay.findViewById(R.id.listView);
        Session.waitFor(() -> schedules.getChildCount() > 0);
        // Clicking group 0 expands it, so its child rows, including the end-date row, get laid
        // out.
        schedules.performItemClick(schedules.getChildAt(0), 0, 0);
        Session.waitFor(() -> rowNamed(schedules, "Fee Payment End Date"));
        assertTrue(rowNamed(schedules, "Fee Payment End Date"));
        ((CheckBox) schedules.getChildAt(0).findViewById(R.id.checkBox)).setChecked(true);
        TextView payBtn = pay.findViewById(R.id.payBtn);
        // Only the start of the label is checked, so the label may carry more after "Pay Now".
        assertTrue(payBtn.getText().toString(), payBtn.getText().toString().startsWith("Pay Now"));

        payBtn.performClick();
        // Waits until the toast carries exactly this text. A different toast keeps the wait going.
        Session.waitFor(() -> "Payment gateway not available".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Payment gateway not available", ShadowToast.getTextOfLatestToast());
        // A failed payment leaves the screen open instead of finishing it.
        assertFalse(pay.isFinishing());
        String posted = new String(new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes());
        // The checksum call must appear in the log of requests the server received, while the save
        // call must not.
        assertTrue(posted, posted.contains("api/mobile/getChecksum"));
        assertFalse(posted, posted.contains("saveTransactionData"));
    }

    /**
     * Only rows currently attached to the list are searched, so a row not yet laid out or scrolled
     * away is not found. Each attached row must have a textView1 TextView.
     */
    private static boolean rowNamed(ExpandableListView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.textView1)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Signs the parent in and launches MainActivity with the extras a tapped fee notification
     * carries. It returns the intent MainActivity then starts. Each call builds a new
     * MainActivity, so the two tests do not share the consumed intent.
     */
    private static Intent scheduleOfTheNotification() throws InterruptedException {
        Session.signIn("parent");
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("notification.entity_type", "fee")
                .putExtra("notification.entity_id", "1002_1")
                .putExtra("notification.text", "Fee due");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, notification).setup().get();
        // peekNextStartedActivity does not consume the intent, so waiting on it leaves the intent
        // for getNextStartedActivity to return.
        Session.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }
}
