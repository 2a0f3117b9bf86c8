/*
 * Retrofit service with one GET call that loads the payment-gateway configuration for a school and
 * parent, passed as path segments, as an RxJava Observable of APIResponse.
 */
package com.dravolin.ibuzz.revampedFee;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.revampedFee.paytm.model.PaytmGateWayModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface FeeInterface {
    @GET("api/mobile/get-rozarpay-config/{schoolid}/{parentid}")
    Observable<APIResponse<PaytmGateWayModel>> getMerchantId(@Path("schoolid") String schoolid,
                                                         @Path("parentid") String parentid);

}
