/*
 * Shows the school's photo album page in a WebView, with a progress bar while pages load.
 * onCreateView inflates the layout, sets up the WebView and starts the load in one pass, so the
 * page is already loading by the time onViewCreated logs the screen-open event. The WebViewClient
 * shows the progress bar when each page starts and hides it when that page finishes, and this also
 * happens for links the user follows inside the view.
 */
package com.dravolin.ibuzz.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * Drawer section PhotoGallery (the Photos tile, photosAppId): the school's photo albums, shown as
 * the platform's mobile album page (ServiceGenerator.getPhotoGalleryUrl) in a WebView. The page
 * is opened for the signed-in school (MainActivity.schoolId) with the session token; links stay
 * inside the WebView.
 */
public class PhotoGallerywebViewFragment extends NavigationFragment {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.PhotoGallery;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_gallery_webview, container, false);
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progress_bar);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Loading the URL here and returning true keeps every tapped link inside this WebView.
        // Each of these loads goes through onPageStarted and onPageFinished again, so the progress
        // bar reappears for every page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        // The address is built from the static MainActivity.schoolId and the token current at view
        // creation. A school or session change made after this point does not reach a page that is
        // already open until the view is created again.
        webView.loadUrl(ServiceGenerator.getPhotoGalleryUrl(MainActivity.schoolId,
                UserSession.getInstance().getToken()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "PhotoGalleryScreen");
    }
}
