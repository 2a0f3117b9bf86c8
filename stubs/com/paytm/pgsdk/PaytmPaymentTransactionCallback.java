// Stand-in for Paytm's PG SDK (com.paytm.pgsdk; no registry serves it): the listener a transaction reports to.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void someUIErrorOccurred(String inErrorMessage);

    /**
     * The gateway's answer: STATUS (TXN_SUCCESS or TXN_FAILURE), RESPCODE, RESPMSG, ORDERID,
     * TXNAMOUNT and the rest of Paytm's response parameters.
     */
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
