/*
 * Reads the token, access key and environment name from the launch intent. It then configures the
 * layout's WebView with JavaScript, DOM storage and a chrome client that swallows console
 * messages, and registers WebViewJavaScriptInterface as PaymentInterface. Finally it loads the
 * environment's redirect URL, with the token and key as path segments. The page reports results
 * through that interface, which finishes the activity. A back press either reloads the start page
 * and sets the client's clearHistoryOnFinish flag, or, when there is no history, calls
 * Layer.cancel() in the page.
 */
package com.open.open_web_sdk.ui

import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.webclient.UrlLoadingWebViewClient
import com.open.open_web_sdk.OpenPayment
import com.open.open_web_sdk.R
import com.open.open_web_sdk.WebViewJavaScriptInterface
import java.util.HashMap

class OpenWebViewActivity : AppCompatActivity() {
    private lateinit var paymentToken: String
    private lateinit var accessKey: String
    private lateinit var environment: OpenPayment.Environment
    private var webClient: UrlLoadingWebViewClient = UrlLoadingWebViewClient()
    private var viewCache: HashMap<Int, View?>? = null


    private class ChromeClient : WebChromeClient() {
        /**
         * Returning true marks each console message as handled, so page logs do not reach the
         * default logging.
         */
        override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
            return true
        }
    }

    private fun setupWebView() {
        with(getCachedView(R.id.webView) as WebView) {
            setWebViewClient(webClient)
            settings.loadsImagesAutomatically=true
            settings.javaScriptEnabled=true
            settings.domStorageEnabled=true
            scrollBarStyle=  View.SCROLLBARS_INSIDE_OVERLAY;
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            settings.setSupportMultipleWindows(true)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.allowContentAccess = true
            webChromeClient = ChromeClient()
            // inject the interface
            addJavascriptInterface(WebViewJavaScriptInterface(this@OpenWebViewActivity), "PaymentInterface");
            when(environment){
                OpenPayment.Environment.SANDBOX -> loadUrl("https://sandbox-payments.open.money/open/redirect/layer/$paymentToken/$accessKey")
                OpenPayment.Environment.LIVE -> loadUrl("https://payments.open.money/open/redirect/layer/$paymentToken/$accessKey")
                OpenPayment.Environment.UAT -> loadUrl("https://uat-payments.open.money/open/redirect/layer/$paymentToken/$accessKey")
            }


        }
    }

    override fun onBackPressed() {
        // When history exists, this does not step back one page: setupWebView registers the
        // clients and the interface again and reloads the first URL.
        if((getCachedView(R.id.webView) as WebView).canGoBack()) {
            setupWebView()
            webClient.clearHistoryOnFinish = true
        } else {
            (getCachedView(R.id.webView) as WebView).loadUrl("javascript: if(Layer) Layer.cancel()")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_web_view)
        paymentToken =intent.getStringExtra("paymentToken")!!
        accessKey =intent.getStringExtra("accessKey")!!
        // valueOf throws IllegalArgumentException for any name other than UAT, LIVE or SANDBOX,
        // and each !! throws if its extra is missing.
        environment = OpenPayment.Environment.valueOf(intent.getStringExtra("environment")!!)
        setupWebView()
    }


    /**
     * Caches findViewById results lazily by id; a null lookup is stored too, but it is retried on
     * the next call because the cached value is null.
     */
    private fun getCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
