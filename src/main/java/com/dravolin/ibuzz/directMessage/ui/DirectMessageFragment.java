/*
 * Shows one mailbox folder page by page, lets the user tick messages, and sends delete or move
 * requests for the ticked ones. loadFolder is the single reset point: it builds a fresh adapter,
 * clears the paging state and requests page 1. Every later page is requested by the scroll
 * listener through fetchPage. Reply callbacks check requestSerial and isAdded before touching
 * state, so replies for a replaced folder are ignored. The ticked messages live in
 * DirectMessageSingleton, which the adapter fills and this fragment reads to size the selection
 * bar and build the id list; a successful delete or move ends in loadFolder again, so the list is
 * refetched after each change.
 */
package com.dravolin.ibuzz.directMessage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.DirectMsgAdapter;
import com.dravolin.ibuzz.MessageNewModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.directMessage.DirectMessageInterface;
import com.dravolin.ibuzz.directMessage.model.MoveModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.gson.DateGSONParserAdapter;
import com.dravolin.ibuzz.services.ServiceError;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The direct message drawer section (NavigationFragmentType Messages and DirectMsg, made by
 * NavigationFragment.getFragmentInstance). It pages through one mailbox folder (inbox, sent,
 * drafts or trash) with DirectMsgAdapter; ticked messages can be deleted, and in the trash moved
 * back to the inbox. A row opens ViewMessageActivity, a draft ComposeMailActivity (both started by
 * the adapter); the compose bar opens ComposeMailActivity for a new mail. The folder is reloaded
 * on return when the "compose_mail" preference says the mailbox changed.
 */
public class DirectMessageFragment extends NavigationFragment implements DirectMsgAdapter.OnCheckboxClick {

    private static final String TAG = "DirectMessageFragment";

    /**
     * Folder names as the server and DirectMsgAdapter.type() know them.
     */
    public static final String INBOX = "inbox";
    public static final String SENT = "sent";
    public static final String DRAFT = "draft";
    public static final String TRASH = "trash";

    /**
     * Pages are numbered from 1, and page 1 is the only page that uses the progress dialog instead
     * of the list footer.
     */
    private static final int PAGE_START = 1;

    private View view;
    private RecyclerView rvInbox;
    private LinearLayoutManager layoutManager;
    private TextView tvNoMessages;
    private LinearLayout llSelection;
    private TextView tvSelectedCount;
    private TextView tvMoveToInbox;
    private TextView tvInbox;
    private TextView tvSent;
    private TextView tvDrafts;
    private TextView tvTrash;

    private DirectMsgAdapter adapter;
    /**
     * Starts as INBOX, so the first onCreateView opens the inbox; onResume and ChangeObserver
     * reload whatever folder is stored here.
     */
    private String msgType = INBOX;
    private int currentPage = PAGE_START;
    /**
     * Stays 0 until the first page arrives, so the scroll check currentPage >= totalPages blocks
     * paging until the server has reported a page count.
     */
    private int totalPages;
    /**
     * Set when a page request starts and cleared only by the reply that is still current, so one
     * scroll burst cannot queue the same page twice.
     */
    private boolean isLoading;
    /**
     * Counts list requests, so a reply for a folder or load that has been replaced is dropped.
     */
    private int requestSerial;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the list request and the toasts, which run in callbacks after the view is
        // built.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.nav_fragment_direct_msg, container, false);
        initViews();
        // Loads the folder as soon as the views exist, so returning to this fragment from the back
        // stack refetches the current folder.
        loadFolder(msgType);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "DirectMessageScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by the adapter before a draft opens, by the compose bar, and by the message and
        // compose screens once they changed the mailbox.
        if (LocalPreferenceManager.getInstance().getBooleanPreference(ConstantsFile.COMPOSE_MAIL)) {
            // The flag is cleared before the reload, so the reload happens once per change and not
            // on every resume.
            LocalPreferenceManager.getInstance().setPreference(ConstantsFile.COMPOSE_MAIL, false);
            loadFolder(msgType);
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.DirectMsg;
    }

    private void initViews() {
        rvInbox = view.findViewById(R.id.rvInbox);
        tvNoMessages = view.findViewById(R.id.tvNoMessages);
        llSelection = view.findViewById(R.id.llSelection);
        tvSelectedCount = view.findViewById(R.id.tvSelectedCount);
        tvMoveToInbox = view.findViewById(R.id.tvMoveToInbox);
        tvInbox = view.findViewById(R.id.tvInbox);
        tvSent = view.findViewById(R.id.tvSent);
        tvDrafts = view.findViewById(R.id.tvDrafts);
        tvTrash = view.findViewById(R.id.tvTrash);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvInbox.setLayoutManager(layoutManager);
        rvInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging only happens on a downward scroll, with no request in flight and pages
                // left. For example, with totalPages 3 and currentPage 2 the next page is 3; once
                // currentPage reaches 3 the check stops further requests.
                if (dy <= 0 || isLoading || currentPage >= totalPages || adapter == null) {
                    return;
                }
                // The next page is requested only when the last item, not just a near-last one,
                // has become visible.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    isLoading = true;
                    // The page counter is raised before the request is posted, so the posted
                    // runnable reads the page it was meant for.
                    currentPage++;
                    // The footer is inserted outside the scroll callback, where RecyclerView
                    // refuses adapter changes.
                    rvInbox.post(new Runnable() {
                        @Override
                        public void run() {
                            fetchPage(currentPage);
                        }
                    });
                }
            }
        });

        tvInbox.setOnClickListener(new FolderClick(INBOX));
        tvSent.setOnClickListener(new FolderClick(SENT));
        tvDrafts.setOnClickListener(new FolderClick(DRAFT));
        tvTrash.setOnClickListener(new FolderClick(TRASH));

        view.findViewById(R.id.tvDeleteSelected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
        tvMoveToInbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveSelectedToInbox();
            }
        });
        view.findViewById(R.id.tvCompose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before the compose screen opens, so onResume reloads the
                // folder on return whether or not a mail was sent.
                LocalPreferenceManager.getInstance().setPreference(ConstantsFile.COMPOSE_MAIL, true);
                startActivity(new Intent(getActivity(), ComposeMailActivity.class));
            }
        });
    }

    /**
     * One listener per folder label; each captures its folder name and switches the list to it.
     */
    private class FolderClick implements View.OnClickListener {
        private final String type;

        FolderClick(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            loadFolder(type);
        }
    }

    /**
     * Shows the first page of a folder in a new adapter, dropping the selection.
     */
    private void loadFolder(String type) {
        msgType = type;
        // Exactly one folder label is bold, the one matching the type just stored.
        tvInbox.setTypeface(null, INBOX.equals(type) ? Typeface.BOLD : Typeface.NORMAL);
        tvSent.setTypeface(null, SENT.equals(type) ? Typeface.BOLD : Typeface.NORMAL);
        tvDrafts.setTypeface(null, DRAFT.equals(type) ? Typeface.BOLD : Typeface.NORMAL);
        tvTrash.setTypeface(null, TRASH.equals(type) ? Typeface.BOLD : Typeface.NORMAL);

        // Clears the singleton's pending list before the new adapter binds, so ticks from the
        // previous folder do not carry over.
        DirectMessageSingleton.getInstance().setPendingLeaveData(new ArrayList<MessageNewModel>());
        // Read on every bind: "0" keeps the tick boxes.
        DirectMsgAdapter.specificKey = "0";
        // A new adapter per folder means rows from the old folder and its footer state are never
        // mixed with the new folder.
        adapter = new DirectMsgAdapter(getActivity(), this);
        adapter.type(type);
        rvInbox.setAdapter(adapter);
        tvNoMessages.setVisibility(View.GONE);
        updateSelectionBar();

        currentPage = PAGE_START;
        totalPages = 0;
        // isLoading is set here as well as in the scroll listener, so scrolling during the first
        // request cannot start page 2.
        isLoading = true;
        fetchPage(PAGE_START);
    }

    /**
     * GET get-messages-v2/{folder}/{page}. The first page shows the progress dialog, later pages
     * the adapter's loading footer.
     */
    private void fetchPage(final int page) {
        // Each request takes a new serial. A later loadFolder or page request makes the earlier
        // serial stale, and its reply is then dropped after cleanup.
        final int serial = ++requestSerial;
        // The adapter is captured so the footer is removed from the same adapter it was added to,
        // even if loadFolder has since replaced it.
        final DirectMsgAdapter pageAdapter = adapter;
        if (page == PAGE_START) {
            showPd(true);
        } else {
            pageAdapter.addLoadingFooter();
        }
        new MailboxService().getMessages(context, msgType, page, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel baseModel, String response) {
                // The dialog and footer are cleaned up before the staleness check, so a dropped
                // reply still removes its own loading indicator.
                if (page == PAGE_START) {
                    showPd(false);
                } else {
                    pageAdapter.removeLoadingFooter();
                }
                if (serial != requestSerial || !isAdded()) {
                    return;
                }
                // Cleared before the error checks, so after a failed page the next scroll may try
                // again.
                isLoading = false;
                MailboxPage mailboxPage = (MailboxPage) baseModel;
                // A null page means the parser hit malformed JSON, or the request failed before
                // parsing; both cases are shown as a network problem.
                if (mailboxPage == null) {
                    Alert.show(getActivity(), getString(R.string.error), getString(R.string.check_network));
                    return;
                }
                // The status is compared as a string, so only a literal "200" counts as success.
                if (!"200".equals(mailboxPage.status)) {
                    Alert.show(getActivity(), getString(R.string.error),
                            TextUtils.isEmpty(mailboxPage.message) ? getString(R.string.dm_failed) : mailboxPage.message);
                    return;
                }
                totalPages = mailboxPage.totalPages;
                // The page is appended to the current adapter, which after the serial check is the
                // one this request was made for.
                adapter.addAll(mailboxPage.messages);
                // The empty-folder text depends on the total rows after appending, so it shows
                // only when the first page is empty.
                tvNoMessages.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Called by the adapter before it updates the selection in DirectMessageSingleton, so the bar
     * is refreshed after the callback has finished.
     */
    @Override
    public void onCbClick(boolean b) {
        rvInbox.post(new Runnable() {
            @Override
            public void run() {
                updateSelectionBar();
            }
        });
    }

    private void updateSelectionBar() {
        // Needed because onCbClick posts this call, and the fragment may have been detached by the
        // time it runs.
        if (!isAdded()) {
            return;
        }
        // The count comes from the singleton rather than the adapter, because the adapter records
        // ticks there.
        int count = DirectMessageSingleton.getInstance().getData().size();
        llSelection.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvSelectedCount.setText(getString(R.string.dm_selected, count));
        // Moving back to the inbox only applies to trashed messages, so the action shows only in
        // the trash folder.
        tvMoveToInbox.setVisibility(TRASH.equals(msgType) ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes duplicate ids while keeping the tick order; for example, ticks of ids 7, 9, 7 give
     * [7, 9].
     */
    private ArrayList<String> selectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (MessageNewModel message : DirectMessageSingleton.getInstance().getData()) {
            if (!ids.contains(message.getId())) {
                ids.add(message.getId());
            }
        }
        return ids;
    }

    /**
     * POST delete-messages (form: message_ids comma-separated, type = the folder), then reloads.
     */
    private void deleteSelected() {
        ArrayList<String> ids = selectedIds();
        // With nothing ticked, no request is sent and no dialog is shown.
        if (ids.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The ids are sent as one comma-joined field, for example "7,9".
        params.put("message_ids", TextUtils.join(",", ids));
        // The folder is sent with the ids, so the server knows which folder the delete applies to.
        params.put("type", msgType);
        showPd(true);
        // The request runs on a new thread, and the reply is observed on the main thread, where
        // ChangeObserver touches views.
        ServiceGenerator.createService(DirectMessageInterface.class, UserSession.getInstance().getToken())
                .deleteMessage(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver(getString(R.string.dm_deleted)));
    }

    /**
     * POST move-to-inbox with the ticked ids, then reloads.
     */
    private void moveSelectedToInbox() {
        ArrayList<String> ids = selectedIds();
        if (ids.isEmpty()) {
            return;
        }
        showPd(true);
        ServiceGenerator.createService(DirectMessageInterface.class, UserSession.getInstance().getToken())
                .move(new MoveModel(ids))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver(getString(R.string.dm_moved)));
    }

    /**
     * Reply of a delete or move: toasts the server's message (or the given text) and reloads the
     * folder; errors are shown in an alert.
     */
    private class ChangeObserver implements Observer<APIResponse<String>> {
        /**
         * Shown when the server reports success but sends no message of its own.
         */
        private final String doneText;

        ChangeObserver(String doneText) {
            this.doneText = doneText;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "Mailbox change failed: " + e.getMessage(), e);
            // The dialog is closed before the isAdded check, so a detached fragment does not leave
            // it open.
            showPd(false);
            if (isAdded()) {
                Alert.show(getActivity(), getString(R.string.error), errorText(e));
            }
        }

        @Override
        public void onNext(APIResponse<String> response) {
            showPd(false);
            if (!isAdded()) {
                return;
            }
            // Success needs both a non-null reply and the string status "200"; anything else falls
            // through to the error alert.
            if (response != null && "200".equals(response.status)) {
                String message = response.response != null ? response.response.message : null;
                Toast.makeText(context, TextUtils.isEmpty(message) ? doneText : message, Toast.LENGTH_SHORT).show();
                // Reloading the same folder rebuilds the adapter and clears the ticks, so the
                // changed messages disappear from the list.
                loadFolder(msgType);
            } else {
                // The null checks are repeated because the failure branch is also reached when the
                // reply itself is null.
                String message = response != null && response.response != null ? response.response.message : null;
                Alert.show(getActivity(), getString(R.string.error),
                        TextUtils.isEmpty(message) ? getString(R.string.dm_failed) : message);
            }
        }
    }

    /**
     * An HTTP error status is turned into ServiceError's message; any other failure, such as a
     * dropped connection, gets the generic network text.
     */
    private String errorText(Throwable e) {
        if (e instanceof HttpException) {
            return ServiceError.getError((HttpException) e).getMessage();
        }
        return getString(R.string.check_network);
    }

    /**
     * One page of get-messages-v2: the envelope's status and message, the messages and the page
     * count of the folder.
     */
    private static class MailboxPage extends BaseModel {
        /**
         * Null when the reply has no "status", which fetchPage then treats as a failure.
         */
        String status;
        String message;
        /**
         * Starts empty, so a page with no messages key appends nothing instead of passing null to
         * the adapter.
         */
        ArrayList<MessageNewModel> messages = new ArrayList<>();
        /**
         * Stays 0 when "total_pages" is missing, which stops paging after page 1.
         */
        int totalPages;
    }

    /**
     * Reads {"status", "response": {"message", "data": {"messages": [...], "total_pages"}}}. The
     * messages' updated_timestamp ("yyyy-MM-dd HH:mm:ss") is read as the app reads server dates.
     */
    private static class MailboxParser extends BaseParser {
        @Override
        protected BaseModel parseResponse(JSONObject jsonObject) {
            try {
                // The org.json object is re-serialized and parsed again as a Gson tree, so Gson
                // can map the messages array to MessageNewModel.
                JsonObject reply = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();
                MailboxPage page = new MailboxPage();
                page.status = reply.has("status") ? reply.get("status").getAsString() : null;
                // A missing or non-object "response" becomes an empty object, so the lookups below
                // find nothing instead of throwing.
                JsonObject packet = reply.has("response") && reply.get("response").isJsonObject()
                        ? reply.getAsJsonObject("response") : new JsonObject();
                if (packet.has("message") && !packet.get("message").isJsonNull()) {
                    page.message = packet.get("message").getAsString();
                }
                JsonElement data = packet.get("data");
                if (data != null && data.isJsonObject()) {
                    JsonObject dataObject = data.getAsJsonObject();
                    // A Gson with the app's date adapter is built for each page, so
                    // MessageNewModel's Date fields are read the same way as elsewhere.
                    Gson messageGson = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new DateGSONParserAdapter())
                            .create();
                    if (dataObject.has("messages")) {
                        ArrayList<MessageNewModel> messages = messageGson.fromJson(dataObject.get("messages"),
                                new TypeToken<ArrayList<MessageNewModel>>() {
                                }.getType());
                        // Gson returns null for a JSON null array; in that case the empty default
                        // list is kept.
                        if (messages != null) {
                            page.messages = messages;
                        }
                    }
                    if (dataObject.has("total_pages")) {
                        page.totalPages = dataObject.get("total_pages").getAsInt();
                    }
                }
                return page;
            } catch (Exception e) {
                // Any parsing failure returns null instead of a partial page, and fetchPage treats
                // null as a network error.
                Log.e(TAG, "Unreadable mailbox page", e);
                return null;
            }
        }
    }

    /**
     * The list call: Urls.GET_DIRECT_MESSAGE_LIST + "{folder}/{page}" with the session headers.
     */
    private static class MailboxService extends BaseWebservice {
        void getMessages(Context context, String type, int page, VolleyResponseInterface response) {
            // For example, the trash folder's page 2 requests Urls.GET_DIRECT_MESSAGE_LIST
            // followed by "trash/2", and the reply goes through MailboxParser before reaching the
            // callback.
            jsonGetHeaderReq(context, Urls.GET_DIRECT_MESSAGE_LIST + type + "/" + page,
                    new MailboxParser(), getLoginTokenHeader(), response);
        }
    }
}
