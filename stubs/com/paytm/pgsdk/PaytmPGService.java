// Stand-in for Paytm's PG SDK (com.paytm.pgsdk; no registry serves it). It is a billing service, so
// this stand-in never takes a payment: every transaction is answered as failed (TXN_FAILURE).
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The Paytm payment service of one environment. initialize gives it the order; a started
 * transaction reports to its callback on the main thread, after the caller has returned, as the
 * SDK's own payment screen would.
 */
public class PaytmPGService {

    private static final String FAILURE_CODE = "501";
    private static final String FAILURE_MESSAGE = "Payment gateway not available";

    private final String environment;
    private PaytmOrder order;

    private PaytmPGService(String environment) {
        this.environment = environment;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService("production");
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService("staging");
    }

    /**
     * @param certificate the SDK's client certificate; unused here (callers pass null)
     */
    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    /**
     * Answers through onTransactionResponse with STATUS TXN_FAILURE, the order's ORDERID, MID and
     * TXNAMOUNT, and a RESPMSG saying the gateway is not available. Without an order (initialize
     * not called) it answers someUIErrorOccurred.
     */
    public void startPaymentTransaction(Context context, boolean hideHeader,
            boolean sendAllChecksumResponseParamsToPG, final PaytmPaymentTransactionCallback callback) {
        final PaytmOrder startedOrder = order;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (startedOrder == null) {
                    callback.someUIErrorOccurred("Paytm " + environment + " service used before initialize");
                    return;
                }
                HashMap<String, String> params = startedOrder.getRequestParamMap();
                Bundle response = new Bundle();
                response.putString("STATUS", "TXN_FAILURE");
                response.putString("RESPCODE", FAILURE_CODE);
                response.putString("RESPMSG", FAILURE_MESSAGE);
                response.putString("ORDERID", params.get("ORDER_ID"));
                response.putString("MID", params.get("MID"));
                response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
                callback.onTransactionResponse(response);
            }
        });
    }
}
