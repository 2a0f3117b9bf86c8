/*
 * Parses a canned sync reply holding one user "add" packet with Gson, with PacketGSONParserAdapter
 * registered for Packet, and applies it to the default Realm. It then builds MainActivity and
 * checks that its static active user and school id come from that packet.
 */
package com.dravolin.ibuzz.services;

import static org.junit.Assert.assertEquals;

import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.interfaces.sync.Packet;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.gson.PacketGSONParserAdapter;
import com.google.gson.GsonBuilder;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void syncedUserIsTheMainScreensActiveUser() {
        String reply = "{\"status\":\"success\",\"response\":{\"data\":{\"againstUserId\":\"u7\",\"ts\":5,"
                + "\"packets\":[{\"type\":\"user\",\"action\":\"add\",\"id\":\"u7\",\"data\":"
                + "{\"byuser_id\":\"u7\",\"name\":\"Asha Rao\",\"role\":\"parent\",\"school_id\":\"s3\"}}]}}}";
        SyncApiResponse response = new GsonBuilder()
                .registerTypeAdapter(Packet.class, new PacketGSONParserAdapter()).create()
                .fromJson(reply, SyncApiResponse.class);
        // The session user id "u7" matches both the reply's againstUserId and the packet's id, so
        // the synced user is the signed-in one that MainActivity is expected to pick up.
        UserSession.initialize("token-7", "u7");

        SyncService.syncPackets(Realm.getDefaultInstance(), response, true);
        Robolectric.buildActivity(MainActivity.class).create();

        assertEquals("Asha Rao", MainActivity.activeUser.getName());
        assertEquals("s3", MainActivity.schoolId);
    }
}
