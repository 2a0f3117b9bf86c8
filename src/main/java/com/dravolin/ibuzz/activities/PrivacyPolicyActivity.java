/*
 * Shows the privacy policy screen, whose text comes from the getHTML override as one fixed HTML
 * block. On creation it logs a screen-open event, looks up the pin icon, attaches the click
 * listener and sets the title. Tapping the pin icon opens the help and support screen and closes
 * this one.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class PrivacyPolicyActivity extends HtmlViewActivity implements View.OnClickListener{
    private ImageView ivPin;
    /**
     * The view lookup runs only after super.onCreate, since this class sets no layout of its own.
     * The title is set last, from a string resource.
     */
    @Override protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "PrivacyPolicyScreen");
        initViews();
        initVariables();
        setListeners();
        setTitle(getString(R.string.settings_privacy));
    }

    private void initViews(){
        ivPin = (ImageView) findViewById(R.id.ivPin);
    }

    private void setListeners(){
        // Relies on initViews having run first; if ivPin were still null, this call would throw.
        ivPin.setOnClickListener(this);
    }

    /**
     * Only the pin icon is handled, and any other view id does nothing. finish() removes this
     * screen, so pressing back on the help screen does not land here again.
     */
    @Override public void onClick (View v){
        switch (v.getId()){
            case R.id.ivPin:
                startActivity(new Intent(PrivacyPolicyActivity.this,HelpSupportActivity.class));
                finish();
                break;
        }
    }

    private void initVariables(){

    }
/**
 * Returns the same constant string on every call. The inline style on the wrapping div sets the
 * font, each pair of br tags separates paragraphs, and the question heading is bold.
 */
@Override
protected String getHTML () {
        return "<div style=\"font-family: sans-serif\">"+
        "We are committed to transparency around information that we collect from our users. We highly encourage our users to read our privacy policy and understand how we handle the information collected from you. Here are a few important points we would like to highlight around what we do not do with your personal information, We don’t send promotional mail or newsletters to you. We don’t sell your personal information to any other businesses except under certain circumstances described in 'Business Transitions' below We don’t tolerate inappropriate content on Dravolin<br/><br/>" +
        "<b>Why do we collect Personal Information about our users and how do we use it?</b><br/><br/>" +
        "In order to use Dravolin, you must first complete the registration form. During registration you are required to give contact, age and gender information. We use this information to establish your identity, contact you about the services on our site in which you have expressed interest and to provide you an experience suitable for you. We store any information you knowingly enter on the Website, whether via computer, mobile or wireless device, or that you provide to us in any other way. When you use the website, you may set up your personal profile, join groups, send messages, post on board, create groups, create event invites, post photos, perform searches, post questions and answers, or use any other features and transmit information through various channels, depending on the kind of user you are, and as permitted by the functionality of the Website. The information we gather from users enables us to personalize and improve our services, and, in some cases, to allow our users to set up a user account and profile through the Website. In most cases, we retain such information so that either you can continue with your previous experience with our website or because it enables us to improve your experience of using Dravolin."+
        "</div>";
        }
}
