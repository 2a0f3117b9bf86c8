/*
 * Pulls changes from the server and writes them into the local Realm database. performSync builds
 * the device status and sends it through the platform sync API on a new thread. On a non-empty
 * reply it stores the college flags, applies every packet in one Realm transaction through
 * syncPackets, saves the currency setting, and only then emits the response. syncPackets sends
 * delete packets to DeleteService and routes the rest by packet type to handlers that link posts,
 * groups, messages and relationships to users already stored before saving them. It then stamps
 * the signed-in user's sync time and settings.
 */
package com.dravolin.ibuzz.services;

import android.util.Log;

import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.PlatformSyncService;
import com.dravolin.ibuzz.apis.interfaces.sync.DeviceStatus;
import com.dravolin.ibuzz.apis.interfaces.sync.Packet;
import com.dravolin.ibuzz.apis.interfaces.sync.PacketType;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.Message;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.entities.dravolin.UserSetting;
import com.github.lzyzsd.randomcolor.RandomColor;

import io.realm.Realm;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SyncService {

    public static final String TAG = "SyncService";

    /**
     * With no valid session, the returned Observable completes without emitting anything. Any
     * exception thrown while the request is being set up is passed to the subscriber's onError.
     */
    public static Observable<SyncApiResponse> performSync() {
        // Work starts only on subscription, so each subscriber triggers its own sync request.
        return Observable.create(new Observable.OnSubscribe<SyncApiResponse>() {
            @Override
            public void call(final Subscriber<? super SyncApiResponse> subscriber) {
                if (!UserSession.isValid()) {
                    Log.i(TAG, "No session available to sync...");
                    subscriber.onCompleted();
                } else {

                    try {

                        PlatformSyncService platformSyncService = ServiceGenerator.createService(PlatformSyncService.class, UserSession.getInstance().getToken());
                        DeviceStatus status = DeviceStatus.prepare();
                        String deviceStatus = status.asJson();
                        // Captured before the request so the same initial flag decides the read
                        // state of new posts in syncPackets and is then written to preferences.
                        final boolean isInitialDeviceStatus = status.isInitial();
                        Log.d(TAG, "Device Status = " + deviceStatus);
                        // The request runs on a fresh thread, so onNext, and the Realm instance
                        // opened inside it, are confined to that thread rather than the caller's.
                        platformSyncService.sync(deviceStatus,"").subscribeOn(Schedulers.newThread())
                                .subscribe(new Observer<SyncApiResponse>() {
                                    @Override
                                    public void onCompleted() {
                                        subscriber.onCompleted();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "Sync Error", e);
                                        // Exceptions thrown by the downstream onError are
                                        // swallowed so they do not escape onto the sync thread.
                                        try {
                                            subscriber.onError(e);
                                        } catch (Exception ge) {

                                        }
                                    }

                                    @Override
                                    public void onNext(SyncApiResponse syncApiResponse) {
                                        List<Packet> packets = syncApiResponse.getData().getPackets();
                                        // A null or empty packet list is reported as an error; in
                                        // that case nothing is written and no preference changes.
                                        if (packets == null || packets.size() == 0) {
                                            subscriber.onError(new Exception("SIZE_ZERO_PACKAGE_FROM_SERVER"));
                                        } else {
                                            Log.d(TAG, "sync response = " + packets.toString());
                                            // Opened on the sync thread and handed to syncPackets,
                                            // which closes it in its finally block, so it must not
                                            // be used after that call.
                                            final Realm realm = Realm.getDefaultInstance();
                                            LocalPreferenceManager.getInstance().setPreference("is_college", syncApiResponse.getData().getIs_college());
                                            LocalPreferenceManager.getInstance().setPreference("college_feature_enable", syncApiResponse.getData().getCollege_feature_enable());
                                            // Packets are applied before the response is emitted,
                                            // so subscribers see the data already written.
                                            SyncService.syncPackets(realm, syncApiResponse, isInitialDeviceStatus);
                                            LocalPreferenceManager.getInstance().setPreference("timestamp", isInitialDeviceStatus);
                                            fetchAndSaveCurrencyToPref(syncApiResponse);
                                            subscriber.onNext(syncApiResponse);
                                        }
                                    }
                                });
                    } catch (Exception ge) {
                        subscriber.onError(ge);
                    }
                }
            }
        });
    }

    /**
     * Stores the value of the first setting whose key is exactly "currency" and stops, so later
     * settings with the same key are ignored. A null settings list, a null setting or a null key
     * throws NullPointerException, which is caught, and the preference is left unchanged.
     */
    private static void fetchAndSaveCurrencyToPref(SyncApiResponse response) {
        try {
            List<UserSetting> settingsList = response.getData().getSettings();
            for (UserSetting setting: settingsList
                 ) {
                if(setting.getKey().equals("currency"))
                {
                    LocalPreferenceManager.getInstance().setPreference("currency", setting.getValue());
                    return;
                }
            }
        }catch (NullPointerException ge)
        {
            try {
                String userId =UserSession.getInstance().getUserId();
                String token = UserSession.getInstance().getToken();

            }catch (Exception g)
            {

            }
        }
    }

    /**
     * Takes ownership of realm and closes it when done, whether the transaction succeeds or fails.
     * All packets, the sync timestamp and the settings are written in one transaction, so an
     * exception from any step is rethrown as RuntimeException and rolls back every change from
     * this response.
     */
    public static void syncPackets(final Realm realm, final SyncApiResponse syncApiResponse, final boolean isInitialSync) {
        final List<Packet> packets = syncApiResponse.getData().getPackets();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final String againstUserId = syncApiResponse.getData().againstUserId;
                    try {
                        // Packets are applied in list order within the same transaction, so a User
                        // packet earlier in the list can already be queried when a later Post,
                        // Group, Message or Relationship packet looks up that user.
                        for (Packet packet : packets) {
                            Log.i(TAG, "Packet: Type = " + packet.getType() + ", Id = " + packet.getId() + ", Action = " + packet.getAction());
                            if (packet.isDelete()) {
                                managePacketDelete(realm, packet);
                            } else {
                                managePacketAddUpdate(realm, packet, againstUserId, isInitialSync);
                            }
                        }
                        // Only the signed-in user's record gets the timestamp and settings; if
                        // that user is not stored yet, both are skipped.
                        User user = realm.where(User.class).equalTo("id", UserSession.getInstance().getUserId()).findFirst();
                        if (user != null) {
                            user.setSyncTimestamp(syncApiResponse.getTimeStamp());
                            List<UserSetting> settingList = syncApiResponse.getData().getSettings();
                            if(settingList != null && settingList.size() > 0)
                            {
                                manageUserSettings(realm, settingList, user);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                        throw new RuntimeException(e);
                    }
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Each setting gets an id built by UserSetting.getSettingId from the user id and its key, plus
     * owner id and owner link, before being appended to the user's settings list.
     */
    private static void manageUserSettings(Realm realm, List<UserSetting> settingList, User user) {
        for(UserSetting setting : settingList)
        {
            setting.setId(UserSetting.getSettingId(user.getId(), setting.getKey()));
            setting.setOwnerId(user.getId());
            setting.setOwner(user);
            user.getSettings().add(setting);
        }
    }

    /**
     * Relationship deletes are ignored, so links between users are never removed here; every other
     * type is removed by id.
     */
    private static void managePacketDelete(Realm realm, Packet packet) {
        PacketType packetType = packet.getType();
        if (packetType == PacketType.Relationship)
            return;
         DeleteService.remove(realm, packetType, packet.getId());
    }

    /**
     * Packets with a null type are skipped, and any type without a case below is left untouched.
     */
    private static void managePacketAddUpdate(Realm realm, Packet packet, String againstUserId, boolean isInitialSync) {
        if (packet.getType() != null) {
            switch (packet.getType()) {
                case User:
                    manageUserPacket(realm, packet);
                    break;
                case Group:
                    manageGroupPacket(realm, packet);
                    break;
                case Post:
                    managePostPacket(realm, packet, isInitialSync);
                    break;
                case Message:
                    manageMessagePacket(realm, packet);
                    break;
                case Relationship:
                    manageRelationshipPacket(realm, packet, againstUserId);
                break;
            }
        }
    }

    /**
     * The packet data is the child's user id. The link is only made when both users already exist
     * locally, and it is appended to the list only when the list does not already hold the child.
     */
    private static void manageRelationshipPacket(Realm realm, Packet<String> packet, String againstUserId) {
        // againstUserId comes from the response rather than the packet, so every relationship
        // packet in one response links its child to the same parent user.
        final String childId = packet.getData();
        final User child = realm.where(User.class).equalTo("id", childId).findFirst();
        final User user = realm.where(User.class).equalTo("id", againstUserId).findFirst();
        if (child != null && user != null) {
            Log.i(TAG, "Connecting User to Child = " + againstUserId + " -> " + childId);
            if (user.getChildren().where().equalTo("id", child.getId()).count() == 0)
                user.getChildren().add(child);
        }
    }

    private static void managePostPacket(Realm realm, Packet<Post> packet, boolean isInitialSync) {
        final Post post = packet.getData();
        // isNewPost is true when a post with this id is already stored. Only posts not yet stored
        // get their read flag set here (true during an initial sync, false otherwise); stored
        // posts keep whatever read value the packet carries.
        boolean isNewPost = (realm.where(Post.class).equalTo("id", post.getId()).count() > 0);
        if (post.getOwnerId() != null) {
            String ownerId = post.getOwnerId();
            User user = realm.where(User.class).equalTo("id", ownerId).findFirst();
            if (user != null) {
                Log.i(TAG, "Connecting Post to Owner = " + post.getId() + " -> " + ownerId);
                // The count check keeps the post from being appended twice to the owner's list
                // when the same post arrives again; the group list below uses the same check.
                if (user.getPosts().where().equalTo("id", post.getId()).count() == 0)
                    user.getPosts().add(post);
                post.setOwner(user);
            }
        }

        if (post.getGroupId() != null) {
            String groupId = post.getGroupId();
            Group group = realm.where(Group.class).equalTo("id", groupId).findFirst();
            if (group != null) {
                Log.i(TAG, "Connecting Post to Group = " + post.getId() + " -> " + groupId);
                if (group.getPosts().where().equalTo("id", post.getId()).count() == 0)
                    group.getPosts().add(post);
                post.setGroup(group);
            }
        }

        if (!isNewPost)
            post.setRead(isInitialSync);

        // Every stored post is tagged with the session user's id before being written.
        post.setAgainstUserId(UserSession.getInstance().getUserId());
        realm.copyToRealmOrUpdate(post);
    }

    private static void manageGroupPacket(Realm realm, Packet<Group> packet) {
        Group group = packet.getData();
        group.setAction(packet.getAction());

        boolean isNewGroup = realm.where(Group.class).equalTo("id", group.getId()).count() > 0;
        if (group.getOwnerIds() != null && group.getOwnerIds().size() > 0) {
            for (String ownerId : group.getOwnerIds()) {
                User user = realm.where(User.class).equalTo("id", ownerId).findFirst();
                if (user != null) {
                    Log.d("insidecondition", user.getId().toString());
                    Log.i(TAG, "Connecting Group =q " + group.getId() + " -> " + ownerId);
                    // The group is added to the user's groups only when missing, and the user is
                    // then added to the group's owners.
                    if (user.getGroups().where().equalTo("id", group.getId()).count() == 0)
                        user.getGroups().add(group);
                    Log.d("insidecondition1", group.getOwners().toString());
                    group.getOwners().add(user);

                }
            }
        }

          // background color is always picked at random
          RandomColor randomColor = new RandomColor();
          int color = randomColor.randomColor(0, RandomColor.SaturationType.RANDOM, RandomColor.Luminosity.BRIGHT);
          // The int is ARGB. For an opaque colour such as 0xFF3A7BD5 the hex string is "ff3a7bd5",
          // substring(2) drops the alpha pair, and the stored hash becomes "#553a7bd5" with a
          // fixed 0x55 alpha.
          String sixDigitHex = Integer.toHexString(color);
          group.setColorHash("#55" + sixDigitHex.substring(2));

        group.setAgainstUserId(UserSession.getInstance().getUserId());
        // Because the colour is set on every group packet, each update replaces the stored colour
        // with a new random one.
        realm.copyToRealmOrUpdate(group);
    }

    private static void manageUserPacket(Realm realm, Packet<User> packet) {
        User user = packet.getData();
        // For the signed-in user, matched case-insensitively, the locally stored notifications
        // flag is copied onto the incoming object so a server update does not overwrite it. Other
        // users are saved as received.
        if (UserSession.getInstance().getUserId().equalsIgnoreCase(user.getId())) {
            User currentRegisteredUser = realm.where(User.class).equalTo("id", user.getId()).findFirst();
            if (currentRegisteredUser != null) {
                user.setNotificationsEnabled(currentRegisteredUser.getNotificationsEnabled());
            }
        }
        realm.copyToRealmOrUpdate(user);
    }

    private static void manageMessagePacket(Realm realm, Packet<Message> packet) {
        Message message = packet.getData();
        // Every incoming message is treated as received by the session user. The sender link is
        // set only when the sender is already stored; otherwise the message is saved without it.
        message.setReceiverId(UserSession.getInstance().getUserId());
        {
            String senderId = message.getSenderUserId();
            if (senderId != null) {
                User sender = realm.where(User.class).equalTo("id", senderId).findFirst();
                if (sender != null) {
                    message.setSender(sender);
                }
            }
        }
        realm.copyToRealmOrUpdate(message);
        Log.i(TAG, "Message Receiver: " + message.getReceiverId());
    }
}
