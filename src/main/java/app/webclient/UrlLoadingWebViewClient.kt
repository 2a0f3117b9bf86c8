package app.webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@Suppress("DEPRECATED_JAVA_INHERITABLE_PROPERTY_FOR_SUBCLASSING")
class UrlLoadingWebViewClient : WebViewClient() {

    var clearHistoryOnFinish = false

    override fun onPageFinished(view: WebView?, url: String?) {
        // One-shot flag: it is reset before clearing, so only the first page finished after it is
        // set drops the back stack, and later pages keep their history.
        if (clearHistoryOnFinish) {
            clearHistoryOnFinish = false
            view?.clearHistory()
        }
        super.onPageFinished(view, url)
    }

    // Load a url if it is an http or https url, otherwise just swallow it up and do nothing with it.
    fun loadHttpUrl(view: WebView, url: String): Boolean {
        // Every url is reported as handled, so the WebView never loads anything itself; only http
        // and https are passed back to loadUrl, and other schemes are dropped without any
        // feedback.
        when {
            url.startsWith("http:") -> view.loadUrl(url)
            url.startsWith("https:") -> view.loadUrl(url)
            else -> {}
        }
        return true
    }

    /**
     * Sent when a URL is about to be loaded in a WebView.
     * @param view the WebView that is initiating the callback
     * @param url the url to be loaded
     * @return always true; http and https urls are loaded in this WebView, other urls are ignored.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return loadHttpUrl(view, url)
    }

    /**
     * Sent when a URL is about to be loaded in a WebView.
     * @param view the WebView that is initiating the callback
     * @param request the request whose url is to be loaded.
     * @return always true; http and https urls are loaded in this WebView, other urls are ignored.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The request form is routed through the same string check, so both callbacks give the
        // same result for the same url.
        return loadHttpUrl(view, request.url.toString())
    }
}
