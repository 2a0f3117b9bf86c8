/*
 * Calls the platform through PlatformAuthenticationService clients made by ServiceGenerator,
 * blocking on each RxJava result. Good teacher credentials return user 1003, and a wrong password
 * surfaces as a retrofit HttpException. A session built from a real login lets SyncService store
 * group 3101 in Realm.
 */
package com.dravolin.ibuzz.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.adapter.rxjava.HttpException;

/** Sign-in and sync against the school platform's stand-in, through the app's own services. */
@RunWith(RobolectricTestRunner.class)
public class PlatformAuthenticationServiceTest {

    @Test
    public void signInReturnsTheUserForGoodCredentials() {
        // toBlocking().single() waits for the one emitted response and rethrows any error on the
        // calling thread, which is how the failing case reaches the expected exception.
        LoginApiResponse response = ServiceGenerator
                .createService(PlatformAuthenticationService.class, "teacher", "teacher123")
                .login().toBlocking().single();

        assertEquals("1003", response.getUserId());
    }

    /**
     * The error emitted for the rejected login is rethrown as HttpException, and that is all this
     * test asserts.
     */
    @Test(expected = HttpException.class)
    public void signInFailsForAWrongPassword() {
        ServiceGenerator.createService(PlatformAuthenticationService.class, "teacher", "wrong")
                .login().toBlocking().single();
    }

    @Test
    public void syncStoresTheUsersGroups() {
        // The session is set up from a real login before the sync runs, so the sync acts as this
        // teacher.
        UserSession.initialize(ServiceGenerator
                .createService(PlatformAuthenticationService.class, "teacher", "teacher123")
                .login().toBlocking().single());

        SyncService.performSync().toBlocking().single();

        // findFirst returns null when no Group has id 3101, so this asserts that the sync stored
        // that group.
        assertTrue(Realm.getDefaultInstance().where(Group.class).equalTo("id", "3101").findFirst() != null);
    }
}
