/*
 * Retrofit endpoint that posts a check-in for a visitor who has already been added, and uses the
 * escort module's EscortEditApiResponse as its result type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkInVisitor;

import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortEditApiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckInVisitorService {

    /**
     * Fields come from the caller's map, and SaveCheckInUserService names the same endpoint path.
     */
    @FormUrlEncoded
    @POST("/api/mobile/visitor/save-check-in-for-added-visitor")
    public Observable<EscortEditApiResponse> getData(@FieldMap Map<String, String> params);
}
