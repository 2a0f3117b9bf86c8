/*
 * Retrofit endpoint that posts a new visitor as a form.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.addVisitor;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddVisitorService {

    /**
     * Each map entry becomes a form field, and Retrofit rejects a null key or value; nothing is
     * sent until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/api/mobile/visitor/add-visitor")
    public Observable<AddVisitorApiResponse>  getData(@FieldMap Map<String, String> params);
}
