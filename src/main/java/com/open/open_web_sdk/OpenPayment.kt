/*
 * Collects an activity, payment token, access key and environment through a Builder, then starts
 * OpenWebViewActivity with them as string intent extras. The environment defaults to LIVE. The
 * listener is not kept on this object: it is stored on the shared PaymentManager instance, where
 * WebViewJavaScriptInterface in the web view screen reads it. detachListener clears that shared
 * slot no matter which OpenPayment set it.
 */
package com.open.open_web_sdk

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.webclient.PaymentManager
import com.open.open_web_sdk.listener.PaymentStatusListener
import com.open.open_web_sdk.ui.OpenWebViewActivity

class OpenPayment private constructor(
    private val mActivity: Activity,
    private val mPaymentToken: String,
    private val mAccessKey: String,
    private val mEnvironment: Environment
) {
    fun detachListener() {
        // Make sure the manager exists before touching the shared instance
        PaymentManager.getManager()!!
        PaymentManager.instance!!.listener = null
    }

    fun setPaymentStatusListener(mListener: PaymentStatusListener) {
        // Make sure the manager exists before touching the shared instance
        PaymentManager.getManager()!!
        PaymentManager.instance!!.listener = mListener
    }

    fun startPayment() {
        val intent: Intent = Intent(mActivity, OpenWebViewActivity::class.java)
        Log.i("Environment", "" + mEnvironment)
        intent.putExtra("paymentToken", mPaymentToken)
        intent.putExtra("accessKey", mAccessKey)
        // The environment is sent as its enum name so the activity can turn it back into the enum
        // with Environment.valueOf.
        intent.putExtra("environment", mEnvironment.toString())

        mActivity.startActivity(intent)
    }


    class Builder {
        private var activity: Activity? = null
        private var paymentToken: String? = null
        private var accessKey: String? = null
        private var environment: Environment = Environment.LIVE
        fun with(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setPaymentToken(paymentToken: String): Builder {
            this.paymentToken = paymentToken
            return this
        }

        fun setAccessKey(accessKey: String): Builder {
            this.accessKey = accessKey
            return this
        }

        fun setEnvironment(environment: Environment): Builder {
            this.environment = environment
            return this
        }

        /**
         * checkNotNull throws IllegalStateException with the given message for the first missing
         * value, checked in the order activity, token, key.
         */
        fun build(): OpenPayment {
            checkNotNull(activity) { "Activity must be specified using with() call before build()" }
            checkNotNull(paymentToken) { "Must call setPaymentToken() before build()." }
            checkNotNull(accessKey) { "Must call setAccessKey() before build()." }
            return OpenPayment(
                activity!!, paymentToken!!, accessKey!!, environment
            )
        }
    }

    enum class Environment {
        UAT, LIVE, SANDBOX
    }
}
