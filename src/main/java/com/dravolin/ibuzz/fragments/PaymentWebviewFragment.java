package com.dravolin.ibuzz.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dravolin.ibuzz.databinding.PaymentWebviewFragmentBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * The Fee section of the drawer (NavigationFragmentType.Fee, from
 * NavigationFragment.getFragmentInstance): the fee server's fee and payment page
 * (ServiceGenerator.getPaymentsEndPoint()) for the signed-in user, in a WebView. The page is
 * addressed as {payments endpoint}{user id}/{session token}, as the other web-view pages of the
 * platform are. The page reports a payment's outcome through the "PaymentInterface" bridge:
 * success reloads the page so it shows the new state, error shows the page's message.
 */
public class PaymentWebviewFragment extends NavigationFragment {

    private PaymentWebviewFragmentBinding binding;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Fee;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentWebviewFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "PaymentWebviewFragment");

        final WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page can finish loading after the fragment has left its activity, so the
                // progress is hidden only while the fragment is still added.
                if (isAdded()) {
                    showPd(false);
                }
            }
        });
        // Scripts on the page reach this object under the name "PaymentInterface", and only
        // through its @JavascriptInterface methods. Renaming it breaks the page's success and
        // error calls.
        webView.addJavascriptInterface(new PaymentInterface(), "PaymentInterface");
        // Back steps back through the page's history before it leaves the section.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one Back press steps back once even though the
                // listener also gets the ACTION_DOWN. Returning false when there is no history
                // lets the host handle Back.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        loadFeePage();
    }

    private void loadFeePage() {
        UserSession session = UserSession.getInstance();
        // Without a session there is no user id or token to build the address from. The WebView
        // stays empty and the progress is never shown.
        if (session == null) {
            return;
        }
        // Shown before every load, including the reload after a payment; onPageFinished hides it
        // again.
        showPd(true);
        binding.webView.loadUrl(ServiceGenerator.getPaymentsEndPoint() + session.getUserId() + "/" + session.getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // runOnPage checks this field, so bridge answers that arrive after the view is gone are
        // dropped.
        binding = null;
    }

    /**
     * Called by the page's scripts on a background thread; the answers run on the main thread.
     */
    private class PaymentInterface {

        @JavascriptInterface
        public void success(final String data) {
            runOnPage(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), "Payment successful", Toast.LENGTH_LONG).show();
                    // The address is built again from the current session rather than reloading
                    // the WebView's current URL, so any page the user navigated to is left.
                    loadFeePage();
                }
            });
        }

        @JavascriptInterface
        public void error(final String data) {
            runOnPage(new Runnable() {
                @Override
                public void run() {
                    // A null or empty message from the page falls back to a generic text.
                    String message = data == null || data.isEmpty() ? "Payment failed" : data;
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Drops the answer when the section has been closed meanwhile.
         */
        private void runOnPage(final Runnable action) {
            // The bridge runs on a background thread and can fire after the fragment has been
            // detached, when there is no activity to post to.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This is checked again on the main thread because the view can be destroyed
                    // between posting and running.
                    if (isAdded() && binding != null) {
                        action.run();
                    }
                }
            });
        }
    }
}
