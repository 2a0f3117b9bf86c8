/*
 * Hosts a WebView that shows one of two vehicle-attendance pages, each built by ServiceGenerator
 * from activeUser.id and the session token, with a tab for each. Link navigation is always
 * intercepted. Links whose scheme and host match either page load inside the WebView, and any
 * other link goes to an external app through ACTION_VIEW. The progress dialog is shown when a tab
 * or in-app link starts a load and dismissed when a page finishes. Downloads started by the page
 * are queued with DownloadManager into the public Downloads folder, carrying the WebView's cookies
 * and user agent.
 */
package com.dravolin.ibuzz.fragments

import android.Manifest
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat

import com.dravolin.ibuzz.R
import com.dravolin.ibuzz.databinding.FragmentVehicleAttandanceBinding
import com.dravolin.ibuzz.entities.UserSession
import com.dravolin.ibuzz.services.ServiceGenerator
import com.google.android.material.tabs.TabLayout

 class VehicleAttandanceFragment : NavigationFragment(){

     /**
      * Assigned in onCreateView, so every helper below must run after that call.
      */
     lateinit var binding: FragmentVehicleAttandanceBinding
     /**
      * Stays null if setupUi ran while the fragment was not added; showProgressDialog then does
      * nothing.
      */
     private var progressDialog: ProgressDialog? = null

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         binding = FragmentVehicleAttandanceBinding.inflate(inflater, container, false)
         return binding.root
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)

         // Tabs are added before tabsClick attaches its listener, so TabLayout's automatic
         // selection of the first tab fires no callback and the page loaded below is not loaded a
         // second time.
         setupUi();
         setUpWebView()
         tabsClick()
     }
     private fun setUpWebView() {
         val webview = binding.webView
         val webSettings = webview.settings
         webSettings.javaScriptEnabled = true
         webview.webViewClient = MyWebViewClient()
         webview.webChromeClient = ChromeClient()
         webSettings.allowFileAccess = true
         webSettings.useWideViewPort = true
         webSettings.domStorageEnabled = true
         // Page scripts reach this object under the name PaymentInterface; only its
         // @JavascriptInterface methods are callable.
         webview.addJavascriptInterface(PaymentInterface(), "PaymentInterface")
         // The first load matches the first tab and shows no progress dialog, although
         // onPageFinished still calls dismiss.
         webview.loadUrl(ServiceGenerator.getVehicleAttendanceUrl(activeUser.id, UserSession.getInstance().token))
         webview.canGoBack()
         // The back key is consumed only on ACTION_UP with history to return to; returning false
         // otherwise, including for ACTION_DOWN, leaves back handling to the host.
         webview.setOnKeyListener(object : View.OnKeyListener {
             override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                 // Check if the key event was the Back button and if there's history
                 if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webview.canGoBack()) {
                     webview.goBack()
                     return true
                 }
                 return false
             }
         })
         webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
             try {
                 // On API 33 and above the download is queued without a permission check; below
                 // that, WRITE_EXTERNAL_STORAGE must already be granted.
                 if (Build.VERSION.SDK_INT >= 33) {
                     downloadDialog(url, userAgent, contentDisposition, mimetype)

                 } else {
                     if (activity != null && activity!!.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                         Log.v(">>>", "Permission is granted")
                         downloadDialog(url, userAgent, contentDisposition, mimetype)
                     } else {
                         Log.v(">>>", "Permission is revoked")
                         // Requests the permission with request code 1; this listener does not
                         // retry the download, so the user must start it again.
                         activity?.let {
                             ActivityCompat.requestPermissions(
                                 it,
                                 arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                 1
                             )
                         }
                     }
                 }
             } catch (e: Exception) {
                 val i = Intent(Intent.ACTION_VIEW)
                 i.data = Uri.parse(url)
                 try {
                     startActivity(i)
                 } catch (e: Exception) {
                     Log.e(">>>", "No application to open link", e)
                 }
             }
         }
     }
     private fun setupUi() {
         // The null check stops a second dialog from being created, and isAdded keeps resources
         // from being read while detached.
         if (progressDialog == null && isAdded) {
             progressDialog = ProgressDialog(activity)
             progressDialog!!.setTitle(resources.getString(R.string.pleaseWait))
             progressDialog!!.setMessage(resources.getString(R.string.loading))
         }
         // These tab texts must match the strings that tabsClick compares against. The first tab's
         // text equals the attendance string, which is what the initial load shows.
         binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.vehicle_attendance)))
         binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(R.string.vehicle_attendance_timesheet))
     }

    private fun downloadDialog(
        url: String,
        userAgent: String,
        contentDisposition: String?,
        mimetype: String?
    ) {
        // Uses the Content-Disposition name, then the URL path, then the mimetype; a URL ending in
        // report.pdf with no disposition gives report.pdf.
        val filename =
            URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request =
            DownloadManager.Request(Uri.parse(url))
        // DownloadManager fetches outside the WebView, so the session cookies for this URL are
        // copied onto the request.
        val cookies = CookieManager.getInstance().getCookie(url)
        request.addRequestHeader("Cookie", cookies)
        request.addRequestHeader("User-Agent", userAgent)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val manager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )
        manager.enqueue(request)

    }


    private class ChromeClient : WebChromeClient() {
        /**
         * No alert is displayed. The message is logged and confirmed at once so the page script
         * continues, and returning true stops WebView from showing its own dialog.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            Log.d("alert", message)
            result.confirm()
            return true
        }
    }

    override fun getFragmentType(): NavigationFragmentType {
        return NavigationFragmentType.VehicleAttendance
    }

    private fun tabsClick() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are told apart by their displayed text, trimmed and compared
                // case-insensitively with the same resources setupUi used.
                if (tab.text.toString().trim()
                        .equals(getString(R.string.vehicle_attendance), ignoreCase = true)
                ) {
                    loadWebViewUrl(
                        ServiceGenerator.getVehicleAttendanceUrl(activeUser.id, UserSession.getInstance().token)
                    )
                } else if (tab.text.toString().trim()
                        .equals(getString(R.string.vehicle_attendance_timesheet), ignoreCase = true)
                ) {
                    loadWebViewUrl(
                        ServiceGenerator.getVehicleAttendanceTimesheetUrl(activeUser.id, UserSession.getInstance().token)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the current tab does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    /**
     * The dialog is shown before loading; MyWebViewClient.onPageFinished dismisses it.
     */
    private fun loadWebViewUrl(url:String){
        showProgressDialog(true)
        binding.webView.loadUrl(url)
    }


    /**
     * WebView calls these methods on its own background thread, not on the main thread.
     */
    class PaymentInterface {

        @JavascriptInterface
        fun success(data: String?) {

        }
        @JavascriptInterface
        fun error(data: String?) {

        }
    }

    /**
     * Only the scheme and host are compared, not the path. Any https link on the same host as
     * either attendance URL counts as in-app, while a null URI or one without a host returns
     * false.
     */
    private fun isAppUrl(uri: Uri?): Boolean {
        val host = uri?.host ?: return false
        return listOf(
            ServiceGenerator.getVehicleAttendanceUrl(activeUser.id, UserSession.getInstance().token),
            ServiceGenerator.getVehicleAttendanceTimesheetUrl(activeUser.id, UserSession.getInstance().token)
        ).map { Uri.parse(it) }.any {
            host.equals(it.host, ignoreCase = true) && uri.scheme.equals(it.scheme, ignoreCase = true)
        }
    }

    private fun openExternally(uri: Uri) {
        try {
            // Failures such as having no app for the scheme are logged rather than thrown.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Log.e(">>>", "No application to open link", e)
        }
    }

    inner class MyWebViewClient() : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A missing request cancels the navigation without loading anything.
            val uri = request?.url ?: return true
            if (isAppUrl(uri)) {
                showProgressDialog(true)
                view?.loadUrl(uri.toString())
            } else {
                openExternally(uri)
            }
            // Returning true cancels the WebView's own navigation; in-app URLs are restarted
            // through loadUrl instead.
            return true
        }

        /**
         * Older callback taking a String; unlike the request-based overload, it loads without
         * showing the progress dialog.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if (isAppUrl(uri)) {
                view.loadUrl(url)
            } else {
                openExternally(uri)
            }
            return true
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showProgressDialog(false)
        }
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {

        }
    }


    /**
     * Does nothing when setupUi never created the dialog.
     */
    fun showProgressDialog(show: Boolean) {
        if (progressDialog != null) {
            if (show) {
                progressDialog!!.show()
            } else {
                progressDialog!!.dismiss()
            }
        }
    }

}
