/*
 * Checks the documents screens. A parent picks the first group on the main screen and sees its
 * folders and files, and a folder opens in a new DocumentsActivity with three entries of its own.
 * For a user whose school turns downloads off, a file opens in the in-app web viewer. Each next
 * screen is built from the intent its predecessor started, and the viewer's URL is read from what
 * the WebView last loaded.
 */
package com.dravolin.ibuzz.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.dravolin.ibuzz.DocumentPdfWebViewActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.DocumentsActivity;
import com.dravolin.ibuzz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    @Test
    public void aGroupShowsItsFoldersAndFilesAndAFolderItsOwn() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_document);
        ListView groups = main.findViewById(R.id.group_list);
        Session.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0);
        // As in BulletinFragmentTest, the row view is built through the adapter and its rlView is
        // clicked, so no layout pass is needed.
        groups.getAdapter().getView(0, null, groups).findViewById(R.id.rlView).performClick();

        DocumentsActivity documents = Robolectric.buildActivity(DocumentsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = documents.findViewById(R.id.documents_list);
        Session.waitFor(() -> list.getAdapter().getCount() > 0);
        // class 5A: the folders Homework and Reading list, then Class rules.pdf
        assertEquals(3, list.getAdapter().getCount());

        // The item listener is called with position 0 and no view. Position 0 is a folder, so
        // tapping it starts another DocumentsActivity.
        list.performItemClick(null, 0, 0);
        Intent folder = shadowOf(documents).getNextStartedActivity();
        DocumentsActivity homework = Robolectric.buildActivity(DocumentsActivity.class, folder).setup().get();
        ListView inside = homework.findViewById(R.id.documents_list);
        Session.waitFor(() -> inside.getAdapter().getCount() > 0);
        assertEquals(3, inside.getAdapter().getCount());
    }

    @Test
    public void aFileOpensInTheInAppViewerWhenDownloadsAreOff() throws Exception {
        // parent2's school setting documentDownload is "0": documents open inside the app
        Session.signIn("parent2");
        // The screen is opened directly from an intent carrying the group id and the is_parent
        // flag, skipping the main screen.
        DocumentsActivity documents = Robolectric.buildActivity(DocumentsActivity.class, new Intent()
                .putExtra("group_id", "3103").putExtra("is_parent", "1")).setup().get();
        ListView list = documents.findViewById(R.id.documents_list);
        Session.waitFor(() -> list.getAdapter().getCount() > 0);

        // Position 1 is a file, so tapping it starts the viewer instead of another folder screen.
        list.performItemClick(null, 1, 1);
        DocumentPdfWebViewActivity viewer = Robolectric.buildActivity(DocumentPdfWebViewActivity.class,
                shadowOf(documents).getNextStartedActivity()).setup().get();
        WebView page = viewer.findViewById(R.id.WV);
        // The expected URL wraps the file's address, percent-encoded, as the url parameter of an
        // embedded Google Docs viewer page.
        assertEquals("https://docs.google.com/viewer?embedded=true&url="
                + "https%3A%2F%2Fapps.campushub.example%2Fmedia%2Ffiles%2Fschool-calendar-2026.pdf",
                shadowOf(page).getLastLoadedUrl());
    }
}
