/*
 * Opens the feed as a parent and finds the first post whose album has three images. It taps that
 * album's last laid-out image and checks that AlbumZoomActivity opens with three pages at the
 * tapped position. It then builds PIPActivity from a hand-made intent and checks that it shows the
 * asserted toast without finishing. laidOut gives each row a width, so its album RecyclerView
 * creates child views.
 */
package com.dravolin.ibuzz.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.AlbumZoomActivity;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.PIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostViewMediaTest {

    @Test
    public void anAlbumImageOpensTheZoomAndAYoutubeLinkTheFailingPlayer() throws Exception {
        MainActivity main = Session.main("parent", R.id.nav_feeds);
        ListView posts = main.findViewById(R.id.feed_posts_list);
        // More than one post must be loaded before scanning, since the loop below reads rows by
        // index.
        Session.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getCount() > 1);

        // The first post whose album holds the three geometry photos.
        RecyclerView images = null;
        // Each pass inflates a new row view (convertView is null) and stops at the first whose
        // album adapter holds 3 items. The loop relies on such a post being among the loaded rows.
        for (int row = 0; images == null || images.getAdapter().getItemCount() != 3; row++) {
            images = laidOut(posts.getAdapter().getView(row, null, posts)).findViewById(R.id.album);
        }
        images.getChildAt(images.getChildCount() - 1).findViewById(R.id.albumImage).performClick();
        // The tapped child's adapter position is read, so the pager check does not assume how many
        // images fit in 1080 pixels.
        int tapped = images.getChildAdapterPosition(images.getChildAt(images.getChildCount() - 1));
        Intent zoom = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen is built from the same intent the tap started, so its pager gets its
        // images and start page from that intent.
        ViewPager pager = Robolectric.buildActivity(AlbumZoomActivity.class, zoom).setup().get().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(tapped, pager.getCurrentItem());

        // The link tap in PostView (BetterLinkMovementMethod) is not reached under Robolectric
        // here, so the player is opened with the intent that tap builds for a youtube.com link.
        Intent video = new Intent(main, PIPActivity.class).putExtra("videoUrl", "aqz-KE-bpKQ");
        PIPActivity player = Robolectric.buildActivity(PIPActivity.class, video).setup().get();
        Session.idle();
        // The toast is read after idling, so work the player posts while starting has already run.
        assertEquals("SERVICE_MISSING", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
    }

    private static View laidOut(View row) {
        // An EXACTLY width of 1080 with an UNSPECIFIED height lets the row take its natural
        // height, which layout then uses.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        return row;
    }
}
