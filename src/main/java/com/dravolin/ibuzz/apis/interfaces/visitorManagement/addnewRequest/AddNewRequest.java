/*
 * Retrofit endpoint that posts a visit request as form fields.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.addnewRequest;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddNewRequest {

    /**
     * The caller's map supplies every field name and value, and the request goes out only once the
     * Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/api/mobile/visitor/add-request")
    public Observable<AddNewRequestApiResponse> getData(@FieldMap Map<String, String> params);
}
