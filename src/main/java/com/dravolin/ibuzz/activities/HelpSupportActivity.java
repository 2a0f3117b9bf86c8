/*
 * Collects a free-text query, rejects it when blank, and posts it on a background thread, handling
 * the reply on the main thread. onCreate inflates the bound root, adds the form into it, then
 * looks up the form's views and wires the button, so setListeners depends on initViews having run
 * first. A success reply shows a toast and finishes the screen. Any other reply or a failure
 * leaves the screen open with an error alert, so the user can edit and submit again.
 */
package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dravolin.ibuzz.HelpFeedbackInterface;
import com.dravolin.ibuzz.HelpSupportModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityHelpSupportBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Help and support screen opened from the pin icon of other screens (no extras). The user types a
 * query and submits it to HelpFeedbackInterface.compose; on success the screen shows the server's
 * message and closes.
 */
public class HelpSupportActivity extends StandaloneActivity {

    private ActivityHelpSupportBinding binding;
    private EditText etFeedback;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs again on every re-creation, such as after a configuration change, so the
        // open event is sent each time.
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "HelpSupportScreen");

        binding = ActivityHelpSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // activity_help_support holds no views of its own, so the form is added to its root.
        getLayoutInflater().inflate(R.layout.help_support_form, binding.getRoot(), true);

        // Must follow the form inflation above. The ids etFeedback and btnSubmitFeedback are in
        // help_support_form, so an earlier lookup would return null and setListeners would fail on
        // btnSubmit.
        initViews();
        setListeners();
    }

    private void initViews() {
        etFeedback = findViewById(R.id.etFeedback);
        btnSubmit = findViewById(R.id.btnSubmitFeedback);
    }

    private void setListeners() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a query of only spaces or newlines counts as empty and gets
                // the alert instead of a request; the trimmed text is what gets sent.
                String feedback = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(feedback)) {
                    Alert.show(HelpSupportActivity.this, getString(R.string.error), "Please write your query");
                } else {
                    submitFeedback(feedback);
                }
            }
        });
    }

    /**
     * Posts the query to api/mobile/user/submit-user-feedback with the session token.
     */
    private void submitFeedback(String feedback) {
        showPd(true);
        // A service is built on every submit, so it carries whatever token the session holds at
        // that moment.
        HelpFeedbackInterface service = ServiceGenerator.createService(HelpFeedbackInterface.class,
                UserSession.getInstance().getToken());
        // The request runs on a new thread and its callbacks are moved to the main thread, where
        // the views, toast and alert can be touched.
        service.compose(new HelpSupportModel(feedback))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        // Rx delivers onCompleted only after a stream that did not fail, so the
                        // showPd(true) above is ended either here or in onError, never in both.
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("HelpSupport", "Feedback submit error: " + e.getMessage(), e);
                        showPd(false);
                        try {
                            Alert.show(HelpSupportActivity.this, getString(R.string.error),
                                    "Could not send your query. Please try again.");
                        } catch (Exception e1) {
                            // the screen may already be closing
                        }
                    }

                    @Override
                    public void onNext(APIResponse<String> response) {
                        // Success is the string status "200", compared ignoring case. A null
                        // response or any other status, such as "401", falls to the error branch.
                        if (response != null && "200".equalsIgnoreCase(response.status)) {
                            String message = response.response != null ? response.response.message : null;
                            Toast.makeText(context,
                                    TextUtils.isEmpty(message) ? "Your query has been sent" : message,
                                    Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            // The alert prefers the server's description, then its message, then
                            // the fixed text. For example, description "" and message "Invalid
                            // token" shows "Invalid token".
                            String message = null;
                            if (response != null && response.response != null) {
                                message = !TextUtils.isEmpty(response.response.description)
                                        ? response.response.description : response.response.message;
                            }
                            Alert.show(HelpSupportActivity.this, getString(R.string.error),
                                    TextUtils.isEmpty(message) ? "Could not send your query. Please try again." : message);
                        }
                    }
                });
    }
}
