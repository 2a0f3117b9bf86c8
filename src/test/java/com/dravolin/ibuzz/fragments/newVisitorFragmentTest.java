/*
 * Checks in a visitor on the guard's third pager page, then checks them out from the list page.
 * The checked-in count is saved first. It must rise by one after check-in and drop back after the
 * new row's checkout button is pressed. Typing and then clearing a search must leave it unchanged.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class newVisitorFragmentTest {

    @Test
    public void aWalkInVisitorIsCheckedInThenCheckedOutAndNoLongerFound() throws Exception {
        MainActivity main = Session.main("guard", 0);
        ViewPager pages = main.findViewById(R.id.viewpager);
        Session.waitFor(() -> checkedIn(pages) != null);
        int before = checkedIn(pages).getCount();
        pages.setCurrentItem(2);
        Session.idle();
        Spinner purpose = main.findViewById(R.id.spPurpose);
        // Waiting for more than one entry ensures setSelection(1) below picks a real option.
        Session.waitFor(() -> purpose.getAdapter().getCount() > 1);
        ((EditText) main.findViewById(R.id.name)).setText("Nisha Rao");
        ((EditText) main.findViewById(R.id.mobile)).setText("9811111111");
        ((EditText) main.findViewById(R.id.etCardno)).setText("V-12");
        purpose.setSelection(1);
        main.findViewById(R.id.check_in_btn).performClick();
        Session.waitFor(() -> pages.getCurrentItem() == 1);
        assertEquals("Nisha Rao is checked in", ShadowToast.getTextOfLatestToast());

        Session.waitFor(() -> checkedIn(pages).getCount() > before);
        assertEquals(before + 1, checkedIn(pages).getCount());

        // Index before is the row just past the original ones, where the test expects the new
        // visitor.
        checkedIn(pages).getView(before, null, pages).findViewById(R.id.checkout_btn).performClick();
        Session.waitFor(() -> checkedIn(pages).getCount() == before);
        assertEquals(before, checkedIn(pages).getCount());

        EditText search = checkoutPage(pages).findViewById(R.id.etSearch);
        // Typing and then clearing the search runs the filter both ways. The full list, without
        // the checked-out visitor, must come back.
        search.setText("9");
        search.setText("");
        assertEquals(before, checkedIn(pages).getCount());
    }

    /** The check-out page's list of checked-in visitors. */
    private static ListAdapter checkedIn(ViewPager pages) {
        View page = checkoutPage(pages);
        return page == null ? null : ((ListView) page.findViewById(R.id.list)).getAdapter();
    }

    private static View checkoutPage(ViewPager pages) {
        // Only pages the pager has attached as children are searched, so the method returns null
        // until the list page exists.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(R.id.list) instanceof ListView) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }
}
