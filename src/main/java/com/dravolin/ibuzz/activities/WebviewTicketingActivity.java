/*
 * Shows the help desk ticketing web page inside a WebView under a fixed title. A blocking progress
 * dialog opens with the screen and is shown again whenever a link is followed. It is dismissed
 * each time a page finishes loading.
 */
package com.dravolin.ibuzz.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class WebviewTicketingActivity extends AppCompatActivity {

    private WebView webView;
    Activity activity;
    ProgressDialog progressDialog;
    ImageView bacbtn;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_ticketing);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"WebTicketingScreen");
        webView = findViewById(R.id.webView_ticketing);

        activity = this;
        // The dialog cannot be cancelled, so it stays until onPageFinished dismisses it.
        progressDialog = ProgressDialog.show(this,
                "Loading",
                "Please wait",
                true);
        progressDialog.setCancelable(false);

       bacbtn =(ImageView)findViewById(R.id.backBtn);
       title = (TextView)findViewById(R.id.titleName);

       // Opens MainActivity as a new screen. This activity is not finished and stays on the back
       // stack.
       bacbtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(WebviewTicketingActivity.this, MainActivity.class));


           }
       });

       title.setText("Help Desk");

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        // JavaScript and DOM storage are turned on for the ticketing page. The wide viewport with
        // overview mode fits the page to the screen width. Zoom works by pinch only, because the
        // on-screen zoom controls are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient(){

            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to a browser. The dialog is shown again for the new
            // page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                progressDialog.show();
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();

            }
        });
        webView.loadUrl("https://apps.schoolportal.example/app/ticketing");
    }
}
