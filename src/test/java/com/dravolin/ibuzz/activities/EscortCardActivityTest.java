/*
 * Exercises the escort card screen opened from a parent's escort list. The first test adds an
 * escort on the fourth page and finds it in the list when it is opened again. The second checks
 * that the first page shows an image and that saving an unchanged card posts user_id 1009. The
 * third checks that editing still works after the activity is recreated. Every test enters through
 * openChildren, which clicks the first child so that the main activity records the intent carrying
 * that child, and the card is built from that intent.
 */
package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.net.Proxy;
import java.net.URL;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.fragments.EscortNavigationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EscortCardActivityTest {

    @Test
    public void aNewEscortIsSavedAndListedNextTime() throws Exception {
        EscortCardActivity card = Robolectric.buildActivity(EscortCardActivity.class,
                shadowOf(openChildren()).getNextStartedActivity()).setup().get();
        ((ViewPager) card.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Page index 3 is the fourth fragment; idling lets the pager attach its view before
        // fragements.get(3).getView() is read.
        Session.idle();
        // the card's coloured bottom bar carries no words
        assertEquals("", ((TextView) card.fragements.get(3).getView().findViewById(R.id.llBackgroundBottom)).getText().toString());
        // The first tap on editbtn puts the card into edit mode, which shows editable_list; the
        // second tap, after the fields are filled, saves.
        card.findViewById(R.id.editbtn).performClick();
        Session.idle();
        ListView fields = card.fragements.get(3).getView().findViewById(R.id.editable_list);
        // A ListView creates no row views until it is measured and laid out, so without this
        // getChildAt(row) would return null; the 4000-pixel height leaves room for rows 0 to 5.
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 4000);
        // Only rows 1, 3, 4 and 5 are typed into; rows 0 and 2 keep whatever the new escort form
        // starts with.
        type(fields, 1, "Kiran");
        type(fields, 3, "Das");
        type(fields, 4, "Driver");
        type(fields, 5, "9800000031");
        card.findViewById(R.id.editbtn).performClick();
        Session.waitFor(card::isFinishing);
        // The card must finish with the result code declared in EscortNavigationFragment, the
        // value that fragment compares against.
        assertEquals(EscortNavigationFragment.Escort_Result_Code, shadowOf(card).getResultCode());

        // A fresh main screen builds a new child intent, so the saved escort must come back as
        // index 3 of the escorts in its "child" extra.
        MainActivity main = openChildren();
        EscortChild child = (EscortChild) shadowOf(main).getNextStartedActivity().getSerializableExtra("child");
        assertEquals("Kiran", child.escorts.get(3).first_name);
        assertEquals("9800000031", child.escorts.get(3).mobile_number);
    }

    @Test
    public void theCardShowsTheChildsQrCodeAndAnEditedFatherKeepsHisOwnId() throws Exception {
        EscortCardActivity card = Robolectric.buildActivity(EscortCardActivity.class,
                shadowOf(openChildren()).getNextStartedActivity()).setup().get();
        Session.idle();
        // A drawable on barImage shows that the first page rendered the child's code image.
        assertNotNull(((ImageView) card.fragements.get(0).getView().findViewById(R.id.barImage)).getDrawable());

        // Edit and then save straight away, so that nothing on the card changes before the post.
        card.findViewById(R.id.editbtn).performClick();
        Session.idle();
        card.findViewById(R.id.editbtn).performClick();
        Session.waitFor(card::isFinishing);
        // Reads back the body the platform last received, over a direct connection on the port
        // from the platform.port system property, which is 8643 when the property is unset.
        String posted = new String(new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643)
                + "/_stand-in/posted").openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes());
        // Passing the body as the message prints it in full if the id is missing.
        assertTrue(posted, posted.contains("\"user_id\": \"1009\""));
    }

    @Test
    public void theCardStillEditsAfterTheScreenIsRecreated() throws Exception {
        // recreate() destroys the set-up activity and builds a new one, and get() returns the
        // rebuilt instance, so the edit button is tried on restored state.
        EscortCardActivity card = Robolectric.buildActivity(EscortCardActivity.class,
                shadowOf(openChildren()).getNextStartedActivity()).setup().recreate().get();
        Session.idle();
        card.findViewById(R.id.editbtn).performClick();
        Session.idle();
        // The label switching to Save shows that edit mode was entered.
        assertEquals("Save", ((TextView) card.findViewById(R.id.editbtn)).getText().toString());
    }

    /**
     * The test waits until the escort list has rows before clicking the first one, because an
     * empty adapter would give the click nothing to open.
     */
    private static MainActivity openChildren() throws InterruptedException {
        MainActivity main = Session.main("parent", R.id.nav_escortcard);
        ListView children = main.findViewById(R.id.group_list);
        Session.waitFor(() -> children.getAdapter().getCount() > 0);
        children.performItemClick(null, 0, 0);
        return main;
    }

    /**
     * The list must already be laid out so that the row view exists; the text goes into that row's
     * value field.
     */
    private static void type(ListView fields, int row, String text) {
        ((EditText) fields.getChildAt(row).findViewById(R.id.value)).setText(text);
    }
}
