/*
 * Posts the transaction amount and id as form fields and emits a PayUApiResponse with the merchant
 * key, checksum and id.
 */
package com.dravolin.ibuzz.apis.interfaces.PayU;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PayUHashService {

    @FormUrlEncoded
    @POST("api/mobile/user/get-merchant-account-details")
    Observable<PayUApiResponse> postParams(
            @Field("txtTxnAmount") String txtTxnAmount,
            @Field("txtTranID") String txtTranID
    );
}
