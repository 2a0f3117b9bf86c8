/*
 * Deletes a Realm object found by type and id, together with the objects it holds. A group takes
 * its posts and each post's media, and a message or a post takes its media. Every child delete
 * goes back through remove, so each level applies its own cascade. Objects that are not found are
 * skipped. deleteFromRealm needs the caller to have a write transaction open on the given Realm.
 */
package com.dravolin.ibuzz.services;

import android.util.Log;

import com.dravolin.ibuzz.apis.interfaces.sync.PacketType;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.Message;
import com.dravolin.ibuzz.entities.dravolin.Post;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DeleteService {

    public static final String TAG = "DeleteService";

    public static void remove(Realm realm, PacketType packetType, String id) {
        Log.i(TAG, "Removing: " + packetType + ", Id = " + id);
        // Packet types without a case are ignored, and a null packetType throws from the switch.
        switch(packetType) {
            case Post:
                removePost(realm, id);
                break;
            case Media:
                removeMedia(realm, id);
                break;
            case Message:
                removeMessage(realm, id);
                break;
            case Group:
                removeGroup(realm, id);
                break;
        }
    }

    private static void removeGroup(Realm realm, String id) {
        Group group = realm.where(Group.class).equalTo("id", id).findFirst();
        if (group != null) {
            // Ids are copied out first because deleting children while iterating the live Realm
            // list would change that list mid-loop.
            List<String> ids = new ArrayList<>();
            for (Post post : group.getPosts()) {
                ids.add(post.getId());
            }
            for (String pId : ids) {
                remove(realm, PacketType.Post, pId);
            }
            // The parent is deleted last, after all its children are gone.
            group.deleteFromRealm();
        }
    }

    private static void removeMessage(Realm realm, String id) {
        Message message = realm.where(Message.class).equalTo("id", id).findFirst();
        if (message != null) {
            List<String> ids = new ArrayList<>();
            for (Media media : message.getMedia()) {
                ids.add(media.getId());
            }
            for (String mId : ids) {
                remove(realm, PacketType.Media, mId);
            }
            message.deleteFromRealm();
        }
    }

    private static void removeMedia(Realm realm, String id) {
        Media media = realm.where(Media.class).equalTo("id", id).findFirst();
        if (media != null) {
            media.deleteFromRealm();
        }
    }

    /**
     * Unlike the other helpers this one is public, so a post can be deleted directly with the same
     * media cascade.
     */
    public static void removePost(Realm realm, String id) {
        Post post = realm.where(Post.class).equalTo("id", id).findFirst();
        if (post != null) {
            List<String> ids = new ArrayList<>();
            for (Media media : post.getMedia()) {
                ids.add(media.getId());
            }
            for (String mId : ids) {
                remove(realm, PacketType.Media, mId);
            }
            post.deleteFromRealm();
        }
    }
}
