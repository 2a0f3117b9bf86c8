package com.dravolin.ibuzz.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentsChildrenFragmentTest {

    @Test
    public void aChildsStartedBusOpensLiveTracking() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_transport);
        RecyclerView children = main.findViewById(R.id.childrenRecyclerView);
        children.measure(0, 0);
        children.layout(0, 0, 1000, 2000);
        assertEquals(1, children.getAdapter().getItemCount());

        children.getChildAt(0).performClick();
        Session.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent tracking = shadowOf(main).getNextStartedActivity();
        assertNotNull(tracking);
        assertEquals(LocationTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("KA01AB1234", tracking.getStringExtra("vehicleNo"));
    }
}
