/*
 * Checks three settings-side screens. The support and privacy pages opened from the settings links
 * show their HTML text, and the ticketing page titled Help Desk loads its web address. The staff
 * chooser hands back only the members that were ticked. Each screen is built either from the
 * intent the main activity recorded or from a hand-made intent like the one its caller sends.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportPagesTest {

    @Test
    public void settingsOpenTheSupportAndPrivacyPages() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_settings);
        main.findViewById(R.id.support_link).performClick();
        // Each link's intent is popped right after its click, so the two starts cannot be
        // confused.
        Activity support = Robolectric.buildActivity(SupportActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.policy_link).performClick();
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // text casts html_web_view to a TextView, so the page content is read as plain view text.
        assertTrue(text(support, R.id.html_web_view).contains("support@helpdesk.example"));
        assertEquals(support.getString(R.string.settings_privacy), text(policy, R.id.tvTitle));
        assertTrue(text(policy, R.id.html_web_view).contains("Why do we collect Personal Information"));
    }

    @Test
    public void theTicketingPageLoadsTheHelpDesk() {
        WebviewTicketingActivity ticketing = Robolectric.buildActivity(WebviewTicketingActivity.class).setup().get();

        assertEquals("Help Desk", text(ticketing, R.id.titleName));
        // The shadow WebView records the last URL passed to load, without fetching it.
        assertEquals("https://apps.schoolportal.example/app/ticketing",
                shadowOf((WebView) ticketing.findViewById(R.id.webView_ticketing)).getLastLoadedUrl());
    }

    @Test
    public void theStaffTickedAreHandedBack() {
        ArrayList<StaffMember> staff = new ArrayList<>();
        // Each StaffMember gets only a name; the ArrayList goes into the intent as a Serializable
        // extra.
        for (String name : new String[] {"Daniel Brooks", "Grace Lee"}) {
            StaffMember member = new StaffMember();
            member.name = name;
            staff.add(member);
        }
        // as NewRequestActivity.openTeacherChooserScreen starts it
        SelectStaffActivity select = Robolectric.buildActivity(SelectStaffActivity.class, new Intent()
                .putExtra("staff", staff).putExtra("select", "0")).setup().get();
        ListView list = select.findViewById(R.id.list);
        // Position 1 ticks the second member; the click comes before layout, so it acts on the
        // list's item-click handling rather than on a row view.
        list.performItemClick(null, 1, 1);
        // Measure and layout give the list its row views before the selection is handed back.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        select.findViewById(R.id.new_request_btn).performClick();

        // The result intent carries the ticked members under the same "staff" key, and a single
        // entry shows that the unticked member was left out.
        ArrayList<?> picked = (ArrayList<?>) shadowOf(select).getResultIntent().getSerializableExtra("staff");
        assertEquals(1, picked.size());
        assertEquals("Grace Lee", ((StaffMember) picked.get(0)).name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
