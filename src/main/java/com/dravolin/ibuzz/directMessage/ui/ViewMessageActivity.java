/*
 * Shows one direct-message thread and lets the user reply, reply all, forward, delete it, or move
 * it back from the trash. onCreate reads the extras, sets up the list and click handlers, then
 * fetches the thread and, for an unread message, marks it read; the two requests run
 * independently. The thread list is filled by the fetch callback and read directly by
 * ThreadAdapter, which keeps a parallel open or folded flag for each row. Delete and move share
 * ChangeObserver, which on success sets the COMPOSE_MAIL preference flag and closes the screen.
 */
package com.dravolin.ibuzz.directMessage.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.StringResInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityViewMessageBinding;
import com.dravolin.ibuzz.databinding.RowViewMessageBinding;
import com.dravolin.ibuzz.directMessage.DirectMessageInterface;
import com.dravolin.ibuzz.directMessage.model.ComposeMailModel;
import com.dravolin.ibuzz.directMessage.model.DirectMessageMediaModel;
import com.dravolin.ibuzz.directMessage.model.MoveModel;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceError;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One direct message thread, with each message's attachments as links. Started by DirectMsgAdapter
 * (a mailbox row) and by BaseActivity for a "message" notification, with the extras "message_id",
 * "sender_id", "param_status" (an "unread" message is marked read), "userid" and "type" (the
 * folder: inbox, sent or trash). Reply, reply all and forward open ComposeMailActivity with
 * "show_data"; delete removes the message, and in the trash it can be moved back to the inbox.
 */
public class ViewMessageActivity extends StandaloneActivity {

    private static final String TAG = "ViewMessageActivity";

    private ActivityViewMessageBinding binding;
    private String messageId;
    private String senderId;
    private String status;
    private String userId;
    private String type;
    /**
     * Shared between getThread, which replaces its contents, and ThreadAdapter, which binds from
     * it by position; after any change threadLoaded must run so the adapter's open flags match its
     * size.
     */
    private final ArrayList<ViewMessageModel> thread = new ArrayList<>();
    private ThreadAdapter threadAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ViewMessageScreen");

        messageId = getIntent().getStringExtra(ConstantsFile.MESSAGE_ID);
        senderId = getIntent().getStringExtra(ConstantsFile.SENDER_ID);
        status = getIntent().getStringExtra("param_status");
        userId = getIntent().getStringExtra("userid");
        type = getIntent().getStringExtra("type");
        // A missing type is treated as the inbox, which picks the title text, hides the move
        // button and is sent as the folder on delete and compose.
        if (type == null) {
            type = DirectMessageFragment.INBOX;
        }

        binding.tvType.setText(folderName(type));
        // The move-to-inbox button only makes sense for a trashed message, so it is shown for
        // TRASH alone.
        binding.ivMsg.setVisibility(DirectMessageFragment.TRASH.equals(type) ? View.VISIBLE : View.GONE);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        threadAdapter = new ThreadAdapter();
        binding.rvData.setAdapter(threadAdapter);
        setListeners();

        getThread();
        if ("unread".equalsIgnoreCase(status)) {
            markRead();
        }
    }

    /**
     * Anything that is not SENT, TRASH or DRAFT, including an unknown folder string, falls back to
     * the inbox title.
     */
    private String folderName(String type) {
        if (DirectMessageFragment.SENT.equals(type)) {
            return getString(R.string.dm_sent);
        } else if (DirectMessageFragment.TRASH.equals(type)) {
            return getString(R.string.dm_trash);
        } else if (DirectMessageFragment.DRAFT.equals(type)) {
            return getString(R.string.dm_drafts);
        }
        return getString(R.string.dm_inbox);
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvreply.setOnClickListener(new ComposeClick(ConstantsFile.REPLY));
        // The send icon and the reply text both open the composer in plain reply mode.
        binding.ivSend.setOnClickListener(new ComposeClick(ConstantsFile.REPLY));
        binding.tvReplyAll.setOnClickListener(new ComposeClick(ConstantsFile.REPLY_ALL));
        binding.tvForward.setOnClickListener(new ComposeClick(ConstantsFile.FORWARD));
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage();
            }
        });
        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToInbox();
            }
        });
    }

    /**
     * Opens the compose screen on this message in one of the modes ConstantsFile.REPLY,
     * REPLY_ALL or FORWARD.
     */
    private class ComposeClick implements View.OnClickListener {
        private final String mode;

        ComposeClick(String mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ViewMessageActivity.this, ComposeMailActivity.class);
            intent.putExtra(ConstantsFile.SHOW_DATA, mode);
            intent.putExtra(ConstantsFile.MESSAGE_ID, messageId);
            intent.putExtra(ConstantsFile.SENDER_ID, senderId);
            intent.putExtra("userid", userId);
            // The folder goes under the key "msgType" here, not "type" as this screen received it.
            intent.putExtra("msgType", type);
            startActivity(intent);
        }
    }

    /**
     * GET view-message-v2/{sender_id}/{message_id}: the thread, oldest first. The subject shown is
     * the last message's.
     */
    private void getThread() {
        showPd(true);
        ServiceGenerator.createService(DirectMessageInterface.class, UserSession.getInstance().getToken())
                .viewMsg(senderId, messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<ViewMessageModel>>>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Message fetch error: " + e.getMessage(), e);
                        showPd(false);
                        showError(e);
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<ViewMessageModel>> response) {
                        showPd(false);
                        // Status is compared as the text "200"; a null body or a null inner
                        // response counts as a failure and shows the server's message or the
                        // fallback text.
                        if (response == null || !"200".equals(response.status) || response.response == null) {
                            Alert.show(context, getString(R.string.error), replyMessage(response));
                            return;
                        }
                        thread.clear();
                        if (response.getData() != null) {
                            // A null data list leaves the thread empty rather than failing, so the
                            // adapter shows no rows.
                            thread.addAll(response.getData());
                        }
                        if (!thread.isEmpty()) {
                            binding.tvSubject.setText(thread.get(thread.size() - 1).getSubject());
                        }
                        threadAdapter.threadLoaded();
                        // Math.max keeps the position at 0 for an empty thread, where size minus
                        // one would be -1; with 4 messages it scrolls to index 3, the newest.
                        binding.rvData.scrollToPosition(Math.max(thread.size() - 1, 0));
                    }
                });
    }

    /**
     * POST read-message/ (form: message_id, user_id, sender_id), as the older message screen does.
     * The mailbox is reloaded on return so the row loses its bold.
     */
    private void markRead() {
        HashMap<String, String> params = new HashMap<>();
        // Missing extras are sent as empty strings so the form map never holds a null value.
        params.put("message_id", messageId != null ? messageId : "");
        params.put("user_id", userId != null ? userId : "");
        params.put("sender_id", senderId != null ? senderId : "");
        new ReadService().markRead(this, params, new StringResInterface() {
            @Override
            public void response(String response) {
                // Only a non-null reply sets the reload flag; a failed request leaves the mailbox
                // as it was.
                if (response != null) {
                    LocalPreferenceManager.getInstance().setPreference(ConstantsFile.COMPOSE_MAIL, true);
                }
            }
        });
    }

    /**
     * POST delete-messages for this message, then back to the mailbox, which reloads.
     */
    private void deleteMessage() {
        Map<String, Object> params = new HashMap<>();
        // The single id goes in as the value of "message_ids", and the folder tells the server
        // which box it is removed from.
        params.put("message_ids", messageId);
        params.put("type", type);
        showPd(true);
        ServiceGenerator.createService(DirectMessageInterface.class, UserSession.getInstance().getToken())
                .deleteMessage(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver(getString(R.string.dm_deleted)));
    }

    /**
     * POST move-to-inbox for this message (trash only), then back to the mailbox, which reloads.
     */
    private void moveToInbox() {
        ArrayList<String> ids = new ArrayList<>();
        // MoveModel takes a list, so this one id is wrapped in a list of size one.
        ids.add(messageId);
        showPd(true);
        ServiceGenerator.createService(DirectMessageInterface.class, UserSession.getInstance().getToken())
                .move(new MoveModel(ids))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver(getString(R.string.dm_moved)));
    }

    /**
     * Result handler for delete and move. On a "200" status it toasts the server's message, or
     * doneText when that is null or empty, sets the reload flag and finishes; any other reply
     * keeps the screen open behind an error alert. onCompleted is empty because onNext and onError
     * already hide the progress.
     */
    private class ChangeObserver implements Observer<APIResponse<String>> {
        private final String doneText;

        ChangeObserver(String doneText) {
            this.doneText = doneText;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "Message change error: " + e.getMessage(), e);
            showPd(false);
            showError(e);
        }

        @Override
        public void onNext(APIResponse<String> response) {
            showPd(false);
            if (response != null && "200".equals(response.status)) {
                String message = response.response != null ? response.response.message : null;
                Toast.makeText(context, TextUtils.isEmpty(message) ? doneText : message, Toast.LENGTH_SHORT).show();
                LocalPreferenceManager.getInstance().setPreference(ConstantsFile.COMPOSE_MAIL, true);
                finish();
            } else {
                Alert.show(context, getString(R.string.error), replyMessage(response));
            }
        }
    }

    private String replyMessage(APIResponse<?> response) {
        // Null response, null inner response and an empty message all fall back to the generic
        // dm_failed text.
        String message = response != null && response.response != null ? response.response.message : null;
        return TextUtils.isEmpty(message) ? getString(R.string.dm_failed) : message;
    }

    private void showError(Throwable e) {
        // The request can finish after the user has left, so no alert is raised on a screen that
        // is already closing.
        if (isFinishing()) {
            return;
        }
        // Only an HttpException carries a server reply to read the message from; any other
        // throwable is reported as a network problem.
        String message = e instanceof HttpException
                ? ServiceError.getError((HttpException) e).getMessage()
                : getString(R.string.check_network);
        Alert.show(context, getString(R.string.error), message);
    }

    /**
     * "yyyy-MM-dd hh:mm:ss" to "05 Apr 2023 2:30 PM"; the text as given when it can't be read.
     */
    private static String displayTime(String sendTime) {
        if (sendTime == null) {
            return "";
        }
        try {
            // Parsing uses 24-hour HH and output uses 12-hour h with AM or PM, so "2023-11-09
            // 09:05:00" becomes "09 Nov 2023 9:05 AM" and "2023-11-09 21:05:00" becomes "09 Nov
            // 2023 9:05 PM"; unreadable text throws ParseException and is shown unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(sendTime);
            return new SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return sendTime;
        }
    }

    /**
     * The body as HTML, followed by the attachments as links.
     */
    private String bodyHtml(ViewMessageModel message) {
        StringBuilder html = new StringBuilder("<html><body>");
        // The body is inserted as markup as received, while each attachment's url and name are
        // passed through htmlEncode so quotes and angle brackets in them cannot break the
        // surrounding link tag.
        html.append(message.getBody() != null ? message.getBody() : "");
        if (message.hasAttachments()) {
            html.append("<p><b>").append(getString(R.string.attachments)).append("</b></p><ul>");
            for (DirectMessageMediaModel media : message.getMedia()) {
                html.append("<li><a href=\"").append(TextUtils.htmlEncode(media.getUrl() != null ? media.getUrl() : ""))
                        .append("\">").append(TextUtils.htmlEncode(media.getName() != null ? media.getName() : ""))
                        .append("</a></li>");
            }
            html.append("</ul>");
        }
        html.append("</body></html>");
        return html.toString();
    }

    /**
     * Joins recipient names with ", "; an empty recipient list gives an empty string, which hides
     * the "to" line in the row.
     */
    private static String names(ArrayList<ComposeMailModel> recipients) {
        ArrayList<String> names = new ArrayList<>();
        for (ComposeMailModel recipient : recipients) {
            names.add(recipient.getName());
        }
        return TextUtils.join(", ", names);
    }

    /**
     * The thread's rows on row_view_message. The last message starts open; a tap on a row folds
     * or opens its body. Attachment links open outside the app.
     */
    private class ThreadAdapter extends RecyclerView.Adapter<ThreadAdapter.Holder> {
        /**
         * One flag per thread position, true when that row shows its full body; it is indexed by
         * the same position as thread.
         */
        private final ArrayList<Boolean> open = new ArrayList<>();

        /**
         * Called when the thread has been (re)loaded: only the last message starts open.
         */
        void threadLoaded() {
            open.clear();
            for (int i = 0; i < thread.size(); i++) {
                // Only the newest message starts open: for 3 messages the flags become false,
                // false, true; an empty thread leaves the list empty.
                open.add(i == thread.size() - 1);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowViewMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            ViewMessageModel message = thread.get(position);
            RowViewMessageBinding row = holder.row;
            row.tvSenderName.setText(message.getSenderUsername());
            row.tvTime.setText(displayTime(message.getSendTime()));
            String to = names(message.getTo());
            row.tvToId.setVisibility(to.isEmpty() ? View.GONE : View.VISIBLE);
            // The text is set even when the row is hidden, so a recycled row never keeps another
            // message's recipients.
            row.tvToId.setText(getString(R.string.dm_to_names, to));
            String body = message.getBody() != null ? message.getBody() : "";
            // Html.fromHtml strips the tags so the folded row can show a plain-text preview of the
            // body.
            row.tvMailBody.setText(Html.fromHtml(body).toString().trim());

            boolean isOpen = open.get(position);
            // Folded rows show the plain preview and hide the WebView; open rows do the reverse,
            // and the arrow turns 90 degrees to mark them open.
            row.tvMailBody.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            row.body.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            row.ivDown.setRotation(isOpen ? 90 : 0);
            if (isOpen) {
                row.body.setBackgroundColor(Color.TRANSPARENT);
                // The WebView is only loaded for open rows, so folded rows never render HTML; with
                // a null base URL the page has no origin to resolve relative links against.
                row.body.loadDataWithBaseURL(null, bodyHtml(message), "text/html", "UTF-8", null);
            }
            row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because the row may have moved since; NO_POSITION means it is being removed
                    // or laid out, so the click is ignored.
                    int at = holder.getAdapterPosition();
                    if (at != RecyclerView.NO_POSITION) {
                        // Flipping the flag and rebinding just this row lets onBindViewHolder
                        // switch between preview and full body.
                        open.set(at, !open.get(at));
                        notifyItemChanged(at);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return thread.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final RowViewMessageBinding row;

            Holder(RowViewMessageBinding row) {
                super(row.getRoot());
                this.row = row;
                // The client is set once per holder, in its constructor, so every link tap in a
                // body, attachments included, is handed to an ACTION_VIEW intent; returning true
                // stops the WebView from loading the page itself.
                row.body.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                });
            }
        }
    }

    /**
     * The read-mark call on the older Volley endpoint, with the session headers.
     */
    private static class ReadService extends BaseWebservice {
        void markRead(android.content.Context context, HashMap<String, String> params, StringResInterface response) {
            // Sends the params as form data to Urls.GET_MESSAGE and hands the raw reply string to
            // the callback.
            formDataStringReq(context, Urls.GET_MESSAGE, params, response);
        }
    }
}
