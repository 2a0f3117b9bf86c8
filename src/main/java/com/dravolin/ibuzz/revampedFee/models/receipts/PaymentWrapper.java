package com.dravolin.ibuzz.revampedFee.models.receipts;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.List;

/**
 * Payload of the fee receipts response: the list of payments made (JSON "payments").
 */
public class PaymentWrapper extends BaseModel {

    /**
     * Never assigned here, so it stays null unless the response fills it; check before iterating.
     */
    private List<PaymentModel> payments;

    public List<PaymentModel> getPayments() {
        return payments;
    }
}
