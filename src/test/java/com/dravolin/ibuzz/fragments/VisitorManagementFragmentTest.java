package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitorManagementFragmentTest {

    @Test
    public void theGuardFindsAParentByTheChildsAdmissionNumber() throws Exception {
        MainActivity main = Session.main("guard", 0);
        EditText search = main.findViewById(R.id.search_box);
        shadowOf(main).setCurrentFocus(search);
        search.setText("GPS-0512");
        main.findViewById(R.id.searchBtn).performClick();
        RecyclerView visitors = main.findViewById(R.id.visitors_list);
        Session.waitFor(() -> visitors.getAdapter().getItemCount() > 0);

        assertEquals(1, visitors.getAdapter().getItemCount());
    }
}
