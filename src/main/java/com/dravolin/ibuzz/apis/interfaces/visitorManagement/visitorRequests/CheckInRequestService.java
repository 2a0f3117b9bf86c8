/*
 * Retrofit endpoint that posts form fields to record a request's check-in time. It parses the
 * reply directly as a CardNewModel, not through an APIResponse wrapper.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import com.dravolin.ibuzz.visitorModel.CardNewModel;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckInRequestService {
    @FormUrlEncoded
    @POST("/api/mobile/visitor/save-request-check-in-time")
    Observable<CardNewModel> getData(
            @FieldMap Map<String, String> params);
}
