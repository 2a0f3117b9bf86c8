/*
 * Shows a paged feed of posts in a ListView. Each page is requested from FeedsService, every JSON
 * feed entry is parsed into a Post with its Media entries, and the posts collect in alPostAll.
 * That list backs a GroupPostAdapter, which is created on the first non-empty page and only
 * notified after that. Scrolling near the end raises currentPage and fetches again while the
 * server reports a nonzero next_page. A long press selects a post and reveals a dustbin icon, plus
 * an info icon that opens ReadPersonActivity. The dustbin, or the adapter's onclick callback,
 * opens a confirm dialog whose OK sends a delete request and removes the row at the stored
 * position.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.FeedsDataModel;
import com.dravolin.ibuzz.FeedsService;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.GroupPostAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.groupAttachmentPreview.ReadUnreadSingleton;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadPersonModel;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadSendModel;
import com.dravolin.ibuzz.groupAttachmentPreview.ui.ReadPersonActivity;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.interfacea.GroupsInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedsNavigationFragment extends NavigationFragment implements GroupPostAdapter.OnClick {

    private View view;
    private ListView postsListView;
    //    DB
    private Realm realm;
    /**
     * Activity id of the post last long-pressed; the dustbin and info listeners read it rather
     * than looking the row up again.
     */
    private String clickedId;

    /**
     * Holds only the posts parsed from the latest response; it is cleared at the start of each
     * response and then appended to alPostAll.
     */
    private ArrayList<Post> alPost;
    private String clickedUserId;
    /**
     * The attached_objects array most recently parsed by extractPostAttachedObjects.
     */
    private JsonArray attachedObjects;

    private GroupPostAdapter groupPostAdapter;
    private ProgressBar progressBar;
    private ImageView ivDustbin;
    private ArrayList<JsonObject> data;
    private ImageView ivInfo;
    private ReadUnreadSingleton singletonInstance;
    /**
     * user_id of the activity_object parsed most recently, copied into each post as its owner id.
     */
    private String ownerId;
    private String clickedGroupId;
    private LinearLayout llAddView;
    private TextView tvOk;
    private TextView tvCancel;

    /**
     * Index into alPostAll that a successful delete removes; set from deletePosition by the
     * dustbin listener or from the adapter's onclick callback.
     */
    int position = 0;
    int x = 0;
    private final ArrayList<Post> alPostAll = new ArrayList<>();
    private final ArrayList<String> arPerson = new ArrayList<>();
    private final ArrayList<ReadPersonModel> alPerson = new ArrayList<>();
    private Dialog dialog;
    private Window window;
    /**
     * List position of the last long press, kept until the dustbin is tapped.
     */
    private int deletePosition;
    private boolean isLastPage = false;
    /**
     * Page number sent to the feed service; it starts at 1 and the scroll listener raises it by
     * one per extra page.
     */
    private int currentPage = 1;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * The response's total, added to firstVisibleItem in the scroll listener's threshold check.
     */
    private int total;

    private static final int PAGE_START = 1;
    private int TOTAL_PAGES;

    private final ArrayList<ReadUnreadSendModel> alReadUnreadSendModels = new ArrayList<>();
    /**
     * Row count seen when the last page arrived; loading turns false only once the list grows past
     * it.
     */
    private int previousTotal = 0;
    /**
     * True while a page is awaited. It starts true, so scroll callbacks before the first page
     * arrives can't request another page.
     */
    private boolean loading = true;
    private final int visibleThreshold = 50;
    /**
     * next_page from the last response; 0 stops all further paging in the scroll listener.
     */
    private int nextPage = 0;
    private int totalPage;
    private final int itemCount = 0;
    /**
     * Set on the first scroll state change, so the onScroll calls made during the list's initial
     * layout never fetch a second page on their own.
     */
    private boolean firstScroll = false;
    /**
     * The progress dialog is shown only while this is true, which is until the first non-null
     * response arrives.
     */
    private boolean ispd = true;
    private View footer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // The root is kept in a field so onActivityCreated can find llAddView inside it.
        view = inflater.inflate(R.layout.nav_fragment_feeds, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        Activity activity = getActivity();

        // One Realm instance is opened for the fragment and reused by newExtractPostData, which
        // repeats this null check.
        if (realm == null) {
            // Get a Realm instance for this thread
            realm = Realm.getDefaultInstance();
        }
        alPost = new ArrayList<>();
        postsListView = activity.findViewById(R.id.feed_posts_list);
        ivDustbin = getActivity().findViewById(R.id.ivDustbin);
        ivInfo = getActivity().findViewById(R.id.ivInfo);
        llAddView = view.findViewById(R.id.llAddView);
        // A long press only records the selection and shows icons; the actual delete waits for the
        // dustbin and dialog.
        postsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("long clicked", "pos: " + position);
                ivDustbin.setVisibility(View.VISIBLE);
                if (alPost != null) {
                    // The position is used as an index into alPostAll, the list the adapter
                    // displays, so row and post stay aligned.
                    clickedId = alPostAll.get(position).getId();
                    clickedUserId = alPostAll.get(position).getUser_id();
                    clickedGroupId = alPostAll.get(position).getGroupId();
                    // The info icon is shown only for posts with read status "1" that the active
                    // user owns, and hidden for all other posts.
                    if (alPostAll.get(position).getReadStatus().equalsIgnoreCase("1") && alPostAll.get(position).getOwnerId().equalsIgnoreCase(getActiveUser().getId())) {
                        ivInfo.setVisibility(View.VISIBLE);
                    } else {
                        ivInfo.setVisibility(View.GONE);
                    }
                    // Saved so a later dustbin tap deletes this row even if other items are
                    // pressed in between without a long press.
                    deletePosition = position;
                }
                return true;
            }
        });

        ivDustbin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is what deletePostData's success handler removes, so it must be set
                // before the dialog opens.
                position = deletePosition;
                openClassDialog(clickedId, clickedUserId);
            }
        });

        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the context saved in onAttach; the icons are hidden because the selection
                // ends once the read list is opened.
                Intent intent = new Intent(context, ReadPersonActivity.class);
                intent.putExtra("activity_id", clickedId);
                intent.putExtra("group_id", clickedGroupId);
                startActivity(intent);
                ivInfo.setVisibility(View.GONE);
                ivDustbin.setVisibility(View.GONE);
            }
        });

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footer = inflater.inflate(R.layout.item_progress, null, false);

        postsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d("scrollstate", "scroll");
                firstScroll = true;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                Log.d("scrollable", "scroll");
                // Example: before the first page previousTotal is 0; when a 20-row page lands,
                // totalItemCount 20 exceeds it, so loading becomes false and previousTotal becomes
                // 20.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        Log.d("secondcroll", "" + currentPage);
                        previousTotal = totalItemCount;
                    }
                }
                // Example with 20 rows, 8 visible, first visible 5 and total 10: 20 - 8 = 12 is at
                // most 5 + 10 = 15, so another page is fetched, provided nextPage is nonzero.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + total) && nextPage != 0) {
                    // Load the next page once the user has scrolled near the end.
                    if (firstScroll) {
                        currentPage = currentPage + 1;
                        Log.d("currentpage", "" + currentPage);
                        getPost();

                        // getPost returns before the response arrives, so loading is set here to
                        // block repeat requests until the list grows past previousTotal.
                        loading = true;
                    }
                }
            }
        });
        progressBar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        // The spinner's indeterminate drawable is tinted with MULTIPLY, so the colour blends with
        // the drawable's own pixels.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        // Without a connection nothing is requested, and the list stays empty until the fragment
        // is rebuilt.
        if (Utilities.isNetworkConnected(getActivity())) {
            singletonInstance = ReadUnreadSingleton.getInstance();
            // The shared read/unread list is emptied before the first page, so entries from an
            // earlier screen don't carry over.
            singletonInstance.getAlReadUnread().clear();

            getPost();

        } else {
            Toast.makeText(getActivity(), "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Feeds;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored in the inherited context field, which the info icon's Intent uses.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {

            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests currentPage asynchronously. The callback parses the page into alPost, appends it to
     * alPostAll, and then creates the adapter or notifies it. A null model only hides the dialog.
     * A status other than the string "200" shows a toast and leaves the list unchanged.
     */
    private void getPost() {
        if (ispd) {
            showPd(true);
        }
        try {

            FeedsService feedsService = new FeedsService();
            feedsService.hitApi(getActivity(), "" + currentPage, new VolleyResponseInterface() {
                @Override
                public void onResponse(BaseModel baseModel, String errorResponse) {
                    // Clearing first means only this page's posts are appended to alPostAll;
                    // earlier pages stay there.
                    alPost.clear();
                    if (baseModel != null) {
                        if (ispd) {
                            showPd(false);
                        }
                        // After the first non-null response, later pages load without the progress
                        // dialog.
                        ispd = false;
                        FeedsDataModel feedsDataModel = (FeedsDataModel) baseModel;
                        if (feedsDataModel != null) {
                            if (feedsDataModel.getStatus().equalsIgnoreCase("200")) {
                                data = feedsDataModel.getResponse().getData().getFeeds();

                                // These values drive the scroll listener; next_page 0 stops
                                // further paging.
                                nextPage = feedsDataModel.getResponse().getData().getNext_page();
                                total = feedsDataModel.getResponse().getData().getTotal();
                                TOTAL_PAGES = feedsDataModel.getResponse().getData().getPages();
                                // Example: with pages 2, currentPage 3 marks the last page, and
                                // next_page 0 marks it on any page.
                                if (currentPage > TOTAL_PAGES || nextPage == 0) {
                                    isLastPage = true;
                                } else {
                                    Log.d("pageee",currentPage+"");
                                }

                                Log.d("datasize", "" + (data != null ? data.size() : 0));
                                // A missing or empty feeds array leaves alPostAll and the adapter
                                // untouched.
                                if (data != null && data.size() != 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        // Each entry is parsed on its own; newExtractPostData
                                        // catches everything, so an entry missing a required key
                                        // simply yields no post.
                                        newExtractPostData(data.get(i));
                                    }

                                    if (alPost != null && alPost.size() > 0) {
                                        alPostAll.addAll(alPost);
                                    }
                                    Log.d("outsideadapter", "" + data.size());

                                    // The adapter is given alPostAll itself, so later pages only
                                    // need a change notification.
                                    if (groupPostAdapter == null) {
                                        setAdapterData();
                                    } else {
                                        Log.d("insidenotify", "" + data.size());
                                        groupPostAdapter.notifyDataSetChanged();
                                    }
                                }

                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (ispd) {
                            showPd(false);
                        }
                    }

                }
            });
        } catch (Exception e) {

        }

    }

    private void setAdapterData() {
        Log.d("insideadapter", "inside");
        // Parents and students are passed as one combined flag along with the active user's id and
        // the shared alPerson list.
        boolean isParentOrStudent = getActiveUser().isParent() || getActiveUser().isStudent();
        groupPostAdapter = new GroupPostAdapter(getActivity(), alPostAll, true, this, getActiveUser().getId(), alPerson, "0", isParentOrStudent);
        postsListView.setAdapter(groupPostAdapter);
        groupPostAdapter.notifyDataSetChanged();
    }


    /**
     * The keys activity_id, group_id, group_name, group_type, status and read_details must all be
     * present. A missing one makes getAsString throw, and the outer catch then drops the whole
     * entry.
     */
    private void newExtractPostData(JsonObject jsonObject) {
        try {
            Post post;
            String activityId = jsonObject.get("activity_id").getAsString();
            String multiGroupId = jsonObject.get("group_id").getAsString();

            String groupId = jsonObject.get("group_id").getAsString();
            String groupName = jsonObject.get("group_name").getAsString();
            String groupType = jsonObject.get("group_type").getAsString();
            String readStatus = jsonObject.get("status").getAsString();
            JsonArray array = jsonObject.get("read_details").getAsJsonArray();
            if (realm == null) {
                // Get a Realm instance for this thread
                realm = Realm.getDefaultInstance();
            }
            post = new Post();
            post.setGroupType(groupType);
            post.setGroupName(groupName);
            // activity_user_info must carry first_name and user_id; the last and middle name
            // setters run only when their keys exist.
            post.setFirstname(jsonObject.getAsJsonObject("activity_user_info").get("first_name").getAsString());
            post.setUser_id(jsonObject.getAsJsonObject("activity_user_info").get("user_id").getAsString());
            if (jsonObject.getAsJsonObject("activity_user_info").has("last_name"))
                post.setLastname(jsonObject.getAsJsonObject("activity_user_info").get("last_name").getAsString());
            if (jsonObject.getAsJsonObject("activity_user_info").has("middle_name"))
                post.setMiddlename(jsonObject.getAsJsonObject("activity_user_info").get("last_name").getAsString());

            try {
                // A missing or unreadable profile image URL is only logged; the post is still
                // built.
                post.setProfileimageurl(jsonObject.getAsJsonObject("activity_user_info").get("profile_image_url").getAsString());

            } catch (Exception e) {
                e.printStackTrace();
            }


            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


            try {
                // activity_updated_ts is optional in the same way.
                post.setOn(jsonObject.get("activity_updated_ts").getAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            post.setId(activityId);
            post.setGroupId(groupId);
            post.setReadStatus(readStatus);
            String aoType = jsonObject.get("activity_object_type").getAsString();
            post.setPostType(aoType);
            JsonObject aObject = jsonObject.getAsJsonObject("activity_object");
            // Photo album posts always get album content, falling back to an empty string when
            // album_content is absent.
            boolean photoAlbums = jsonObject.get("activity_object_type").getAsString().equalsIgnoreCase("photo_albums");
            if (photoAlbums) {
                if (aObject.has("album_content")) {
                    post.setAlbumContent(aObject.get("album_content").getAsString());
                } else {
                    post.setAlbumContent("");
                }

            }
            // Without an activity_object the post keeps only its header fields and gets no text,
            // owner or media.
            if (aObject != null) {
                // The owner id is required here; the long-press handler compares it with the
                // active user to decide whether to show the info icon.
                ownerId = aObject.get("user_id").getAsString();
                post.setOwnerId(ownerId);

                // This runs before the content branch because that branch logs assignment_user_id,
                // which this call may update.
                setPostIfHeaderIsHomeWorkOrClassWork(post, aObject);

                // If content is present set it, otherwise fall back to the related type or title.
                String message = null;
                if (aObject.has("content")) {
                    message = aObject.get("content").getAsString();
                    // When content exists, due_date and assignDate are required too; a missing one
                    // throws and the entry is dropped.
                    duedate = aObject.get("due_date").getAsString();
                    String assignDate = aObject.get("assignDate").getAsString();
                    post.setAssignDate(assignDate);
                    Log.d("assignment_user_id", assignment_user_id);
                    if (message != null) {

                        // Each src attribute becomes an image Media numbered from 1; for activity
                        // a9 with two matches, the ids are a9_m1 and a9_m2.
                        Pattern pattern = Pattern.compile("src=\"([^\"]+)\"", Pattern.MULTILINE);
                        Matcher matcher = pattern.matcher(message);
                        int i = 0;
                        while (matcher.find()) {

                            String allGroups = matcher.group(1);
                            i++;
                            Media media = new Media();
                            media.setId(post.getId() + "_m" + i);
                            media.setName("Math Expression " + i);
                            media.setUrl(allGroups);
                            media.setMimeType("image/png");
                            media.setType("image");
                            post.getMedia().add(media);
                            media.setPost(post);
                        }
                        // Break tags become newlines before stripping. The newlines are then
                        // carried through stripHtmlAndSpecialCharacters as a %%br%% marker and
                        // restored afterwards.
                        message = message.replaceAll("<br/>", "\n")
                                .replaceAll("<br />", "\n");

                        // The word after the last space of the unstripped message; for "Read
                        // chapter 00:00:00" it is "00:00:00".
                        String  lastword = message.substring(message.lastIndexOf(" ") + 1);
                        Log.d("lastword", lastword);
                        String text = message;
                        text = Utilities.stripHtmlAndSpecialCharacters(text.replaceAll("\n", "%%br%%"));
                        text = text.replaceAll("%%br%%", "\n").trim();

                        // In that case the last space-separated word is cut from the cleaned text,
                        // so "Read chapter 00:00:00" becomes "Read chapter".
                        if (lastword.equalsIgnoreCase("00:00:00")) {
                            int index2 = text.lastIndexOf(" ");
                            text = text.substring(0, index2);
                            Log.d("insideword", text.substring(text.length() - 3));

                        }
                        // The final text is the body, a blank line, and then "Due Date: " plus the
                        // value only when due_date is non-empty.
                        StringBuilder sb = new StringBuilder();
                        sb.append(text);
                        sb.append("\n");

                        sb.append("\n");

                        if (!duedate.equalsIgnoreCase(""))
                            sb.append("Due Date: " + duedate);
                        Log.d("duedate", duedate);

                        message = sb.toString();
                    }
                }


                // Without content, the text is the related type plus " item.", so "photo" gives
                // "photo item.". Otherwise it is the title, and a title that can't be read as a
                // string gives empty text.
                if (message == null) {
                    if (aObject.has("related_object_type")) {

                        message = aObject.get("related_object_type").getAsString() + " item.";
                    } else if (aObject.has("title")) {
                        try {
                            message = "" + aObject.get("title").getAsString();

                        } catch (UnsupportedOperationException e) {
                            message = "";
                            Log.e("Exception", "while paring post " +
                                    "with Post id : " + activityId);
                        }
                    }
                }
                post.setText(message);

                // Parse Attached Objects
                if (aObject.has("attached_objects") && aObject.get("attached_objects") != JsonNull.INSTANCE) {
                    extractPostAttachedObjects(activityId, post, aObject.get("attached_objects").getAsString());
                }
                /***** EXTRACT MEDIAS *****/
                if (aoType.equals("medias")) {
                    extractPostMedias(post, aObject);
                }
                /***** EXTRACT LINKS *****/
                if (aoType.equals("links")) {
                    extractPostLinks(post, aObject);
                }
            }
            // Reached only when no required key was missing, so partly parsed entries never reach
            // the list.
            alPost.add(post);

        } catch (Exception e) {

        }
    }

    /**
     * Builds one link Media with id postId_link_id. A missing link, title or link_id throws up to
     * newExtractPostData, which drops the post.
     */
    private void extractPostLinks(Post post, JsonObject aObject) {
        String url = aObject.get("link").getAsString();
        String name = aObject.get("title").getAsString();

        Media media = new Media();
        media.setId(post.getId() + "_" + aObject.get("link_id").getAsString());
        media.setName(name);
        media.setUrl(url);
        media.setMimeType("docs"); // This a not a valid mime type.
        media.setType("link"); // Special type link for Link.
        post.getMedia().add(media);
        media.setPost(post);
    }

    /**
     * Set from the activity object's user_id when the header marks published homework or
     * classwork; otherwise it keeps its previous value.
     */
    private String assignment_user_id = "";
    private String assignment_id = "";
    /**
     * due_date of the content-bearing entry parsed most recently, read when building that post's
     * text.
     */
    private String duedate;

    /**
     * First updates assignment_user_id for homework and classwork headers. It then scans content
     * for assignments/view up to the next quote; only the last match is used.
     */
    private void setPostIfHeaderIsHomeWorkOrClassWork(Post post, JsonObject aObject) {
        if (aObject.has("header")) {
            try {
                String header = aObject.get("header").getAsString();
                if (header.equals("published homework") || header.equals(("published classword"))) {
                    if (aObject.has("user_id") && !aObject.get("user_id").isJsonNull())
                        assignment_user_id = aObject.get("user_id").getAsString();
                }
            } catch (Exception ignore) {
            }
        }
        /** Now read assignment id from content of Json **/

        if (aObject.has("content")) {
            String content = aObject.get("content").getAsString();
            Log.d("content_txt", content);
            // The lazy group captures everything after "view" up to the next quote on the line.
            Pattern pattern = Pattern.compile("assignments\\/view(.*?)\\\"");
            Matcher matcher = pattern.matcher(content);
            String reqID = "";
            while (matcher.find()) {
                reqID = matcher.group(1);
                Log.d("reqID", reqID);
            }
            // Example: content holding assignments/view/42/x" gives the group "/42/x", and the id
            // between the first and last slash is "42". With fewer than two slashes substring
            // throws, which is logged, and the post stays unflagged.
            if (reqID.length() > 0) {
                try {
                    /** First Step we have to set assignment Id **/
                    String assignment_id_new = reqID.substring(reqID.indexOf("/") + 1, reqID.lastIndexOf("/"));
                    Log.d("assignment_id_new", assignment_id_new);
                    post.setAssignmentId(assignment_id_new);
                    post.setHomeworkOrClassWork(true);
                } catch (Exception ex) {
                    Log.d("Expection", ex.getMessage());
                }
            }
        }
    }

    /**
     * Same extraction as setPostIfHeaderIsHomeWorkOrClassWork, but it returns the id. It returns
     * "" when there is no content, no match, or too few slashes.
     */
    private String parseAssignmentIdFromJson(JsonObject aObject) {
        if (aObject.has("content")) {
            String content = aObject.get("content").getAsString();
            Pattern pattern = Pattern.compile("assignments\\/view(.*?)\\\"");
            Matcher matcher = pattern.matcher(content);
            String reqID = "";
            while (matcher.find()) {
                reqID = matcher.group(1);
            }
            if (reqID.length() > 0) {
                try {
                    /** First Step we have to set assignment Id **/
                    int index1 = reqID.indexOf("/");
                    int index2 = reqID.lastIndexOf("/");
                    return reqID.substring(index1 + 1, index2);
                } catch (Exception ex) {
                    return "";
                }
            }
            return "";
        } else {
            return "";
        }
    }

    /**
     * Each attachment needs id, url and name, while mime is optional. A mime containing "image"
     * gives an image Media and anything else a link, with ids like activityId_7. Failures are
     * caught here, so Media added before a bad element stay and the post is kept.
     */
    private void extractPostAttachedObjects(String activityId, Post post, String body) {
        JsonParser parser = new JsonParser();
        try {
            attachedObjects = (JsonArray) parser.parse(body);
            if (attachedObjects != null && attachedObjects.size() > 0) {
                for (JsonElement attachedObject : attachedObjects) {
                    JsonObject object = (JsonObject) attachedObject;
                    String subId = activityId + "_" + object.get("id").getAsString();

                    String mime = null;
                    if (object.has("mime")) {
                        mime = object.get("mime").getAsString();
                    }

                    String url = object.get("url").getAsString();
                    String name = object.get("name").getAsString();
                    String mediaType = "link"; // Default to link type.
                    // If contains image in mime type then it is image.
                    if (mime != null && mime.contains("image")) {
                        mediaType = "image";
                    }

                    Media media = new Media();
                    media.setId(subId);
                    media.setUrl(url);
                    media.setName(name);
                    media.setMimeType(mime);
                    media.setType(mediaType);
                    post.getMedia().add(media);
                    media.setPost(post);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * The id is postId_url. When properties parses to a JSON object, the Media becomes a video
     * with network as its mime type and an optional thumbnail; any other properties value leaves
     * it a link.
     */
    private void extractPostMedias(Post post, JsonObject aObject) {
        String url = aObject.get("link").getAsString();
        String name = aObject.get("title").getAsString();

        Media media = new Media();
        media.setId(post.getId() + "_" + url);
        media.setName(name);
        media.setUrl(url);
        String type = "link";
        if (aObject.has("properties") && !aObject.get("properties").isJsonNull()) {
            // Set type as video
            String properties = aObject.get("properties").getAsString();
            JsonParser parser = new JsonParser();
            JsonElement tradeElement = parser.parse(properties);
            if (tradeElement.isJsonObject()) {
                JsonObject object = (JsonObject) tradeElement;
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

    /**
     * Adapter callback: stores the row index the same way the dustbin path does, then asks for
     * confirmation.
     */
    @Override
    public void onclick(String activityId, String clickedUsrId, int pos) {
        position = pos;
        openClassDialog(activityId, clickedUsrId);
    }


    /**
     * Runs the delete request on a new thread and handles results on the main thread. The progress
     * dialog is hidden on completion, on error, or when building the call throws.
     */
    private void deletePostData(String activityId, String clickedUsrId) {
        showPd(true);
        try {
            GroupsInterface service = ServiceGenerator.createService(GroupsInterface.class, UserSession.getInstance().getToken());
            service.getData(createDeleteMap(activityId, clickedUsrId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<String> attendanceResponse) {

                            if (attendanceResponse != null) {
                                Toast.makeText(getActivity(), attendanceResponse.response.message, Toast.LENGTH_LONG).show();
                                // Removes the row stored in position before the dialog opened, so
                                // position must still match that post when the response arrives.
                                alPostAll.remove(position);
                                groupPostAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } catch (IllegalStateException ex) {
            showPd(false);
            Log.d("illegalException", ex.toString());
        } catch (Exception e) {
            showPd(false);
            Log.d("OutsideException", e.toString());
        }

    }

    /**
     * A new dialog is built on each call. OK deletes and hides both icons, Cancel only hides them,
     * and a touch outside dismisses it with the icons left showing.
     */
    public void openClassDialog(final String activity_id, final String activityUser_id) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.common_dialog);

        window = dialog.getWindow();
        tvOk = dialog.findViewById(R.id.tvSend);

        tvCancel = dialog.findViewById(R.id.tvCancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePostData(activity_id, activityUser_id);
                ivDustbin.setVisibility(View.GONE);
                ivInfo.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDustbin.setVisibility(View.GONE);
                ivInfo.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The request names the activity, its poster and the active user.
     */
    public Map<String, Object> createDeleteMap(String activityId, String activityUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activityId);
        map.put("activity_user_id", activityUserId);
        map.put("user_id", getActiveUser().getId());
        return map;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open event under the name "FeedsNavFragment" each time the view is
        // created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "FeedsNavFragment");
    }

}
