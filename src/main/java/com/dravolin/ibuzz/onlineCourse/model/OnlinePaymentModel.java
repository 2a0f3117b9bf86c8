/*
 * Holds an API key and a payment token as two plain string properties with getters and setters,
 * and checks neither value.
 */
package com.dravolin.ibuzz.onlineCourse.model;

public class OnlinePaymentModel {
    private String api_key;
    private String payment_token;

    public String getPayment_token() {
        return payment_token;
    }

    public void setPayment_token(String payment_token) {
        this.payment_token = payment_token;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

}
