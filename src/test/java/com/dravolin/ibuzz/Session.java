package com.dravolin.ibuzz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the tests share: signing in on the platform stand-in, the main screen, waiting for replies. */
public final class Session {

    private Session() {
    }

    /** Signs in as the user (password "user123") and syncs, as the sign-in screen does. */
    public static void signIn(String user) {
        // Blocks on the login Observable; its single reply initialises the session that later
        // service calls use.
        UserSession.initialize(ServiceGenerator
                .createService(PlatformAuthenticationService.class, user, user + "123")
                .login().toBlocking().single());
        // Also blocks until it finishes, so tests start with synced data.
        SyncService.performSync().toBlocking().single();
    }

    /** Signs in and opens the main screen on the drawer item (a menu id, 0 for the landing page). */
    public static MainActivity main(String user, int item) {
        signIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (item != 0) {
            // Acts like tapping the drawer item. 0 skips this step.
            main.navigationView.getMenu().performIdentifierAction(item, 0);
        }
        idle();
        return main;
    }

    /** Runs the main looper, in real time too, until the condition holds or ten seconds pass. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 100 ms make about ten seconds. It returns without failing when the
        // condition never holds, so callers assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** Runs the body with the default time zone one where it is now about the hour of the day. */
    public static void atAbout(int hour, Body body) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The offset is the wanted hour minus the current UTC hour. For example, 9 at 05:xx UTC
        // gives UTC+4, so local time reads about 09:xx. Minutes are not matched.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            body.run();
        } finally {
            // The previous zone is restored even when the body throws.
            TimeZone.setDefault(zone);
        }
    }

    public interface Body {
        void run() throws Exception;
    }

    public static void idle() {
        // Runs only the tasks already due on the paused main looper; it does not wait for network
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
