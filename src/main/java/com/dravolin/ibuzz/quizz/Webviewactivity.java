/*
 * Opens a WebView that loads one fixed URL with JavaScript enabled, after sending a screen-open
 * tracking event.
 */
package com.dravolin.ibuzz.quizz;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class Webviewactivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewactivity);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "WebViewActivity");
        WebView view = (WebView) findViewById(R.id.wv);
        final String urlFullview = "http://storage.example/921f6739-7a6d-4fb8-a6a6-bd805987d7a1.txt";

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        view.setWebViewClient(new WebViewClient());
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl(urlFullview);
    }
}
