package com.dravolin.ibuzz;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shows a group document inside the app. DocumentsActivity starts it with the extra "pdf" (the
 * document's URL) when the user may not download documents. A WebView cannot draw a PDF itself,
 * so the URL is opened through the same document viewer the report card screens name
 * (docs.google.com/viewer); the progress bar and status text show while the page loads.
 */
public class DocumentPdfWebViewActivity extends StandaloneActivity {

    /**
     * The document URL goes after url= percent-encoded, so its own ? and & stay inside the value;
     * e.g. a.pdf?id=1&v=2 is sent as a.pdf%3Fid%3D1%26v%3D2.
     */
    private static final String DOC_VIEWER_URL = "https://docs.google.com/viewer?embedded=true&url=";

    private WebView webView;
    private ProgressBar pb;
    private TextView tvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_pdf);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "DocumentPdfScreen");

        webView = findViewById(R.id.WV);
        pb = findViewById(R.id.pb);
        tvText = findViewById(R.id.tvText);
        ImageView docBack = findViewById(R.id.doc_back);
        docBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("pdf");
        // A missing or blank extra shows the no-data text and leaves the WebView unloaded.
        if (url == null || url.trim().isEmpty()) {
            pb.setVisibility(View.GONE);
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(R.string.no_data_available);
            return;
        }
        loadDocument(url);
    }

    private void loadDocument(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                pb.setVisibility(View.VISIBLE);
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(R.string.loading);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                pb.setVisibility(View.GONE);
                tvText.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pb.setVisibility(View.GONE);
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(description);
            }
        });
        webView.loadUrl(viewerUrl(url));
    }

    /** PDFs go through the document viewer; other files (images, pages) load as they are. */
    private static String viewerUrl(String url) {
        // Any URL containing .pdf in any case counts as a PDF, even in its query; e.g. a.PDF?x=1.
        if (!url.toLowerCase().contains(".pdf")) {
            return url;
        }
        try {
            return DOC_VIEWER_URL + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always present on Android, so this raw fallback is not reached in practice.
            return DOC_VIEWER_URL + url;
        }
    }
}
