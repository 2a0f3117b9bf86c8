/*
 * Shows one group's posts and lets the user post text, attach an image, delete a post, and report
 * which posts were read. onCreate reads groupId, fills the header from the static group when it
 * matches, wires the post and attach buttons, and loads the posts through getPost. getPost turns
 * each feed entry into a Post with extractPostData and its helpers, collecting them in alPost, the
 * list the adapter holds. Sending text and returning from the attachment preview both reload that
 * list, while a delete removes one row from it. Read receipts collect in ReadUnreadSingleton
 * during the visit and are sent once, from onDestroy.
 */
package com.dravolin.ibuzz.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.GroupPostService;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.adapters.GroupPostAdapter;
import com.dravolin.ibuzz.apis.PlatformGroupPostService;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.post.NewPostAPIResponse;
import com.dravolin.ibuzz.apis.interfaces.post.NewPostRequest;
import com.dravolin.ibuzz.apis.interfaces.post.PostAttachment;
import com.dravolin.ibuzz.databinding.ActivityGroupPostsBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.groupAttachmentPreview.ReadUnreadSingleton;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadPersonModel;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadModel;
import com.dravolin.ibuzz.groupAttachmentPreview.ui.AttachmentPreviewActivity;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.interfacea.GroupsInterface;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.landingPage.model.Moderator;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The posts of one group ("groupId"), with the group's header, a text post box and an image
 * attachment that goes on to AttachmentPreviewActivity. The groups list passes the group itself
 * in the static group; the other callers pass only the id.
 */
public class GroupPostsActivity extends StandaloneActivity implements GroupPostAdapter.OnClick {

    /**
     * Set by the groups list just before it starts this screen.
     */
    public static GroupsDataModel group;

    /**
     * These request codes are distinct so that onActivityResult can tell the gallery result from
     * the preview screen's result; REQUEST_EXTERNAL_STORAGE is used only for the permission
     * request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int SELECT_IMAGE = 11;
    private static final int POST_ATTACHMENT = 12;

    private ActivityGroupPostsBinding binding;
    private String groupId;
    /**
     * groupType and groupName stay null unless setGroupHeader filled them. groupName is still
     * passed to the feeds call and to the preview screen, and groupType to the preview screen.
     */
    private String groupType;
    private String groupName;
    private String[] PERMISSIONS_STORAGE;

    private GroupPostAdapter groupPostAdapter;
    /**
     * The adapter keeps this same list instance, so loads clear and refill it rather than
     * replacing it.
     */
    private final ArrayList<Post> alPost = new ArrayList<>();
    private final ArrayList<ReadPersonModel> alPerson = new ArrayList<>();
    private ReadUnreadSingleton singletonInstance;
    private Dialog dialog;
    /**
     * This is the index of the post whose delete was last asked for. onclick sets it, and the
     * delete reply uses it.
     */
    private int position;

    /**
     * duedate is overwritten by each post with content while parsing, and is read only for that
     * same post.
     */
    private String duedate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupPostsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "GroupPostsActivity");

        groupId = getIntent().getStringExtra("groupId");
        // These permissions are requested whenever the attach button finds storage access missing.
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();

        setGroupHeader();

        binding.llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String postText = binding.etMessage.getText().toString().trim();
                if (postText.length() > 0) {
                    performSend(postText);
                } else {
                    Toast.makeText(getBaseContext(), R.string.notEmpty, Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage permission, the permission is requested. Otherwise the gallery
                // opens under SELECT_IMAGE, and the picked image comes back through
                // onActivityResult.
                if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(context)) {
                    UploadFileUtils.INSTANCE.requestPermission(GroupPostsActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    UploadFileUtils.INSTANCE.pickImageFromGallery(GroupPostsActivity.this, SELECT_IMAGE);
                }
            }
        });

        // Receipts queued by the adapter are for this screen only, so any left from another
        // screen are dropped.
        singletonInstance = ReadUnreadSingleton.getInstance();
        singletonInstance.getAlReadUnread().clear();

        getPost();
    }

    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy, which closes the realm that getActiveUser reads.
        sendReadStatus();
        super.onDestroy();
    }

    /**
     * Header from the static group. Callers other than the groups list do not set it, so a group
     * kept from an earlier visit is used only when it is the group being shown.
     */
    private void setGroupHeader() {
        if (group == null || !group.getBygroupId().equals(groupId)) {
            return;
        }
        groupType = group.getGroupType();
        groupName = group.getName();

        binding.groupName.setText(groupName);
        binding.groupIdentity.setText(group.getGroupAbbr());
        // Any non-null type other than subjectwise or classwise gets the schoolwise dot; a null
        // type leaves the layout's own background.
        if (groupType != null) {
            if (groupType.equals("subjectwise")) {
                binding.groupIdentity.setBackground(getResources().getDrawable(R.drawable.subjectwise_dot));
            } else if (groupType.equals("classwise")) {
                binding.groupIdentity.setBackground(getResources().getDrawable(R.drawable.classwise_dot));
            } else {
                binding.groupIdentity.setBackground(getResources().getDrawable(R.drawable.schoolwise_dot));
            }
        }
        if (group.getModerators() != null && group.getModerators().size() > 0) {
            // Moderator names are joined with commas; for example, moderators A and B give "By A,
            // B". With no moderators, the owner line keeps its layout text.
            StringBuilder builder = new StringBuilder();
            for (Moderator moderator : group.getModerators()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(moderator.getName());
            }
            binding.groupOwner.setText("By " + builder);
        }
        binding.postsCount.setText(group.getFeedsCount());
    }

    /**
     * Loads the group's posts (GET group/feeds/{groupId}) and shows them, replacing any shown
     * before.
     */
    private void getPost() {
        // The progress indicator is hidden again on every onResponse path and in the catch below.
        showPd(true);
        try {
            GroupPostService groupPostService = new GroupPostService();
            groupPostService.hitApi(context, groupId, groupName, new VolleyResponseInterface() {
                @Override
                public void onResponse(BaseModel baseModel, String response) {
                    showPd(false);
                    // A null model is treated as a network failure, and the list shown before is
                    // kept.
                    if (baseModel != null) {
                        // GroupDataModel maps no field, so the reply is read from its text: the
                        // envelope {"status", "response": {"data": {"feeds": [...]}}} of the
                        // feeds reply.
                        JsonObject reply = new JsonParser().parse(response).getAsJsonObject();
                        // The status is compared as text, so "200" matches whether the server
                        // sends it as a number or a string. Any other status leaves the current
                        // list and shows a toast.
                        if (reply.get("status").getAsString().equalsIgnoreCase("200")) {
                            JsonArray data = reply.getAsJsonObject("response").getAsJsonObject("data").getAsJsonArray("feeds");
                            // The list is cleared before refilling, so a reload replaces the posts
                            // instead of appending to them.
                            alPost.clear();
                            if (data != null) {
                                for (JsonElement feed : data) {
                                    // Each feed entry is parsed on its own, so one malformed entry
                                    // drops only that post.
                                    extractPostData(feed.getAsJsonObject());
                                }
                            }
                            // The adapter keeps a reference to alPost, so later loads only notify.
                            if (groupPostAdapter == null) {
                                // Only the first successful load creates the adapter and attaches
                                // it to the list view.
                                setAdapterData();
                            } else {
                                groupPostAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Alert.show(context, getString(R.string.error), getString(R.string.check_network));
                    }
                }
            });
        } catch (Exception e) {
            showPd(false);
            Log.d("GroupPostsActivity", e.toString());
        }
    }

    private void setAdapterData() {
        // The adapter receives the current user's id and whether that user is a parent or a
        // student.
        boolean isParentOrStudent = getActiveUser().isParent() || getActiveUser().isStudent();
        groupPostAdapter = new GroupPostAdapter(context, alPost, false, this, getActiveUser().getId(), alPerson, "0", isParentOrStudent);
        binding.groupPostsList.setAdapter(groupPostAdapter);
    }

    /**
     * Turns one feed JSON object into a Post and adds it to alPost, the same way the feeds screen
     * reads its posts. A post with a missing or mistyped required key is skipped.
     */
    private void extractPostData(JsonObject jsonObject) {
        try {
            // activity_id, group_id, group_name, group_type, status, read_details,
            // activity_user_info, first_name, user_id and activity_object_type are required. If
            // any one is missing, get returns null and the call throws, so the outer catch skips
            // the post.
            String activityId = jsonObject.get("activity_id").getAsString();
            JsonObject userInfo = jsonObject.getAsJsonObject("activity_user_info");

            Post post = new Post();
            post.setId(activityId);
            post.setGroupId(jsonObject.get("group_id").getAsString());
            post.setGroupName(jsonObject.get("group_name").getAsString());
            post.setGroupType(jsonObject.get("group_type").getAsString());
            post.setReadStatus(jsonObject.get("status").getAsString());
            // Viewers already recorded, so the adapter does not queue a receipt for them again.
            for (JsonElement reader : jsonObject.get("read_details").getAsJsonArray()) {
                post.getReadpersons().add(new Gson().fromJson(reader, ReadPersonModel.class));
            }
            post.setFirstname(userInfo.get("first_name").getAsString());
            post.setUser_id(userInfo.get("user_id").getAsString());
            // last_name and middle_name are optional. The profile image URL and the update time
            // each sit in their own try below, so a bad value leaves that field unset but keeps
            // the post.
            if (userInfo.has("last_name"))
                post.setLastname(userInfo.get("last_name").getAsString());
            if (userInfo.has("middle_name"))
                post.setMiddlename(userInfo.get("middle_name").getAsString());
            try {
                post.setProfileimageurl(userInfo.get("profile_image_url").getAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                post.setOn(jsonObject.get("activity_updated_ts").getAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            String aoType = jsonObject.get("activity_object_type").getAsString();
            post.setPostType(aoType);
            JsonObject aObject = jsonObject.getAsJsonObject("activity_object");
            // An album post without album_content gets an empty string rather than no content.
            if (aoType.equalsIgnoreCase("photo_albums")) {
                if (aObject.has("album_content")) {
                    post.setAlbumContent(aObject.get("album_content").getAsString());
                } else {
                    post.setAlbumContent("");
                }
            }
            // A post with no activity_object is still added, with only its header fields set and
            // no text or media.
            if (aObject != null) {
                post.setOwnerId(aObject.get("user_id").getAsString());

                // The assignment id is taken from the raw content, before that content is
                // rewritten into display text below.
                setPostIfHeaderIsHomeWorkOrClassWork(post, aObject);

                // Content if present, otherwise "<related_object_type> item." or the title.
                String message = null;
                if (aObject.has("content")) {
                    // When content is present, due_date and assignDate must be present as well. A
                    // missing one makes getAsString throw, and the whole post is skipped.
                    message = aObject.get("content").getAsString();
                    duedate = aObject.get("due_date").getAsString();
                    post.setAssignDate(aObject.get("assignDate").getAsString());
                    if (message != null) {
                        // Every src="..." in the content becomes an image Media.
                        Pattern pattern = Pattern.compile("src=\"([^\"]+)\"", Pattern.MULTILINE);
                        // Images are numbered per post in order of appearance; for example, post
                        // "42" with two sources gets media "42_m1" and "42_m2".
                        Matcher matcher = pattern.matcher(message);
                        int i = 0;
                        while (matcher.find()) {
                            i++;
                            Media media = new Media();
                            media.setId(post.getId() + "_m" + i);
                            media.setName("Math Expression " + i);
                            media.setUrl(matcher.group(1));
                            media.setMimeType("image/png");
                            media.setType("image");
                            post.getMedia().add(media);
                            media.setPost(post);
                        }
                        // Both forms of the break tag become newlines before the HTML is stripped,
                        // so the line breaks survive the stripping.
                        message = message.replaceAll("<br/>", "\n")
                                .replaceAll("<br />", "\n");

                        // The last word is read from the message before stripping: it is the text
                        // after its final space, or the whole message when there is no space.
                        String lastword = message.substring(message.lastIndexOf(" ") + 1);
                        // Newlines are masked as %%br%% while the HTML and special characters are
                        // stripped, then restored, and the result is trimmed.
                        String text = Utilities.stripHtmlAndSpecialCharacters(message.replaceAll("\n", "%%br%%"));
                        text = text.replaceAll("%%br%%", "\n").trim();

                        // A trailing 00:00:00 time is cut from the text.
                        if (lastword.equalsIgnoreCase("00:00:00")) {
                            // The text is cut at its own last space, which drops the trailing
                            // time; for example, "Read chapter 00:00:00" becomes "Read chapter".
                            text = text.substring(0, text.lastIndexOf(" "));
                        }
                        // The text is followed by a blank line and then the due date, added only
                        // when it is non-empty; for example, "Read p. 4" due "Friday" becomes
                        // "Read p. 4\n\nDue Date: Friday".
                        StringBuilder sb = new StringBuilder();
                        sb.append(text);
                        sb.append("\n");
                        sb.append("\n");
                        if (!duedate.equalsIgnoreCase(""))
                            sb.append("Due Date: " + duedate);

                        message = sb.toString();
                    }
                }

                if (message == null) {
                    if (aObject.has("related_object_type")) {
                        message = aObject.get("related_object_type").getAsString() + " item.";
                    } else if (aObject.has("title")) {
                        try {
                            // A title that is JSON null or an object makes Gson's getAsString
                            // throw UnsupportedOperationException, which leaves the text empty.
                            message = "" + aObject.get("title").getAsString();
                        } catch (UnsupportedOperationException e) {
                            message = "";
                            Log.e("Exception", "while paring post with Post id : " + activityId);
                        }
                    }
                }
                // The message stays null when the post has no content, no related_object_type and
                // no title.
                post.setText(message);

                // attached_objects holds a JSON array encoded as a string, which
                // extractPostAttachedObjects parses a second time; a JSON null there is skipped.
                if (aObject.has("attached_objects") && aObject.get("attached_objects") != JsonNull.INSTANCE) {
                    extractPostAttachedObjects(activityId, post, aObject.get("attached_objects").getAsString());
                }
                // Media and link posts each add one more Media, alongside any attached objects
                // added above.
                if (aoType.equals("medias")) {
                    extractPostMedias(post, aObject);
                }
                if (aoType.equals("links")) {
                    extractPostLinks(post, aObject);
                }
            }
            alPost.add(post);

        } catch (Exception e) {
            Log.d("GroupPostsActivity", "post skipped: " + e);
        }
    }

    /**
     * Homework or classwork: takes the assignment id from an assignments/view link in the content.
     * Only the last match is used.
     */
    private void setPostIfHeaderIsHomeWorkOrClassWork(Post post, JsonObject aObject) {
        if (aObject.has("content")) {
            String content = aObject.get("content").getAsString();
            // The pattern captures everything between "assignments/view" and the next quote, and
            // the loop keeps the last such match.
            Pattern pattern = Pattern.compile("assignments\\/view(.*?)\\\"");
            Matcher matcher = pattern.matcher(content);
            String reqID = "";
            while (matcher.find()) {
                reqID = matcher.group(1);
            }
            if (reqID.length() > 0) {
                try {
                    // The id is the part between the first and the last slash of the capture; for
                    // example, "/77/" gives "77". A capture with only one slash makes substring
                    // throw, so the post is not marked as homework or classwork.
                    post.setAssignmentId(reqID.substring(reqID.indexOf("/") + 1, reqID.lastIndexOf("/")));
                    post.setHomeworkOrClassWork(true);
                } catch (Exception ex) {
                    Log.d("Expection", ex.getMessage());
                }
            }
        }
    }

    /**
     * Each attached object needs id, url and name; it is an image when its mime type contains
     * "image", otherwise a link.
     */
    private void extractPostAttachedObjects(String activityId, Post post, String body) {
        try {
            // The body must parse to a JSON array. Any failure while reading it stops the
            // remaining attached objects from being read, but media added before the failure stay
            // on the post.
            JsonArray attachedObjects = (JsonArray) new JsonParser().parse(body);
            for (JsonElement attachedObject : attachedObjects) {
                JsonObject object = (JsonObject) attachedObject;

                String mime = null;
                // mime is optional; without it the media gets a null mime type and the link type.
                if (object.has("mime")) {
                    mime = object.get("mime").getAsString();
                }
                String mediaType = "link";
                if (mime != null && mime.contains("image")) {
                    mediaType = "image";
                }

                Media media = new Media();
                // The id is prefixed with the activity id, so the same attachment id in two posts
                // still gives two distinct media ids.
                media.setId(activityId + "_" + object.get("id").getAsString());
                media.setUrl(object.get("url").getAsString());
                media.setName(object.get("name").getAsString());
                media.setMimeType(mime);
                media.setType(mediaType);
                post.getMedia().add(media);
                media.setPost(post);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A media whose properties hold a JSON object is a video: the network is kept as its mime
     * type, with the thumbnail URL.
     */
    private void extractPostMedias(Post post, JsonObject aObject) {
        // link and title are required. A missing one throws up to extractPostData, which then
        // skips the whole post.
        String url = aObject.get("link").getAsString();

        Media media = new Media();
        media.setId(post.getId() + "_" + url);
        media.setName(aObject.get("title").getAsString());
        media.setUrl(url);
        String type = "link";
        if (aObject.has("properties") && !aObject.get("properties").isJsonNull()) {
            // properties holds JSON encoded as a string. When it parses to anything other than an
            // object, the media keeps the link type and has no thumbnail.
            JsonElement properties = new JsonParser().parse(aObject.get("properties").getAsString());
            if (properties.isJsonObject()) {
                JsonObject object = (JsonObject) properties;
                String mimeType = null;
                if (object.has("network")) {
                    mimeType = object.get("network").getAsString();
                }
                String thumbnailUrl = null;
                if (object.has("thumbnail_url")) {
                    thumbnailUrl = object.get("thumbnail_url").getAsString();
                }
                media.setThumbnailUrl(thumbnailUrl);
                media.setMimeType(mimeType);
                type = "video";
            }
        }
        media.setType(type);
        post.getMedia().add(media);
        media.setPost(post);
    }

    private void extractPostLinks(Post post, JsonObject aObject) {
        Media media = new Media();
        // link_id, title and link are all required; a missing one skips the post through
        // extractPostData's catch.
        media.setId(post.getId() + "_" + aObject.get("link_id").getAsString());
        media.setName(aObject.get("title").getAsString());
        media.setUrl(aObject.get("link").getAsString());
        media.setMimeType("docs");
        media.setType("link");
        post.getMedia().add(media);
        media.setPost(post);
    }

    @Override
    public void onclick(String activity_id, String owner_id, int post_position) {
        // The position is stored so the delete reply can remove that row later, after the dialog
        // and the network call.
        position = post_position;
        openDeleteDialog(activity_id, owner_id);
    }

    /**
     * Confirms the delete; only OK sends it.
     */
    private void openDeleteDialog(final String activityId, final String activityUserId) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.common_dialog);
        TextView tvOk = dialog.findViewById(R.id.tvSend);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete is sent only from OK; Cancel and a tap outside the dialog just
                // dismiss it.
                deletePostData(activityId, activityUserId);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The width is set after setContentView so the dialog spans the screen width and wraps its
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * POST delete-group-post; the row is removed once the server answers.
     */
    private void deletePostData(String activityId, String activityUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activityId);
        map.put("activity_user_id", activityUserId);
        // activity_user_id is the post owner's id, while user_id is the user making the request.
        map.put("user_id", getActiveUser().getId());

        showPd(true);
        try {
            ServiceGenerator.createService(GroupsInterface.class, UserSession.getInstance().getToken())
                    .getData(map)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                        @Override
                        public void onCompleted() {
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("GroupPostsActivity", "Delete error: " + e.getMessage(), e);
                            showPd(false);
                            Alert.show(context, getString(R.string.error), getString(R.string.check_network));
                        }

                        @Override
                        public void onNext(APIResponse<String> apiResponse) {
                            // Any reply that reaches onNext removes the row at the stored
                            // position, and the server's message is shown as it is.
                            Toast.makeText(context, apiResponse.response.message, Toast.LENGTH_LONG).show();
                            alPost.remove(position);
                            groupPostAdapter.notifyDataSetChanged();
                        }
                    });
        } catch (Exception e) {
            showPd(false);
            Log.d("GroupPostsActivity", e.toString());
        }
    }

    /**
     * A text-only post to this group (POST group/post/ with the request as "packet"); the list is
     * reloaded after it.
     */
    private void performSend(String postText) {
        NewPostRequest newPost = new NewPostRequest();
        newPost.setGroupId(groupId);
        newPost.setPostText(postText);
        // The time stamp is formatted by Utilities.toPHPDate, and the whole request goes out as
        // one JSON string.
        newPost.setAtDateString(Utilities.toPHPDate(new Date()));
        newPost.setAudio_case("0");
        String newPostJson = new Gson().toJson(newPost);

        showPd(true);
        ServiceGenerator.createService(PlatformGroupPostService.class, UserSession.getInstance().getToken())
                .createPost(newPostJson)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewPostAPIResponse>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                        binding.etMessage.setText("");
                        // Only onCompleted clears the box and reloads the list. onError keeps the
                        // typed text so it can be sent again, and onNext ignores the reply body.
                        getPost();
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("GroupPostsActivity", "Post error: " + t.getMessage(), t);
                        showPd(false);
                        Alert.show(context, getString(R.string.error), getString(R.string.check_network));
                    }

                    @Override
                    public void onNext(NewPostAPIResponse response) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result other than RESULT_OK, or missing data does nothing for
        // SELECT_IMAGE.
        if (resultCode == RESULT_OK && requestCode == SELECT_IMAGE && data != null) {
            try {
                File file = UploadFileUtils.INSTANCE.selectImageFile(context, data);
                // The URI is kept so that, once the upload succeeds, the attachment's mime type
                // can be read from the picked content.
                uploadAttachment(data.getData(), file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == POST_ATTACHMENT) {
            // The caption screen has sent the post (or given up): the list is reloaded either way.
            getPost();
        }
    }

    /**
     * Uploads the picked image, then hands it to AttachmentPreviewActivity, where the caption is
     * written and the post is sent; the list is reloaded when it returns.
     */
    private void uploadAttachment(final Uri uri, final File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes as the multipart part "attachment", and the user id as a separate form
        // field.
        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId()));

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        // The dialog can't be dismissed by the user; each callback below closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken())
                .hitMultipartApi(ServiceGenerator.AWS_MULTIPART_API_URL, body, params)
                .enqueue(new Callback<UploadMediaResponseModel>() {
                    @Override
                    public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                        progressDialog.dismiss();
                        // In onResponse, the cached copy is deleted by name whether or not the
                        // upload succeeded.
                        UploadFileUtils.INSTANCE.deleteCachedFile(context, file.getName());
                        // Success needs an HTTP success status, a body, its data, and a file URL;
                        // anything else shows "Upload failed".
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getData() != null && response.body().getData().getFileUrl() != null) {
                            PostAttachment attachment = new PostAttachment();
                            attachment.setMime(UploadFileUtils.INSTANCE.getMimeType(context, uri));
                            attachment.setName(response.body().getData().getFileName());
                            attachment.setUrl(response.body().getData().getFileUrl());

                            Intent intent = new Intent(context, AttachmentPreviewActivity.class);
                            // The attachment's name and URL come from the upload reply, and its
                            // mime type from the picked URI.
                            intent.putExtra("preview_image", attachment);
                            intent.putExtra("group_type", groupType);
                            intent.putExtra("group_id", groupId);
                            intent.putExtra("course_name", groupName);
                            // Starting the preview under POST_ATTACHMENT makes onActivityResult
                            // reload the posts when it returns.
                            startActivityForResult(intent, POST_ATTACHMENT);
                        } else {
                            Alert.show(context, getString(R.string.error), "Upload failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                        Log.e("uploadException", "" + t.getMessage());
                        progressDialog.dismiss();
                        Alert.show(context, getString(R.string.error), getString(R.string.check_network));
                    }
                });
    }

    /**
     * Sends the read receipts the adapter queued while the posts were shown (POST
     * group-post-read-status).
     */
    private void sendReadStatus() {
        // When nothing was queued, no request is made.
        if (singletonInstance.getAlReadUnread().size() == 0) {
            return;
        }
        ReadUnreadModel readUnreadModel = new ReadUnreadModel();
        readUnreadModel.group_id = groupId;
        readUnreadModel.user_id = getActiveUser().getId();
        // A copy is taken before the singleton is cleared, so the request keeps its own list while
        // the shared one is emptied.
        readUnreadModel.read_details = new ArrayList<>(singletonInstance.getAlReadUnread());
        singletonInstance.getAlReadUnread().clear();

        // The request is not waited for: the screen is already being destroyed, and errors are
        // only logged.
        ServiceGenerator.createService(GroupsInterface.class, UserSession.getInstance().getToken())
                .getReadstatus(readUnreadModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("GroupPostsActivity", "Read status error: " + e.getMessage(), e);
                    }

                    @Override
                    public void onNext(APIResponse<String> apiResponse) {
                    }
                });
    }
}
