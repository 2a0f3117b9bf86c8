package com.dravolin.ibuzz.revampedFee.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayFeeActivityTest {

    @Test
    public void aFeeNotificationOpensTheChildsUnpaidSchedule() throws Exception {
        Session.signIn("parent");
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("notification.entity_type", "fee")
                .putExtra("notification.entity_id", "1002_1")
                .putExtra("notification.text", "Fee due");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, notification).setup().get();
        Session.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent schedule = shadowOf(main).getNextStartedActivity();
        assertEquals(PayFeeActivity.class.getName(), schedule.getComponent().getClassName());
        FeeDetail fee = (FeeDetail) schedule.getSerializableExtra(RevampedFeeNavFrag.FEE_RES_MODEL_KEY);
        assertEquals("1002", fee.getStudent_id());
        assertEquals(15000, fee.getOneTimeTotFee(), 0);
    }
}
