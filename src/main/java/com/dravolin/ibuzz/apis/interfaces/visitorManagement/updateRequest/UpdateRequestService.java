/*
 * Declares a Retrofit endpoint that posts a map of form-encoded fields to the visitor
 * update-request path, and emits the reply as a SaveCheckInApiResponse through an RxJava
 * Observable.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.updateRequest;

import com.dravolin.ibuzz.apis.interfaces.visitorManagement.saveCheckInUserService.SaveCheckInApiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UpdateRequestService {
    @FormUrlEncoded
    @POST("/api/mobile/visitor/update-request")
    Observable<SaveCheckInApiResponse>getData(
            @FieldMap Map<String, String> params);
}
