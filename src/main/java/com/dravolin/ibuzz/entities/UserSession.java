package com.dravolin.ibuzz.entities;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse;
import com.dravolin.ibuzz.apis.interfaces.organizational.SchoolModal;

/**
 * The signed-in session: the platform token sent with every request and the user id of the
 * active user. It lives in memory for the process; saveSession also writes it to the
 * SharedPreferences file "UserSession" (keys "token" and "user_id"), from which the next start
 * restores the token (getSavedToken) and verifies it with the platform.
 */
public class UserSession {

    /**
     * Keys of the file saveSession writes and getSavedToken reads. Renaming one strands sessions
     * saved under the old name.
     */
    private static final String PREFERENCES = "UserSession";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";

    private static UserSession instance;

    private final String token;
    private final String userId;

    private UserSession(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /**
     * The current session, or null when there is none.
     */
    public static UserSession getInstance() {
        return instance;
    }

    /**
     * True when a session with a token exists.
     */
    public static boolean isValid() {
        // A session built with a null token counts as invalid, so check this rather than only
        // getInstance for null.
        return instance != null && instance.token != null;
    }

    /**
     * The token saved by saveSession, or null when none is saved.
     */
    public static String getSavedToken(Context context) {
        return preferences(context).getString(KEY_TOKEN, null);
    }

    public static void initialize(LoginApiResponse response) {
        // Replaces any current session in memory. Nothing is saved until saveSession.
        instance = new UserSession(response.getToken(), response.getUserId());
    }

    public static void initialize(String token, String userId) {
        instance = new UserSession(token, userId);
    }

    /**
     * Starts and saves the session of one school of a parent who belongs to several.
     */
    public static void initializeAndSaveSession(SchoolModal school, Context context) {
        initialize(school.token, school.user_id);
        // initialize has just set instance, so it cannot be null here.
        instance.saveSession(context);
    }

    /**
     * Drops the session in memory; the saved one stays until a new one is saved.
     */
    public static void invalidate() {
        instance = null;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void saveSession(Context context) {
        preferences(context).edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER_ID, userId)
                .commit();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
