package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertNotNull;

import android.view.MenuItem;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyDrawerSectionOfEachRoleOpens() throws Exception {
        for (String user : new String[] {"parent", "student", "teacher", "driver", "guard", "officer"}) {
            MainActivity main = Session.main(user, 0);
            for (int i = 0; i < main.navigationView.getMenu().size(); i++) {
                MenuItem item = main.navigationView.getMenu().getItem(i);
                if (!item.isVisible() || item.getItemId() == R.id.nav_logout) continue;
                main.navigationView.getMenu().performIdentifierAction(item.getItemId(), 0);
                long until = System.currentTimeMillis() + 300;
                Session.waitFor(() -> System.currentTimeMillis() > until);
                assertNotNull(user + " " + item.getTitle(), main.getSupportFragmentManager().findFragmentById(R.id.container));
            }
        }
    }
}
