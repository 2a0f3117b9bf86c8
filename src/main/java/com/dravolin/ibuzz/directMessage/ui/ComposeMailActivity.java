/*
 * Builds and sends one direct message, either a new mail, a draft, a reply, a reply-all or a
 * forward, all from one form. onCreate reads the extras into mode, isDraft, messageId and
 * senderId, sets up the three chip lists, and then loads the compose configuration and, where
 * needed, the message being answered or edited. Typing into a recipient field runs a suggestion
 * search, and tapping a match adds a chip through click. The send action checks the form for the
 * mode and passes the matching call to submit. Pressing back with unsent content opens a dialog
 * that can lead to saveDraft, which also goes through submit.
 */
package com.dravolin.ibuzz.directMessage.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityComposeMailBinding;
import com.dravolin.ibuzz.databinding.MailDialogLayoutBinding;
import com.dravolin.ibuzz.directMessage.DirectMessageInterface;
import com.dravolin.ibuzz.directMessage.adapter.ComposeMailAdapter;
import com.dravolin.ibuzz.directMessage.adapter.GroupsListAdapter;
import com.dravolin.ibuzz.directMessage.adapter.MailThreadAdapter;
import com.dravolin.ibuzz.directMessage.adapter.SuggestionListAdapter;
import com.dravolin.ibuzz.directMessage.model.ComposeMailJsonModel;
import com.dravolin.ibuzz.directMessage.model.ComposeMailModel;
import com.dravolin.ibuzz.directMessage.model.ConfigurationModel;
import com.dravolin.ibuzz.directMessage.model.ForwardModel;
import com.dravolin.ibuzz.directMessage.model.MailSendModel;
import com.dravolin.ibuzz.directMessage.model.QueryGroupModel;
import com.dravolin.ibuzz.directMessage.model.ReplyModel;
import com.dravolin.ibuzz.directMessage.model.SuggestionListModel;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceError;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Writes a direct message. Started with no extras for a new mail (the mailbox's compose bar); by
 * ViewMessageActivity with "show_data" = ConstantsFile.REPLY, REPLY_ALL or FORWARD plus
 * "message_id" and "sender_id" (the thread is shown under the body); and by DirectMsgAdapter for a
 * draft, with "msgType" = "draft", "message_id" and "sender_id" (the draft refills the form and is
 * sent or saved in its place; the "show_data" the adapter adds does not apply to a draft).
 * Recipients are picked from the suggestion list as they are typed into To, Cc or Bcc; the compose
 * configuration says whether Cc and Bcc are allowed and which query groups can be written to.
 * Send is in the action bar; leaving with an unsent new mail offers to save it as a draft.
 */
public class ComposeMailActivity extends StandaloneActivity
        implements SuggestionListAdapter.OnClick, GroupsListAdapter.OnGroupClick {

    private static final String TAG = "ComposeMailActivity";

    /**
     * Which field asked for suggestions; handed back by SuggestionListAdapter.
     */
    private static final int FIELD_TO = 1;
    /**
     * The else branch of click treats any value other than FIELD_CC and FIELD_BCC as To, so
     * FIELD_TO never needs a test of its own.
     */
    private static final int FIELD_CC = 2;
    private static final int FIELD_BCC = 3;

    private ActivityComposeMailBinding binding;
    /**
     * ConstantsFile.REPLY, REPLY_ALL or FORWARD; null for a new mail or a draft.
     */
    private String mode;
    /**
     * True when "msgType" is "draft". In that case messageId is both the draft that is fetched and
     * the draft_id that is sent, so sending or saving replaces that same draft.
     */
    private boolean isDraft;
    private String messageId;
    /**
     * Only used, together with messageId, to build the view-message-v2 path.
     */
    private String senderId;

    /**
     * The chips of each field. The adapters show these same lists, so every change is followed by
     * notifyDataSetChanged, and ids() turns them into the id lists that are sent.
     */
    private final ArrayList<ComposeMailModel> toList = new ArrayList<>();
    private final ArrayList<ComposeMailModel> ccList = new ArrayList<>();
    private final ArrayList<ComposeMailModel> bccList = new ArrayList<>();
    private ComposeMailAdapter toAdapter;
    private ComposeMailAdapter ccAdapter;
    private ComposeMailAdapter bccAdapter;

    /**
     * Filled in place by getMessage. MailThreadAdapter holds this list, so it is cleared and
     * refilled rather than replaced.
     */
    private final ArrayList<ViewMessageModel> thread = new ArrayList<>();
    /**
     * Null until get-compose-message-configuration answers with status 200. While it is null the
     * groups dialog does not open and the Cc/Bcc toggle changes nothing.
     */
    private ConfigurationModel configuration;
    /**
     * When set, its id goes out as query_group_id, and for a new mail or draft it counts as a
     * recipient.
     */
    private QueryGroupModel selectedGroup;
    /**
     * Only the latest dialog is kept, so that groupClick can close it after a pick.
     */
    private Dialog groupsDialog;
    /**
     * The pending suggestion search. It is cancelled by the next keystroke and in onDestroy.
     */
    private Subscription suggestionCall;
    /**
     * Set after a successful send or save. onBackPressed then skips the discard/save prompt.
     */
    private boolean sent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComposeMailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ComposeMailScreen");

        // Any of these extras can be absent and read as null. For a new mail all three stay null.
        mode = getIntent().getStringExtra(ConstantsFile.SHOW_DATA);
        messageId = getIntent().getStringExtra(ConstantsFile.MESSAGE_ID);
        senderId = getIntent().getStringExtra(ConstantsFile.SENDER_ID);
        // Calling equalsIgnoreCase on the constant tolerates a null extra.
        isDraft = DirectMessageFragment.DRAFT.equalsIgnoreCase(getIntent().getStringExtra("msgType"));
        if (isDraft) {
            // Clearing mode makes isReply and isForward false. A draft therefore keeps its To row,
            // loads the configuration and is sent through compose-message.
            mode = null;
        }
        // Runs after mode is settled, so a draft gets the compose title.
        setTitle(screenTitle());

        toAdapter = new ComposeMailAdapter(toList, this, false);
        ccAdapter = new ComposeMailAdapter(ccList, this, false);
        bccAdapter = new ComposeMailAdapter(bccList, this, false);
        binding.grid.setAdapter(toAdapter);
        binding.gridCc.setAdapter(ccAdapter);
        binding.gridBcc.setAdapter(bccAdapter);

        binding.rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMailThread.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The thread sits under the body and scrolls with the page instead of on its own.
        binding.rvMailThread.setNestedScrollingEnabled(false);
        binding.rvMailThread.setAdapter(new MailThreadAdapter(this, thread));

        if (isReply()) {
            // The server sends a reply to the people of the message answered.
            binding.etTo.setVisibility(View.GONE);
            binding.grid.setVisibility(View.GONE);
        } else {
            // A reply never loads the configuration, so for a reply ivDot and the groups dialog do
            // nothing.
            getConfiguration();
        }
        setListeners();

        // A new mail has nothing to fetch. The message id only matters for a draft or for a reply
        // or forward.
        if (messageId != null && (isDraft || mode != null)) {
            getMessage();
        }
    }

    private boolean isReply() {
        return ConstantsFile.REPLY.equals(mode) || ConstantsFile.REPLY_ALL.equals(mode);
    }

    private boolean isForward() {
        return ConstantsFile.FORWARD.equals(mode);
    }

    private String screenTitle() {
        if (ConstantsFile.REPLY.equals(mode)) {
            return getString(R.string.reply);
        } else if (ConstantsFile.REPLY_ALL.equals(mode)) {
            return getString(R.string.dm_reply_all);
        } else if (isForward()) {
            return getString(R.string.dm_forward);
        }
        return getString(R.string.dm_compose);
    }

    private void setListeners() {
        binding.etTo.addTextChangedListener(new SearchWatcher(FIELD_TO));
        binding.etCc.addTextChangedListener(new SearchWatcher(FIELD_CC));
        binding.etBcc.addTextChangedListener(new SearchWatcher(FIELD_BCC));

        // One listener serves both the group field and its arrow.
        View.OnClickListener openGroups = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGroupsDialog();
            }
        };
        binding.etSelectGroup.setOnClickListener(openGroups);
        binding.ivArrow.setOnClickListener(openGroups);
        binding.ivCrossGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the group empties etToGroups and brings the picker row back, so another
                // group can be chosen.
                selectedGroup = null;
                binding.etToGroups.setText("");
                binding.llgroup.setVisibility(View.GONE);
                binding.llGroups.setVisibility(View.VISIBLE);
            }
        });
        // Shows or hides the Cc and Bcc rows the configuration allows.
        binding.ivDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show is true only when both rows are hidden, and a row holding chips is never
                // hidden. Example: Cc is visible with no chips and Bcc is hidden, so show is false
                // and Cc hides. Had Cc held a chip, it would have stayed visible.
                boolean show = binding.llCc.getVisibility() != View.VISIBLE && binding.llBcc.getVisibility() != View.VISIBLE;
                // A row is touched only when the configuration allows it; a disallowed row keeps
                // its current visibility.
                if (configuration != null && configuration.isCcEnabled()) {
                    binding.llCc.setVisibility(show || !ccList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                if (configuration != null && configuration.isBccEnabled()) {
                    binding.llBcc.setVisibility(show || !bccList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Searches the suggestion list for the text typed into one recipient field.
     */
    private class SearchWatcher implements TextWatcher {
        private final int field;

        SearchWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit starts a new search with the trimmed text, including the setText("") done
            // by click.
            searchRecipients(s.toString().trim(), field);
        }
    }

    /**
     * GET suggestion-list/2/{keyword}; the matches show under the recipient fields. An empty
     * keyword hides them. Only the latest search is shown.
     */
    private void searchRecipients(String keyword, final int field) {
        // Cancelling the previous call stops an older, slower reply from replacing newer matches.
        if (suggestionCall != null) {
            suggestionCall.unsubscribe();
            suggestionCall = null;
        }
        if (keyword.isEmpty()) {
            binding.rvData.setVisibility(View.GONE);
            return;
        }
        // The field id travels with the results into SuggestionListAdapter, which hands it back to
        // click.
        suggestionCall = service().getSuggestionList(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<SuggestionListModel>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search only logs; whatever suggestions were showing stay as
                        // they were.
                        Log.e(TAG, "Suggestion fetch error: " + e.getMessage(), e);
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<SuggestionListModel>> response) {
                        // Anything other than status 200 with data is treated as no match.
                        ArrayList<SuggestionListModel> suggestions = response != null && "200".equals(response.status)
                                && response.response != null ? response.getData() : null;
                        if (suggestions == null || suggestions.isEmpty()) {
                            binding.rvData.setVisibility(View.GONE);
                            return;
                        }
                        // Each reply gets a fresh adapter, bound to the field that searched.
                        binding.rvData.setAdapter(new SuggestionListAdapter(ComposeMailActivity.this, suggestions, field));
                        binding.rvData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * A suggestion was tapped: it becomes a chip of the field that searched, once.
     */
    @Override
    public void click(SuggestionListModel suggestionListModel, int diffvalue) {
        ArrayList<ComposeMailModel> list;
        ComposeMailAdapter adapter;
        EditText field;
        if (diffvalue == FIELD_CC) {
            list = ccList;
            adapter = ccAdapter;
            field = binding.etCc;
        } else if (diffvalue == FIELD_BCC) {
            list = bccList;
            adapter = bccAdapter;
            field = binding.etBcc;
        } else {
            list = toList;
            adapter = toAdapter;
            field = binding.etTo;
        }
        // Duplicates are checked by user id within this one field only, so the same user can still
        // appear in both To and Cc. Example: picking the suggestion with value "7" twice in To
        // adds a single chip.
        boolean present = false;
        for (ComposeMailModel recipient : list) {
            if (recipient.getId() != null && recipient.getId().equals(suggestionListModel.getValue())) {
                present = true;
            }
        }
        if (!present) {
            // The value becomes the id that is sent, and the key becomes the name shown on the
            // chip.
            list.add(new ComposeMailModel(suggestionListModel.getValue(), suggestionListModel.getKey()));
            adapter.notifyDataSetChanged();
        }
        // Clearing the field hides the suggestions.
        field.setText("");
    }

    /**
     * GET get-compose-message-configuration: Cc/Bcc permission and the query groups.
     */
    private void getConfiguration() {
        service().getConfig()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ConfigurationModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Configuration fetch error: " + e.getMessage(), e);
                    }

                    @Override
                    public void onNext(APIResponse<ConfigurationModel> response) {
                        // A failed or empty reply leaves configuration null.
                        if (response == null || !"200".equals(response.status) || response.response == null
                                || response.getData() == null) {
                            return;
                        }
                        configuration = response.getData();
                        // The toggle appears only when Cc or Bcc, or both, are allowed.
                        binding.ivDot.setVisibility(configuration.isCcEnabled() || configuration.isBccEnabled()
                                ? View.VISIBLE : View.GONE);
                        // A forward goes to people only.
                        if (!isForward() && selectedGroup == null && !configuration.getQueryGroups().isEmpty()) {
                            binding.llGroups.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void openGroupsDialog() {
        // There is nothing to list until the configuration has arrived.
        if (configuration == null) {
            return;
        }
        groupsDialog = new Dialog(this);
        groupsDialog.setContentView(R.layout.dialog_direct_msg_groups);
        RecyclerView rvGroups = groupsDialog.findViewById(R.id.rvGroups);
        rvGroups.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGroups.setAdapter(new GroupsListAdapter(this, configuration.getQueryGroups()));
        // tvSearch closes the dialog without a pick.
        groupsDialog.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupsDialog.dismiss();
            }
        });
        Window window = groupsDialog.getWindow();
        if (window != null) {
            // Stretches the dialog to the screen width; its height follows the list.
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        groupsDialog.show();
    }

    /**
     * A query group was picked in the dialog: the mail goes to that group.
     */
    @Override
    public void groupClick(QueryGroupModel suggestionListModel) {
        // A pick replaces any earlier group, since only one group id is sent.
        selectedGroup = suggestionListModel;
        binding.etToGroups.setText(suggestionListModel.getName());
        binding.llgroup.setVisibility(View.VISIBLE);
        binding.llGroups.setVisibility(View.GONE);
        if (groupsDialog != null && groupsDialog.isShowing()) {
            groupsDialog.dismiss();
        }
    }

    /**
     * GET view-message-v2/{sender_id}/{message_id}. For a reply or forward the thread is shown
     * under the body and its subject prefilled; a draft (the last message returned) refills the
     * whole form.
     */
    private void getMessage() {
        // The progress shown here is hidden again in onNext, onError and onCompleted.
        showPd(true);
        service().viewMsg(senderId, messageId)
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
                        if (response == null || !"200".equals(response.status) || response.response == null
                                || response.getData() == null || response.getData().isEmpty()) {
                            Alert.show(context, getString(R.string.error), replyMessage(response));
                            return;
                        }
                        ArrayList<ViewMessageModel> messages = response.getData();
                        // The last message of the reply is taken as the draft, and its subject
                        // also prefills a reply or forward.
                        ViewMessageModel last = messages.get(messages.size() - 1);
                        if (isDraft) {
                            fillDraft(last);
                        } else {
                            // Replacing the contents instead of the list keeps the adapter's
                            // reference valid.
                            thread.clear();
                            thread.addAll(messages);
                            binding.rvMailThread.getAdapter().notifyDataSetChanged();
                            // A subject that already begins with the prefix is kept as it is, so
                            // answering an answer does not add the prefix twice; an empty subject
                            // becomes the prefix alone.
                            String prefix = getString(isForward() ? R.string.dm_forward_prefix : R.string.dm_reply_prefix);
                            String subject = last.getSubject() != null ? last.getSubject() : "";
                            binding.etSubject.setText(subject.startsWith(prefix) ? subject : prefix + subject);
                        }
                    }
                });
    }

    private void fillDraft(ViewMessageModel draft) {
        binding.etSubject.setText(draft.getSubject());
        // The stored HTML body is turned back into plain text, the reverse of bodyHtml.
        binding.etComposeMail.setText(draft.getBody() != null ? Html.fromHtml(draft.getBody()).toString().trim() : "");
        toList.clear();
        // The draft's recipients replace whatever is in the fields; getTo, getCc and getBcc never
        // return null.
        toList.addAll(draft.getTo());
        ccList.clear();
        ccList.addAll(draft.getCc());
        bccList.clear();
        bccList.addAll(draft.getBcc());
        toAdapter.notifyDataSetChanged();
        ccAdapter.notifyDataSetChanged();
        bccAdapter.notifyDataSetChanged();
        // Rows that hold recipients are opened so their chips can be seen, whatever the
        // configuration later says.
        if (!ccList.isEmpty()) {
            binding.llCc.setVisibility(View.VISIBLE);
        }
        if (!bccList.isEmpty()) {
            binding.llBcc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compose_mail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send_mail) {
            send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String subjectText() {
        return binding.etSubject.getText().toString().trim();
    }

    private String bodyText() {
        return binding.etComposeMail.getText().toString().trim();
    }

    /**
     * The typed body as HTML (the form the server keeps message bodies in): escaped, with line
     * breaks kept.
     */
    private String bodyHtml() {
        // Example: typing "a<b", a new line, then "c" gives "a&lt;b<br>c". Encoding runs first so
        // the inserted <br> is not escaped itself.
        return TextUtils.htmlEncode(bodyText()).replace("\n", "<br>");
    }

    /**
     * Keeps the chip order. The result is always a new list, and it is empty when there are no
     * chips.
     */
    private static ArrayList<String> ids(ArrayList<ComposeMailModel> recipients) {
        ArrayList<String> ids = new ArrayList<>();
        for (ComposeMailModel recipient : recipients) {
            ids.add(recipient.getId());
        }
        return ids;
    }

    private ComposeMailJsonModel mailModel() {
        // draft_id is the message id only for a draft, so a new mail creates a new message while a
        // draft replaces the old one. query_group_id is null when no group is picked.
        return new ComposeMailJsonModel(ids(toList), ids(ccList), ids(bccList),
                selectedGroup != null ? selectedGroup.getId() : null, subjectText(), bodyHtml(),
                isDraft ? messageId : null);
    }

    /**
     * Sends by mode: reply-message, forward-message, or compose-message for a new mail or a draft.
     */
    private void send() {
        Observable<APIResponse<MailSendModel>> call;
        if (isReply()) {
            // A reply only needs a body, because its recipients come from the message answered.
            if (bodyText().isEmpty()) {
                Alert.show(context, getString(R.string.error), getString(R.string.dm_no_content));
                return;
            }
            call = service().reply(new ReplyModel(messageId, ConstantsFile.REPLY_ALL.equals(mode), subjectText(), bodyHtml()));
        } else if (isForward()) {
            // A forward needs at least one To chip; Cc or Bcc chips alone are not enough.
            if (toList.isEmpty()) {
                Alert.show(context, getString(R.string.error), getString(R.string.dm_no_recipient));
                return;
            }
            call = service().forward(new ForwardModel(messageId, ids(toList), ids(ccList), ids(bccList), subjectText(), bodyHtml()));
        } else {
            // A new mail or draft needs a To chip or a group, and also a subject or a body.
            // Example: a Cc chip plus subject "Hi" fails the first test, while a To chip plus
            // subject "Hi" with an empty body passes.
            if (toList.isEmpty() && selectedGroup == null) {
                Alert.show(context, getString(R.string.error), getString(R.string.dm_no_recipient));
                return;
            }
            if (subjectText().isEmpty() && bodyText().isEmpty()) {
                Alert.show(context, getString(R.string.error), getString(R.string.dm_no_content));
                return;
            }
            call = service().composeMail(mailModel());
        }
        submit(call, getString(R.string.dm_sent_done));
    }

    /**
     * POST save/draft/ with the form as it is.
     */
    private void saveDraft() {
        // Called only from the leave dialog, and without the checks send makes; the form goes
        // exactly as mailModel builds it.
        submit(service().saveDraft(mailModel()), getString(R.string.dm_draft_saved));
    }

    /**
     * Runs a send or save; on success the mailbox is told to reload and the screen closes.
     */
    private void submit(Observable<APIResponse<MailSendModel>> call, final String doneText) {
        showPd(true);
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<MailSendModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Send error: " + e.getMessage(), e);
                        showPd(false);
                        showError(e);
                    }

                    @Override
                    public void onNext(APIResponse<MailSendModel> response) {
                        showPd(false);
                        // Only status 200 counts as done. The server's message is shown in the
                        // toast when present, otherwise doneText.
                        if (response != null && "200".equals(response.status)) {
                            String message = response.response != null ? response.response.message : null;
                            Toast.makeText(context, TextUtils.isEmpty(message) ? doneText : message, Toast.LENGTH_SHORT).show();
                            // Stored before finish() so the flag is in place by the time the
                            // previous screen resumes.
                            LocalPreferenceManager.getInstance().setPreference(ConstantsFile.COMPOSE_MAIL, true);
                            // sent stops the leave prompt while the screen is closing.
                            sent = true;
                            finish();
                        } else {
                            Alert.show(context, getString(R.string.error), replyMessage(response));
                        }
                    }
                });
    }

    private boolean hasContent() {
        // For a reply or forward only the body counts, since the subject is prefilled from the
        // message; a prefilled subject alone does not prompt.
        if (isReply() || isForward()) {
            return !bodyText().isEmpty();
        }
        // For a new mail or draft, any chip, group, subject or body counts as content.
        return !toList.isEmpty() || !ccList.isEmpty() || !bccList.isEmpty() || selectedGroup != null
                || !subjectText().isEmpty() || !bodyText().isEmpty();
    }

    /**
     * Leaving with an unsent mail asks first: discard, or (for a new mail or a draft) save as a
     * draft.
     */
    @Override
    public void onBackPressed() {
        // If nothing is worth keeping or the mail was already sent, leave at once.
        if (sent || !hasContent()) {
            super.onBackPressed();
            return;
        }
        final Dialog dialog = new Dialog(this);
        MailDialogLayoutBinding dialogBinding = MailDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Save as draft is offered only for a new mail or a draft. For a reply or forward the
        // choice is to discard or stay.
        dialogBinding.tvDraft.setVisibility(isReply() || isForward() ? View.GONE : View.VISIBLE);
        dialogBinding.tvDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // saveDraft closes the screen only when the save succeeds; on failure the form
                // stays open.
                saveDraft();
            }
        });
        dialogBinding.tvDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Discard finishes without any call, so the form is lost.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending suggestion search so its reply is not delivered after the screen is
        // gone.
        if (suggestionCall != null) {
            suggestionCall.unsubscribe();
        }
        super.onDestroy();
    }

    private DirectMessageInterface service() {
        // Built again on each call with the session's current token.
        return ServiceGenerator.createService(DirectMessageInterface.class, UserSession.getInstance().getToken());
    }

    private String replyMessage(APIResponse<?> response) {
        // Returns the server's message when present, otherwise the generic failure text; a null
        // response also gets the generic text.
        String message = response != null && response.response != null ? response.response.message : null;
        return TextUtils.isEmpty(message) ? getString(R.string.dm_failed) : message;
    }

    private void showError(Throwable e) {
        // No alert is shown once the screen is closing.
        if (isFinishing()) {
            return;
        }
        // HTTP errors show the server's error text; any other failure, such as no connection,
        // shows the network hint.
        String message = e instanceof HttpException
                ? ServiceError.getError((HttpException) e).getMessage()
                : getString(R.string.check_network);
        Alert.show(context, getString(R.string.error), message);
    }
}
