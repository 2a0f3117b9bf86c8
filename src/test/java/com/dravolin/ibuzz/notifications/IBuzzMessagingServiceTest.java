/*
 * Checks the path of a data push. The messaging service, handling a message with a title, text and
 * a group entity, posts a notification titled from the message. Tapping that notification opens
 * MainActivity, which in turn starts GroupPostsActivity with the entity id as groupId.
 */
package com.dravolin.ibuzz.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravolin.ibuzz.Session;
import com.dravolin.ibuzz.activities.GroupPostsActivity;
import com.dravolin.ibuzz.activities.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IBuzzMessagingServiceTest {

    @Test
    public void aPushShowsANotificationWhoseTapOpensTheGroupsPosts() throws Exception {
        // Signs the parent in before the push, so the service and the later launch of MainActivity
        // run with a signed-in user.
        Session.signIn("parent");
        // The service is created by Robolectric and onMessageReceived is called directly, because
        // no messaging connection delivers the message here.
        Robolectric.buildService(IBuzzMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("platform").addData("title", "Mathematics 5A").addData("text", "New homework")
                        .addData("entity_type", "group").addData("entity_id", "3102").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after onMessageReceived returns, so the test waits for it
        // before reading it.
        Session.waitFor(() -> manager.getActiveNotifications().length > 0);
        Notification shown = manager.getActiveNotifications()[0].getNotification();
        assertEquals("Mathematics 5A", shown.extras.getString(Notification.EXTRA_TITLE));

        // The saved intent is the one a tap on the notification would send. It must target
        // MainActivity, and the test then launches MainActivity with it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // During setup, MainActivity forwards to GroupPostsActivity and carries the entity_id 3102
        // over as the groupId extra.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupPostsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3102", opened.getStringExtra("groupId"));
    }
}
