/*
 * Checks the fee-collection student search for a teacher. Once loaded, the year spinner shows
 * 2024-2025, and searching the partial name ro returns exactly one student, whose row shows Rohan
 * Shah.
 */
package com.dravolin.ibuzz.feeCollection.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeeCollectSearchFragmentTest {

    @Test
    public void findsTheStudentsOfTheSelectedYearByName() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_feeCollection);
        Spinner years = main.findViewById(R.id.spYear);
        Session.waitFor(() -> years.getSelectedItem() != null);
        assertEquals("2024-2025", years.getSelectedItem().toString());

        ((EditText) main.findViewById(R.id.etStuName)).setText("ro");
        ((TextView) main.findViewById(R.id.tvSearch)).performClick();
        RecyclerView students = main.findViewById(R.id.rvData);
        // The result is read as soon as an adapter is attached. The measure and layout pass then
        // creates the row view that tvName is read from, since getChildAt returns null before it.
        Session.waitFor(() -> students.getAdapter() != null);
        students.measure(0, 0);
        students.layout(0, 0, 1000, 2000);

        assertEquals(1, students.getAdapter().getItemCount());
        assertEquals("Rohan Shah", ((TextView) students.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }
}
