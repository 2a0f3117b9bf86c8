package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupPostsActivityTest {

    @Test
    public void showsTheGroupsPostsFromThePlatform() throws Exception {
        UserSession.initialize(ServiceGenerator
                .createService(PlatformAuthenticationService.class, "teacher", "teacher123")
                .login().toBlocking().single());
        SyncService.performSync().toBlocking().single();

        GroupPostsActivity activity = Robolectric.buildActivity(GroupPostsActivity.class,
                new Intent().putExtra("groupId", "3101")).setup().get();
        ListView posts = activity.findViewById(R.id.group_posts_list);
        for (int i = 0; i < 100 && posts.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(3, posts.getAdapter().getCount());
    }
}
