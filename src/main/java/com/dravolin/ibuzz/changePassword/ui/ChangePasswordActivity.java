/*
 * Screen that collects the current, new and confirm passwords, checks them locally, and posts the
 * current and new values through ChangePasswordService. onCreate wires the views, text watchers
 * and click handlers. onClick runs the checks in a fixed order and calls hitChangePassword only
 * when all of them pass. The response callback casts the reply to ChangePasswordResponseModel and
 * shows its message or description. On status "200" it also re-initializes UserSession with the
 * returned token, and the screen closes on either status. A failed check gives a field a red
 * border, and typing in that field again turns the border green.
 */
package com.dravolin.ibuzz.changePassword.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.changePassword.model.ChangePasswordResponseModel;
import com.dravolin.ibuzz.changePassword.serviceClass.ChangePasswordService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends StandaloneActivity implements View.OnClickListener {
    private TextView etCurrentPass, etNewPass, etConfirmPass, etSubmit , tvTitle;
    /**
     * Last parsed change-password reply, written by the request callback before it is inspected.
     */
    private ChangePasswordResponseModel response;
    /**
     * Same object as this, stored in onCreate so the anonymous callbacks can pass it as a Context
     * to toasts, the alert and the service.
     */
    private ChangePasswordActivity context;
    private ImageView ivBack, ivPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ChangePasswordScreen");
        // Must be set before any click reaches hitChangePassword, since the toasts and the request
        // read it.
        context=ChangePasswordActivity.this;
        // initviews must run before initvariables and setListeners, because both dereference the
        // views it looks up.
        initviews();
        initvariables();
        setListeners();
        // setToolBar is the only place tvTitle is assigned. It also looks up ivBack again and
        // gives it the white back drawable.
        setToolBar();

        Window window = getWindow();
// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
    }

    private void initviews() {
        etCurrentPass = findViewById(R.id.etCurrentPass);
        etNewPass = findViewById(R.id.etNewPass);
        etConfirmPass = findViewById(R.id.etConfirmPass);
        etSubmit = findViewById(R.id.etSubmit);
        ivBack = findViewById(R.id.ivBack);
        ivPin = findViewById(R.id.ivPin);
    }

    /**
     * Gives each field a watcher that sets the green border on any text change. This lets a red
     * border from a failed submit clear as soon as the user edits that field.
     */
    private void initvariables() {
        etCurrentPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etCurrentPass.setBackground(getResources().getDrawable(R.drawable.bg_green_border));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etNewPass.setBackground(getResources().getDrawable(R.drawable.bg_green_border));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                etConfirmPass.setBackground(getResources().getDrawable(R.drawable.bg_green_border));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * All three views route to onClick, which tells them apart by view id.
     */
    private void setListeners() {
        etSubmit.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivPin.setOnClickListener(this);
    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText(getResources().getString(R.string.changePass));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivPin) {
            // Opening help also finishes this screen, so returning from help does not come back
            // here.
            Intent intent = new Intent(this, HelpSupportActivity.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.etSubmit) {
            // Checks run in order: current, new, confirm, then match. Only the first failure is
            // reported and highlighted. For example, with current filled and both new and confirm
            // empty, only the "New Password" toast and red border appear. isEmpty treats a
            // whitespace-only entry as filled.
            if (etCurrentPass.getText().toString().isEmpty()) {
                Toast.makeText(context, "Please fill Current Password", Toast.LENGTH_SHORT).show();
                etCurrentPass.setBackground(getResources().getDrawable(R.drawable.bg_red_border));
            } else if (etNewPass.getText().toString().isEmpty()) {
                Toast.makeText(context, "Please fill New Password", Toast.LENGTH_SHORT).show();
                etNewPass.setBackground(getResources().getDrawable(R.drawable.bg_red_border));
            }
            else if (etConfirmPass.getText().toString().isEmpty()) {
                Toast.makeText(context, "Please fill Confirm Password", Toast.LENGTH_SHORT).show();
                etConfirmPass.setBackground(getResources().getDrawable(R.drawable.bg_red_border));

            }
            else if (!etNewPass.getText().toString().equals(etConfirmPass.getText().toString()))
            {
                Toast.makeText(context, "New Password should be matched with Confirm Password", Toast.LENGTH_SHORT).show();
                etNewPass.setBackground(getResources().getDrawable(R.drawable.bg_red_border));
                etConfirmPass.setBackground(getResources().getDrawable(R.drawable.bg_red_border));
            }
            else
                hitChangePassword();
        }
    }


    /**
     * Builds the request body from the new and current passwords and sends it. The confirm value
     * is only checked locally and never sent.
     */
    public void hitChangePassword() {
        // The progress indicator shown here is hidden at the top of onResponse.
        showPd(true);

        // The body carries exactly two keys, new_password and current_password, both taken as raw
        // field text.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("new_password",etNewPass.getText().toString());
            jsonObject.put("current_password",etCurrentPass.getText().toString());


        } catch (JSONException e)
        {

        }
        ChangePasswordService service = new ChangePasswordService();
        // Only onResponse is overridden here, so every outcome below is decided from the parsed
        // model.
        service.hitApi(context,jsonObject,new VolleyResponseInterface() {

            @Override
            public void onResponse(BaseModel response, String url) {

                // Hiding the progress first clears it on every branch that follows.
                showPd(false);

                // The service delivers a BaseModel, and the cast relies on ChangePassParser having
                // produced a ChangePasswordResponseModel.
                ChangePasswordActivity.this.response = ((ChangePasswordResponseModel) response);
                // A null reply skips to the "Invalid" alert and leaves the screen open.
                if (ChangePasswordActivity.this.response != null) {
                    Log.d("insideresponse", "aa");
                    // The status is compared as a string, ignoring case, against "200".
                    if(ChangePasswordActivity.this.response.getStatus().equalsIgnoreCase("200"))
                    {
                        Toast.makeText(context, ChangePasswordActivity.this.response.getResponse().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        // Re-initializes UserSession with the token from the response data and the
                        // id of the active user, then closes the screen.
                        UserSession.initialize(ChangePasswordActivity.this.response.getResponse().getData().getTOKEN(),
                                getActiveUser().getId());
                        finish();
                    }else {
                        // For any other status, shows the description from the response and still
                        // closes the screen.
                        Toast.makeText(context, ChangePasswordActivity.this.response.getResponse().getDescription().toString(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } else{
                    // Reached only when the parsed reply is null; this branch does not call
                    // finish.
                    Alert.show(context,"Invalid","A valid current password is required");
                }
            }

        });
    }


}
