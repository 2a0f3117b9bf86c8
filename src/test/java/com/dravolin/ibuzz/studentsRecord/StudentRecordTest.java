package com.dravolin.ibuzz.studentsRecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.studentsRecord.ui.StudentCategoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentRecordTest {

    @Test
    public void showsTheChildsEnrolmentProgrammes() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_student_record);
        ListView children = main.findViewById(R.id.group_list);
        Session.waitFor(() -> children.getAdapter() != null && children.getAdapter().getCount() > 0);
        children.performItemClick(null, 0, 0);
        shadowOf(main).getNextStartedActivity();

        StudentCategoryListActivity categories = Robolectric.buildActivity(StudentCategoryListActivity.class).setup().get();
        RecyclerView programmes = categories.findViewById(R.id.rvPrograms);
        Session.waitFor(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() > 0);

        assertEquals(2, programmes.getAdapter().getItemCount());
    }
}
