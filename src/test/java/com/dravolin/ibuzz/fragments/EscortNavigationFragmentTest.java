/*
 * Checks the escort-card list for a parent with one child. Tapping that child starts
 * EscortCardActivity with the child passed as a serializable extra.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.EscortCardActivity;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EscortNavigationFragmentTest {

    @Test
    public void aChildOpensItsEscortCard() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_escortcard);
        ListView children = main.findViewById(R.id.group_list);
        Session.waitFor(() -> children.getAdapter().getCount() > 0);
        assertEquals(1, children.getAdapter().getCount());

        // The item listener is called with a null view for position 0, so the ListView needs no
        // layout pass.
        children.performItemClick(null, 0, 0);

        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(EscortCardActivity.class.getName(), card.getComponent().getClassName());
        // The extra is read back as an EscortChild, so it must survive being passed as a
        // serializable extra with its name field intact.
        assertEquals("Rohan Shah", ((EscortChild) card.getSerializableExtra("child")).name);
    }
}
