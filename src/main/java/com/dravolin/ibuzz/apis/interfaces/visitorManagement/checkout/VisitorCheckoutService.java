/*
 * Checkout endpoints: a form POST that records a visitor's checkout time, and a GET that returns a
 * gate pass document URL as a string.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkout;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface VisitorCheckoutService {

    /**
     * Map entries become form fields, and nothing is sent until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/api/mobile/visitor/save-chekcout-time")
    Observable<VisitorCheckoutApiResponse> getData(@FieldMap Map<String, String> params);



    /**
     * The two ids fill their path segments, request_id first and then school_id, while the rest of
     * the path is fixed.
     */
    @GET("api/mobile/visitors/get-gate-pass-url/{request_id}/{school_id}/gate_pass/2021-2022")
    Observable<APIResponse<String>> getPdfData(@Path("request_id") String request_id,@Path("school_id") String school_id);

}
