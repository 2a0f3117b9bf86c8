/*
 * Exposes onError and onSuccess to page JavaScript. Each forwards to the listener on
 * PaymentManager.instance only when one is registered, then finishes the hosting activity two
 * seconds later. onSuccess parses the JSON response into TransactionDetails with Gson. When no
 * listener is registered, neither callback acts and the activity stays open.
 */
package com.open.open_web_sdk

import android.app.Activity
import android.os.Handler
import android.webkit.JavascriptInterface
import app.webclient.PaymentManager
import com.google.gson.Gson
import com.open.open_web_sdk.model.TransactionDetails

class WebViewJavaScriptInterface(private val mActivity: Activity) {



    /**
     * Read once at construction; if it is null the listener is skipped but the activity still
     * finishes.
     */
    private var singleton: PaymentManager? = PaymentManager.getManager()


    private val isListenerRegistered:Boolean
    get() {
        // Make sure the manager exists before reading the shared instance
        PaymentManager.getManager()!!
        return PaymentManager.instance!!.listener != null
    }

    @JavascriptInterface
    fun onError(message: String) {
        if (isListenerRegistered) {

            if (singleton != null) PaymentManager.instance!!.listener!!.onError(message)
            Handler().postDelayed({ mActivity.finish() }, 2000)
        }
    }

    @JavascriptInterface
    fun onSuccess(response: String) {
        if (isListenerRegistered) {
            if (singleton != null) {
                PaymentManager.instance!!.listener!!.onTransactionCompleted(Gson().fromJson(response, TransactionDetails::class.java))
            }
            Handler().postDelayed({ mActivity.finish() }, 2000)
        }
    }

}
