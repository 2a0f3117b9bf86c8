// Stand-in for Razorpay's Custom-UI SDK class com.razorpay.Razorpay (the custom-UI artifact is not
// served; the served checkout AAR supplies PaymentResultListener and Checkout). It is a billing
// service, so this stand-in never takes a payment: every checkout ends in a payment error.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Custom-UI checkout of one merchant key, drawn in a WebView the app supplies.
 */
public class Razorpay {

    private WebView webView;

    /**
     * The activity and key are what the SDK opens checkout with; nothing here needs them.
     */
    public Razorpay(Activity activity, String keyId) {
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Answers onPaymentError on the main thread, after the caller has returned:
     * Checkout.INVALID_OPTIONS when no WebView was set or the options have no amount, otherwise
     * Checkout.NETWORK_ERROR because the gateway is not available.
     */
    public void openCheckout(final JSONObject options, final PaymentResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (webView == null || options == null || !options.has("amount")) {
                    listener.onPaymentError(Checkout.INVALID_OPTIONS, "Checkout options or WebView missing");
                } else {
                    listener.onPaymentError(Checkout.NETWORK_ERROR, "Payment gateway not available");
                }
            }
        });
    }
}
