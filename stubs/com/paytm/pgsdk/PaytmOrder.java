// Stand-in for Paytm's PG SDK (com.paytm.pgsdk; no registry serves it): the order a transaction is started with.
package com.paytm.pgsdk;

import java.util.HashMap;

/**
 * The request parameters of one Paytm transaction (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH...).
 */
public class PaytmOrder {

    private final HashMap<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap;
    }

    HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
