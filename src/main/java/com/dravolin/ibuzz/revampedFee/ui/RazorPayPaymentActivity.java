/*
 * Hosts a single Razorpay checkout inside an embedded WebView that stays hidden until checkout
 * opens. onCreate records a screen-open event, binds a Razorpay client to this activity and its
 * WebView, and then starts checkout at once with a fixed options object. A successful payment and
 * the back button both set FEE_REQ_CODE as the result code, which RevampedFeeNavFrag treats as the
 * signal to refetch the fee schedule.
 */
package com.dravolin.ibuzz.revampedFee.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;

import org.json.JSONObject;

public class RazorPayPaymentActivity extends AppCompatActivity {
    private Razorpay razorpay;
    private View webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razor_pay_payment);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"RazorPayPaymentActivity");
        razorpay = new Razorpay(this, "RAZORPAY_KEY_ID");
        webView = findViewById(R.id.webView);
        // The WebView starts hidden, and makePayment shows it just before checkout opens.
        webView.setVisibility(View.GONE);
        // The cast needs R.id.webView in this layout to be a WebView, or onCreate throws
        // ClassCastException.
        razorpay.setWebView((WebView) webView);
        makePayment();

    }
    private void makePayment() {
        try {
            JSONObject options = new JSONObject();
            // The amount is a string, and bracketed keys such as "prefill[email]" are stored as
            // flat literal keys, not as nested objects.
            options.put("amount", "500");
            options.put("name","DemoMerchant");
            options.put("description", "Enter description");
            options.put("prefill[email]", "customer@example.com");
            options.put("prefill[contact]", "9999999999");
            options.put("notes[transaction_id]", "transaction_1234");
            webView.setVisibility(View.VISIBLE);
            // On success the screen returns FEE_REQ_CODE and finishes; the error callback only logs.
            razorpay.openCheckout(options, new PaymentResultListener() {
                @Override
                public void onPaymentSuccess(String s) {
                    Log.d("gotsuccess",s);
                    setResult(RevampedFeeNavFrag.FEE_REQ_CODE);
                    finish();
                }

                @Override
                public void onPaymentError(int i, String s) {
                    Log.d("error",s);
                }
            });
        } catch(Exception e) {
        }
    }

    /**
     * super.onBackPressed is never called, so back closes the screen only through the finish
     * below, and only once razorpay has been built in onCreate.
     */
    @Override
    public void onBackPressed() {

        if(razorpay != null ){
            setResult(RevampedFeeNavFrag.FEE_REQ_CODE);
            finish();
        }
    }
}
