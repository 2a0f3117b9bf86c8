package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravolin.ibuzz.databinding.ActivityRazorPayPaymentBinding;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * The fee server's Razorpay payment page in a WebView. PayFeeActivity starts it with the extra
 * "url" (Urls.RAZORPAY_URL + session/school or user/student/date/amount) when the school pays
 * through Razorpay. Web pages stay in the WebView; other schemes (UPI and bank apps) are handed to
 * the app that opens them. Back steps back through the pages, then closes the screen.
 */
public class PaymentWebViewActivity extends StandaloneActivity {

    public static final String EXTRA_URL = "url";

    private ActivityRazorPayPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "PaymentWebViewScreen");
        binding = ActivityRazorPayPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url there is nothing to load. binding is already set, so onBackPressed stays
        // usable while the screen finishes.
        if (url == null) {
            finish();
            return;
        }

        WebSettings settings = binding.webView.getSettings();
        // The payment page needs JavaScript and DOM storage to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        binding.webView.setWebViewClient(new PaymentWebViewClient());
        // onPageFinished dismisses the dialog. It fires for every page, and dismissing a dialog
        // that is not showing is harmless.
        showPd(true);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class PaymentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Returning false lets the WebView load web pages itself.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return false;
            }
            try {
                // Non-web links, such as UPI or bank app links, open in the app that handles them.
                // If no app is installed, the error is logged and the page stays as it is.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                Log.e("PaymentWebView", "No application to open " + url, e);
            }
            // True in both cases, so the WebView never tries to load a non-web scheme.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Skips touching the dialog once the activity is finishing.
            if (!isFinishing()) {
                showPd(false);
            }
        }
    }
}
