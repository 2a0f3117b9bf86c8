package com.dravolin.ibuzz.notifications;

import androidx.annotation.NonNull;

import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the platform's pushes: each message's data (title, text, image, category, canReply and
 * the entity keys) becomes an IBuzzNotification; a new token is kept under "KEY_FB_TOKEN", where
 * sign-in keeps the one it fetches.
 */
public class IBuzzMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // Only the data map is passed on; the title and body of a notification payload are not
        // read here.
        new IBuzzNotification(this, message.getData()).execute();
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Overwrites the stored value, so later reads of KEY_FB_TOKEN get the newest token.
        LocalPreferenceManager.getInstance().setPreference("KEY_FB_TOKEN", token);
    }
}
