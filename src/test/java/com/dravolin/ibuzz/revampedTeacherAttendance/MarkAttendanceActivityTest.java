/*
 * Checks that marking a class posts the legend the teacher chose for each student. The test opens
 * the first class, picks legend position 1 through SelectLegendActivity, and presses the mark
 * button. The posted body must hold both student ids with status A and no P. tap forces the list
 * to lay out and clicks a row's rootLay. posted reads the server's log of requests, or yields an
 * empty string so it can be polled.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.revampedTeacherAttendance.ui.MarkAttendanceActivity;
import com.dravolin.ibuzz.revampedTeacherAttendance.ui.SelectLegendActivity;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceActivityTest {

    @Test
    public void markingAClassPostsTheLegendTheTeacherChoseForEveryStudent() throws Exception {
        MainActivity main = Session.main("teacher", R.id.nav_teacher_attendance);
        RecyclerView classes = main.findViewById(R.id.recyclerView);
        Session.waitFor(() -> classes.getAdapter() != null && classes.getChildCount() > 0);
        tap(classes, 0);

        Intent open = shadowOf(main).getNextStartedActivity();
        MarkAttendanceActivity mark = Robolectric.buildActivity(MarkAttendanceActivity.class, open).setup().get();
        RecyclerView students = mark.findViewById(R.id.studentListRv);
        // Two bound students are required, matching the two s_id values asserted at the end.
        Session.waitFor(() -> students.getAdapter() != null && students.getChildCount() == 2);

        mark.findViewById(R.id.legendTxt).performClick();
        // SelectLegendActivity is started for a result, so it is built from the recorded intent.
        // Its result is passed back to the marking screen with receiveResult.
        Intent pick = shadowOf(mark).getNextStartedActivityForResult().intent;
        SelectLegendActivity select = Robolectric.buildActivity(SelectLegendActivity.class, pick).setup().get();
        tap(select.findViewById(R.id.legendsRv), 1);
        shadowOf(mark).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        mark.findViewById(R.id.markAttendanceBtn).performClick();

        // The log records each request as method, host and path, so the key matches the
        // class-marking call only.
        String key = "POST attendance.campushub.example api/mobile/teacherAttendance/markClassAllAttendance";
        // The test also waits for the latest dialog to close, so the reply is handled before the
        // log is read. A dialog must exist by then, or the condition throws.
        Session.waitFor(() -> posted().contains(key) && !ShadowDialog.getLatestDialog().isShowing());
        String posted = posted();
        // The record sits as a JSON string inside the body, which is why its quotes are escaped.
        // Having no P shows the chosen A replaced the status for every student.
        assertTrue(posted, posted.contains("\\\"s_id\\\":1002") && posted.contains("\\\"s_id\\\":1012")
                && posted.contains("\\\"cur\\\":\\\"A\\\"") && !posted.contains("\\\"cur\\\":\\\"P\\\""));
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Without the forced layout, findViewHolderForAdapterPosition returns null and the click
        // fails.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rootLay).performClick();
        Session.idle();
    }

    private static String posted() {
        try {
            URL url = new URL("http://127.0.0.1:" + Integer.getInteger("platform.port", 8643) + "/_stand-in/posted");
            try (InputStream in = url.openConnection(Proxy.NO_PROXY).getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure to reach or read the log gives an empty string, which keeps waitFor
            // polling.
            return "";
        }
    }
}
