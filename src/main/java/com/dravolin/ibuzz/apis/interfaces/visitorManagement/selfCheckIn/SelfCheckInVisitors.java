/*
 * Declares a Retrofit endpoint that posts a map of form-encoded fields to save a check-in for
 * school users, and emits the reply as a VisitorCheckoutApiResponse through an RxJava Observable.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.selfCheckIn;

import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkout.VisitorCheckoutApiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SelfCheckInVisitors {

    @FormUrlEncoded
    @POST("/api/mobile/visitor/save-check-in-for-school-users")
    Observable<VisitorCheckoutApiResponse>getData(
            @FieldMap Map<String, String> params);
}
