/*
 * Retrofit endpoint that posts form fields to record a request's check-out time. It parses the
 * reply as CheckInRequestApiResponse, which is an APIResponse wrapping a CardNewModel.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckoutRequestService {
    @FormUrlEncoded
    @POST("/api/mobile/visitor/save-request-check-out-time")
    Observable<CheckInRequestApiResponse>getData(
            @FieldMap Map<String, String> params);
}
