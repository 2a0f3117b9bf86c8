/*
 * Checks that no token is saved before any session exists, and that a saved token can still be
 * read after the in-memory session is invalidated.
 */
package com.dravolin.ibuzz.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedTokenIsAbsentUntilASessionIsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(UserSession.getSavedToken(context));

        UserSession.initialize("token-1", "u1");
        UserSession.getInstance().saveSession(context);
        // The read comes after invalidate, so the token has to come back through the context
        // rather than from a live instance.
        UserSession.invalidate();

        assertEquals("token-1", UserSession.getSavedToken(context));
    }
}
