package com.dravolin.ibuzz.revampedFee.models.receipts;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.List;

/**
 * One payment (receipt) of the fee receipts response, with its "paid" summary.
 */
public class PaymentModel extends BaseModel {

    /**
     * These fields have getters only; they hold what the response filled in and stay null
     * otherwise.
     */
    private Paid paid;
    private String transaction_id;
    private String payment_date;
    private String status;

    public Paid getPaid() {
        return paid;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The "paid" object of a payment: amounts paid and the months they cover.
     */
    public static class Paid extends BaseModel {

        /**
         * total and fine are whole numbers and read 0 when never set.
         */
        private int total;
        private int fine;
        /**
         * months lists every month the payment covers; display_month is the single text shown for
         * them.
         */
        private List<String> months;
        private String display_month;

        public int getTotal() {
            return total;
        }

        public int getFine() {
            return fine;
        }

        public List<String> getMonths() {
            return months;
        }

        public String getDisplay_month() {
            return display_month;
        }
    }
}
