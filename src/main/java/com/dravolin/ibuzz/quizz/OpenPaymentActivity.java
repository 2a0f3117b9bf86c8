/*
 * Obtains a payment token from the server and opens a checkout through the OpenPayment SDK.
 * onCreate builds a fixed transaction body with amount, contact, currency, email and an mtx value
 * holding the current Unix time in seconds, and stores it under the key tx_body. hitPaymentApi
 * posts that map as form fields. When the token arrives on the main thread, it starts a sandbox
 * payment, and a listener logs the outcome and shows the payment id in a toast. The progress
 * dialog shown before the request is hidden on completion, on error or when a synchronous
 * exception occurs.
 */
package com.dravolin.ibuzz.quizz;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.onlineCourse.model.OnlinePaymentModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.open.open_web_sdk.OpenPayment;
import com.open.open_web_sdk.listener.PaymentStatusListener;
import com.open.open_web_sdk.model.TransactionDetails;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenPaymentActivity extends StandaloneActivity {

    private int intValue;
    private JSONObject postData1;
    private HashMap<String, JSONObject> myMap2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_payment);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "OpenPaymentActivity");
        Random rand = new Random();
        // The random int is only written to the log next to the timestamp; it is not part of the
        // request body.
        intValue = rand.nextInt();

        // Converts milliseconds to whole seconds by integer division, for example 1700000000123 /
        // 1000 = 1700000000, which becomes the mtx string.
        Long timestemp = System.currentTimeMillis() / 1000L;
        String timeStemp1 = timestemp.toString();
        Log.d("randomvalue", intValue + "_" + timeStemp1);

        JSONObject postData2 = new JSONObject();
        // Any exception while filling the body is swallowed, so the request goes out with whatever
        // keys were already added.
        try {

            postData2.put("amount", "1");
            postData2.put("contact_number", "5550100000");
            postData2.put("currency", "INR");
            postData2.put("email_id", "jane.doe@example.com");
            postData2.put("mtx", timeStemp1);

        } catch (Exception e) {

        }
        postData1 = new JSONObject();


        // This map is what hitPaymentApi sends, and its single tx_body entry becomes one form
        // field of the payment-token request.
        myMap2 = new HashMap<>();
        myMap2.put("tx_body", postData2);
        Log.d("mymapp", myMap2.toString());

        try {
            postData1.put("tx_body", postData2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        hitPaymentApi();

    }

    private void hitPaymentApi() {


        // Shows progress before the request starts; the completion callback, the error callback
        // and both catch blocks below each hide it again.
        showPd(true);

        try {
            // If looking up the active user's id throws, control jumps to the catch blocks, which
            // hide the dialog without sending any request.
            Log.d("useridd",getActiveUser().getId());
            // The request runs on a new thread and its callbacks are delivered on the main thread,
            // so showPd, the toast and the SDK builder all run on the UI thread.
            ServiceGenerator.createService(QuizzInterface.class, UserSession.getInstance().getToken())
                    .getPaymentonlineCourse(myMap2)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<OnlinePaymentModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);

                        }

                        @Override
                        public void onNext(APIResponse<OnlinePaymentModel> apiResponse) {

                            Log.d("paymenttoken", "payment token received");

                            try {

                                // Any exception while building or starting the payment, for
                                // example a response without data, is printed and caught here, so
                                // it does not reach the Observer's onError.
                                OpenPayment payment = new OpenPayment.Builder()
                                        .with(OpenPaymentActivity.this)
                                        .setPaymentToken(apiResponse.getData().getPayment_token())
                                        .setEnvironment(OpenPayment.Environment.SANDBOX)
                                        .setAccessKey("YOUR_OPEN_ACCESS_KEY")
                                        .build();
                                payment.startPayment();

                                // The transaction outcome arrives through this listener: on
                                // success it logs the payment id and status and shows the id in a
                                // toast, and on failure it only logs the status string.
                                payment.setPaymentStatusListener(new PaymentStatusListener() {
                                    @Override
                                    public void onTransactionCompleted(TransactionDetails transactionDetails) {
                                        Log.d("transactionid", transactionDetails.getPaymentId());
                                        Log.d("transactiontoken", "payment token id received");
                                        Log.d("transactionstatus", transactionDetails.getStatus());
                                        Toast.makeText(OpenPaymentActivity.this, transactionDetails.getPaymentId(), Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onError(String status) {
                                        Log.d("transactionNotCompleted", status.toString());

                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }catch (IllegalStateException e)
        {
            showPd(false);
        }catch (Exception e)
        {
            showPd(false);
        }
    }

}
