/*
 * Deserializes sync packets. It reads "type" and "action" from the top-level object, drops "data"
 * for deletes, and binds the rest to a Packet whose payload class is chosen by "type", using a
 * fresh Gson that handles dates through DateGSONParserAdapter. Bound post and message payloads are
 * then filled in by hand from the raw JSON: ids, owner, text, assignment flags and Media entries.
 * Relationship packets skip Gson and carry the user id string as data. The attachedObjects field
 * is overwritten by every attached-objects parse, so an instance keeps that value between calls.
 */
package com.dravolin.ibuzz.helpers.gson;

import android.util.Log;

import com.dravolin.ibuzz.apis.interfaces.sync.Packet;
import com.dravolin.ibuzz.apis.interfaces.sync.PacketType;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.Message;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PacketGSONParserAdapter implements JsonDeserializer<Packet> {
    public static final String TAG = "PacketGSONParserAdapter";
    /**
     * Set only by extractPostAttachedObjects, and read only inside that method.
     */
    private JsonArray attachedObjects;

    public PacketGSONParserAdapter() {

    }

    @Override
    public Packet deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {

        // The element must be a JSON object, and "type" and "action" must be present. Otherwise
        // the cast or getAsString throws before any binding.
        JsonObject jsonObject = (JsonObject) json;
        String type = jsonObject.get("type").getAsString();
        String action = jsonObject.get("action").getAsString();

        boolean isDelete = action.equals("delete");

        // A delete binds with no payload. The post and message enrichment below is skipped for
        // deletes because it needs "data".
        if (isDelete) {
            jsonObject.remove("data");
        }


        // Built on each call. Date fields in the packet or its payload go through
        // DateGSONParserAdapter, and lenient mode lets Gson accept loosely formed JSON.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateGSONParserAdapter())
                .setLenient()
                .create();
        Packet packet = null;

        // Each TypeToken carries the payload class, so Gson binds "data" to Group, User, Post or
        // Message instead of a generic structure.
        switch (type) {
            case "group":
                Type groupType = new TypeToken<Packet<Group>>() {}.getType();
                packet = gson.fromJson(jsonObject, groupType);
                break;
            case "user":
                Type userType = new TypeToken<Packet<User>>() {}.getType();
                packet = gson.fromJson(jsonObject, userType);
                break;
            case "post":
                Type postType = new TypeToken<Packet<Post>>() {}.getType();
                packet = gson.fromJson(jsonObject, postType);
                // Gson fills only the fields it can map. The post's id, group, owner, text and
                // media come from the raw JSON, which needs a non-null bound payload.
                if (!isDelete) {
                    extractPostData(packet, jsonObject);
                }
                break;
            case "messages":
                Type messageType = new TypeToken<Packet<Message>>() {}.getType();
                packet = gson.fromJson(jsonObject, messageType);
                if (!isDelete) {
                    extractMessageMedia(packet, jsonObject);
                }
                break;
            case "relationship":
                String action1 = jsonObject.get("action").getAsString();
                // Relationship packets are assembled by hand. The action is read again from the
                // JSON, and the type is set explicitly because nothing is bound.
                packet = new Packet<>();
                extractRelationshipData(packet, jsonObject);
                packet.setAction(action1);
                packet.setType(PacketType.Relationship);
                break;
            default:
                // Any other type binds with no payload type argument, so the declared type of
                // Packet's data field decides how "data" is read.
                packet = gson.fromJson(jsonObject, Packet.class);
                break;
        }

        return packet;
    }

    private void extractRelationshipData(Packet<String> packet, JsonObject jsonObject) {
        // Reads user_id from the top level, not from "data", and throws if it is missing.
        String userId = jsonObject.get("user_id").getAsString();
        packet.setData(userId);
    }

    private void newExtractPostData(Packet<Post> packet, JsonObject jsonObject) {


        String packetId = jsonObject.get("id").getAsString();
        String packetGroupId = jsonObject.get("groupId").getAsString();

        Post post = packet.getData();

        post.setId(packetId);
        post.setGroupId(packetGroupId);

        JsonObject jObject = jsonObject.getAsJsonObject("data");
        String activity_object_type = jObject.get("activity_object_type").getAsString();
        JsonObject activity_object = jObject.getAsJsonObject("activity_object");

        if (activity_object != null) {
            String user_id = activity_object.get("user_id").getAsString();
            post.setOwnerId(user_id);
            setPostIfHeaderIsHomeWorkOrClassWork(post, activity_object);

            String content = null;
            if (activity_object.has("content")) {
                content = activity_object.get("content").getAsString();
                if (content != null) {
                    String regex = "src=\"([^\"]+)\"";
                    Pattern p = Pattern.compile(regex, Pattern.MULTILINE);
                    Matcher m = p.matcher(content);

                    int count = 0;

                    while (m.find()) {
                        String pp = m.group(1);
                        count++;
                        Media mediaExpr = new Media();
                        mediaExpr.setId(post.getId() + "_m" + count);
                        mediaExpr.setName("Math Expression " + count);
                        mediaExpr.setUrl(pp);
                        mediaExpr.setMimeType("image/png");
                        mediaExpr.setType("image");
                        post.getMedia().add(mediaExpr);
                        mediaExpr.setPost(post);
                    }

                    // line breaks are kept through the HTML stripping via a placeholder
                    content = content.replaceAll(count>0?"\n+":"\n", "%%br%%");
                    content = Utilities.stripHtmlAndSpecialCharacters(content);
                    content = content.replaceAll("%%br%%", "\n");
                }
            }

            if (content == null) {
                if (activity_object.has("related_object_type")) {
                    content = activity_object.get("related_object_type").getAsString() + " item.";
                } else if (activity_object.has("title")) {
                    try {
                        content = "" + activity_object.get("title").getAsString();
                    } catch (UnsupportedOperationException e) {
                        content = "";
                        Log.e("Exception", "while paring post with Post id : " + packetId);
                    }

                }
            }
            post.setText(content);


            if (activity_object.has("attached_objects") && activity_object.get("attached_objects") != JsonNull.INSTANCE) {
                extractPostAttachedObjects(packetId, post, activity_object.get("attached_objects").getAsString());
            }

            if (activity_object_type.equals("medias")) {
                extractPostMedias(post, activity_object);
            }

            if (activity_object_type.equals("links")) {
                extractPostLinks(post, activity_object);
            }
        }
    }

    /**
     * Copies the top-level id and groupId onto the bound post, then works through
     * data.activity_object. Media is appended in this order: images found in the content, then
     * attached objects, then the single medias or links entry.
     */
    private void extractPostData(Packet<Post> packet, JsonObject jsonObject) {
        String packetId = jsonObject.get("id").getAsString();
        String packetGroupId = jsonObject.get("groupId").getAsString();

        Post post = packet.getData();

        post.setId(packetId);
        post.setGroupId(packetGroupId);

        JsonObject jObject = jsonObject.getAsJsonObject("data");
        String activity_object_type = jObject.get("activity_object_type").getAsString();
        JsonObject activity_object = jObject.getAsJsonObject("activity_object");

        // With no activity_object, the post keeps only its id and group id.
        if (activity_object != null) {
            String user_id = activity_object.get("user_id").getAsString();
            post.setOwnerId(user_id);
            setPostIfHeaderIsHomeWorkOrClassWork(post, activity_object);

            String content = null;
            if (activity_object.has("content")) {
                content = activity_object.get("content").getAsString();
                if (content != null) {
                    // Each src="..." value in the HTML content becomes an image Media with ids
                    // numbered from 1. For example, post 42 with two image tags gets 42_m1 and
                    // 42_m2.
                    String regex = "src=\"([^\"]+)\"";
                    Pattern p = Pattern.compile(regex, Pattern.MULTILINE);
                    Matcher m = p.matcher(content);

                    int count = 0;

                    while (m.find()) {
                        String pp = m.group(1);
                        count++;
                        Media mediaExpr = new Media();
                        mediaExpr.setId(post.getId() + "_m" + count);
                        mediaExpr.setName("Math Expression " + count);
                        mediaExpr.setUrl(pp);
                        mediaExpr.setMimeType("image/png");
                        mediaExpr.setType("image");
                        post.getMedia().add(mediaExpr);
                        mediaExpr.setPost(post);
                    }

                    // line breaks are kept through the HTML stripping via a placeholder
                    content = content.replaceAll(count>0?"\n+":"\n", "%%br%%");
                    content = Utilities.stripHtmlAndSpecialCharacters(content);
                    content = content.replaceAll("%%br%%", "\n");
                }
            }

            // Fallback text when there is no content. If related_object_type is present, its value
            // plus " item." is used, so "poll" gives "poll item.". Otherwise the title is used,
            // and a title that cannot be read as a string, such as JSON null, gives empty text.
            // With neither key, the text stays null.
            if (content == null) {
                if (activity_object.has("related_object_type")) {
                    content = activity_object.get("related_object_type").getAsString() + " item.";
                } else if (activity_object.has("title")) {
                    try {
                        content = "" + activity_object.get("title").getAsString();
                    } catch (UnsupportedOperationException e) {
                        content = "";
                        Log.e("Exception", "while paring post with Post id : " + packetId);
                    }

                }
            }
            post.setText(content);


            // attached_objects holds JSON encoded as a string, so it is passed on as text and
            // parsed a second time.
            if (activity_object.has("attached_objects") && activity_object.get("attached_objects") != JsonNull.INSTANCE) {
                extractPostAttachedObjects(packetId, post, activity_object.get("attached_objects").getAsString());
            }

            // activity_object_type adds at most one more Media, from the same activity object.
            if (activity_object_type.equals("medias")) {
                extractPostMedias(post, activity_object);
            }

            if (activity_object_type.equals("links")) {
                extractPostLinks(post, activity_object);
            }
        }
    }

    /**
     * Needs link, title and link_id, and throws if any is missing. The Media id is postId_linkId
     * and its type is always "link".
     */
    private void extractPostLinks(Post post, JsonObject jsonObject) {
        String link = jsonObject.get("link").getAsString();
        String title = jsonObject.get("title").getAsString();
        Media media = new Media();
        media.setId(post.getId() + "_" + jsonObject.get("link_id").getAsString());
        media.setName(title);
        media.setUrl(link);
        media.setType("link");
        post.getMedia().add(media);
        media.setPost(post);
    }

    /**
     * The Media id is postId_link. The entry stays a "link" unless "properties" parses to a JSON
     * object. In that case it becomes a "video", with the network value stored as the mime type
     * and an optional thumbnail URL.
     */
    private void extractPostMedias(Post post, JsonObject jsonObject) {
        String link = jsonObject.get("link").getAsString();
        String title = jsonObject.get("title").getAsString();

        Media media = new Media();
        media.setId(post.getId() + "_" + link);
        media.setName(title);
        media.setUrl(link);

        String mimeType = null, mediaType = "link", thumbUrl = null;

        if (jsonObject.has("properties") && !jsonObject.get("properties").isJsonNull()) {
            String json = jsonObject.get("properties").getAsString();
            // "properties" is itself a JSON string. Text that cannot be parsed throws out of this
            // method and out of deserialize, because nothing here catches it.
            JsonElement jsonElement = new JsonParser().parse(json);

            if (jsonElement.isJsonObject()) {
                JsonObject jsonProperties = (JsonObject) jsonElement;

                if (jsonProperties.has("network")) {
                    mimeType = jsonProperties.get("network").getAsString();
                }

                if (jsonProperties.has("thumbnail_url")) {
                    thumbUrl = jsonProperties.get("thumbnail_url").getAsString();
                }
                // Both setters run even when the keys are missing, storing null.
                media.setThumbnailUrl(thumbUrl);
                media.setMimeType(mimeType);

                mediaType = "video";
            }

        }

        media.setType(mediaType);
        post.getMedia().add(media);
        media.setPost(post);
    }

    /**
     * Each array element needs id, url and name, and may have mime. Its Media id is postId_id. A
     * mime containing "image", such as "image/jpeg", makes the type "image"; otherwise it is
     * "link". Any exception ends the loop without a trace, and entries already added stay on the
     * post.
     */
    private void extractPostAttachedObjects(String postId, Post post, String jsonstring) {
        JsonParser parser = new JsonParser();
        try {
            // The cast fails if the text is valid JSON but not an array, and the catch below
            // swallows that failure.
            attachedObjects = (JsonArray) parser.parse(jsonstring);

            if (attachedObjects != null && attachedObjects.size() > 0) {
                for (JsonElement json1 : attachedObjects) {
                    JsonObject properties = (JsonObject) json1;
                    String nid = properties.get("id").getAsString();

                    String nid1 = postId + "_" + nid;
                    String mime = (properties.has("mime") ? properties.get("mime").getAsString() : null);
                    String path = properties.get("url").getAsString();
                    String nameofattach = properties.get("name").getAsString();
                    String type="link";

                    if (mime != null && mime.contains("image")){
                        type="image";
                    }

                    Media attach = new Media();
                    attach.setId(nid1);
                    attach.setUrl(path);
                    attach.setName(nameofattach);
                    attach.setMimeType(mime);
                    attach.setType(type);
                    post.getMedia().add(attach);
                    attach.setPost(post);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Attachments come from data.properties.attach_files, and only when properties is an object
     * and attach_files is an array. Each entry needs size, url, name and mime. Ids are numbered in
     * array order, as packetId_1, packetId_2 and so on.
     */
    private void extractMessageMedia(Packet<Message> packet, JsonObject jsonObject) {

        String packetId = jsonObject.get("id").getAsString();
        Message message = packet.getData();

        JsonObject properties = null;
        JsonObject jsonObjectData = jsonObject.getAsJsonObject("data");

        if (jsonObjectData != null && jsonObjectData.has("properties") && jsonObjectData.get("properties").isJsonObject()) {

            properties = jsonObjectData.get("properties").getAsJsonObject();
            System.out.println("XXXXX Response PROPERTIES " + properties.toString());

            if (properties.has("attach_files") && properties.get("attach_files").isJsonArray()) {
                JsonArray attachmedia = properties.getAsJsonArray("attach_files");
                int count = 1;
                if (attachmedia != null && attachmedia.size() > 0) {

                    for (JsonElement json : attachmedia) {
                        JsonObject property = (JsonObject) json;
                        Media media = new Media();
                        String nid1 = packetId + "_" + count;
                        media.setId(nid1);
                        media.setSize(property.get("size").getAsString());
                        media.setUrl(property.get("url").getAsString());
                        media.setName(property.get("name").getAsString());
                        media.setMimeType(property.get("mime").getAsString());
                        media.setType("link");
                        message.getMedia().add(media);
                        media.setMessage(message);
                        count++;
                    }

                }
            }
        }
        // The message id is always set from the top-level id, whether or not it has attachments,
        // and after any media were linked to the message.
        message.setId(packetId);

    }

    /**
     * Marks the post as homework or classwork only when the header exactly matches one of the two
     * strings, user_id is not JSON null, and both the user id and the parsed assignment id are
     * non-empty. Any exception leaves the post unmarked.
     */
    private void setPostIfHeaderIsHomeWorkOrClassWork(Post post, JsonObject activity_object) {
        if (activity_object.has("header")) {
            try {
                String header = activity_object.get("header").getAsString();

                if ((header.equals("published homework") || header.equals("published classword")) &&
                        activity_object.has("user_id") &&
                        !activity_object.get("user_id").isJsonNull()) {
                    String userId = activity_object.get("user_id").getAsString();

                    String assignmentId = parseAssignmentIdFromJson(activity_object);

                    if (!(userId.length()<=0 || assignmentId.length()<=0)) {
                        post.setAssignmentId(assignmentId);
                        post.setAssignmentUserId(userId);
                        post.setHomeworkOrClassWork(true);
                    }

                }
            } catch (Exception ignored){
            }
        }
    }

    /**
     * Finds the text between "assignments/view" and the next double quote, then keeps what lies
     * between the first and last slash. For example, assignments/view/123/abc" captures
     * "/123/abc", and substring(1, 4) gives "123".
     */
    private String parseAssignmentIdFromJson(JsonObject activityObject) {
        String assignmentId = "";
        if (activityObject.has("content")) {
            String content = activityObject.get("content").getAsString();
            String regex = "assignments\\/view([^\"]*)\\\"";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(content);

            // Only the last match in the content is kept.
            while (m.find()) {
                assignmentId = m.group(1);
            }

            if (assignmentId.length() > 0) {
                // If the capture has a single slash, such as "/123", the end index is less than
                // the start index. substring then throws and the id becomes empty. With no content
                // key or no match, the result is also empty.
                try {
                    assignmentId = assignmentId.substring(assignmentId.indexOf("/") + 1, assignmentId.lastIndexOf("/"));
                } catch (Exception ignored) {
                    assignmentId = "";
                }
            }
        }
        return assignmentId;
    }
}
