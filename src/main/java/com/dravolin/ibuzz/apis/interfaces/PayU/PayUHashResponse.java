/*
 * Holds the key, checksum and merchant id returned by the merchant account endpoint.
 */
package com.dravolin.ibuzz.apis.interfaces.PayU;

public class PayUHashResponse {

    public String key;
    public String checksum;
    public String merchantid;
}
