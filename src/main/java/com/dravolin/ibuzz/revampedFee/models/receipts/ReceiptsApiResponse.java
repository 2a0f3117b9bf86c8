/*
 * Binds APIResponse's type parameter to PaymentWrapper so Gson can resolve the payload.
 */
package com.dravolin.ibuzz.revampedFee.models.receipts;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class ReceiptsApiResponse extends APIResponse<PaymentWrapper> {

}
