/*
 * Builds the landing grid for two roles and compares the tile labels. The teacher gets SchoolWork
 * but the parent does not, and the parent gets transport and assignments while the teacher lacks
 * transport. Tapping the parent's Groups tile must then bring the group list on screen.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingPageFragmentTest {

    @Test
    public void tilesFollowTheRoleAndATileOpensItsSection() {
        List<String> teacher = tiles(Session.main("teacher", 0));
        assertTrue(teacher.contains("SchoolWork"));

        MainActivity main = Session.main("parent", 0);
        List<String> parent = tiles(main);
        String transport = main.getString(R.string.transport);
        assertTrue(parent.contains(transport) && parent.contains(main.getString(R.string.assignments)));
        // The transport and assignments labels are looked up with getString rather than written as
        // literals, so they match whatever text the resources give.
        assertFalse(parent.contains("SchoolWork") || teacher.contains(transport));

        GridView grid = main.findViewById(R.id.appsGrid);
        // The Groups tile is found by its label, so its position can change without breaking the
        // test. idle lets the section switch finish before the lookup.
        shadowOf(grid).performItemClick(parent.indexOf("Groups"));
        Session.idle();
        assertNotNull(main.findViewById(R.id.group_list));
    }

    private static List<String> tiles(MainActivity main) {
        GridView grid = main.findViewById(R.id.appsGrid);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.appName)).getText().toString());
        }
        return names;
    }
}
