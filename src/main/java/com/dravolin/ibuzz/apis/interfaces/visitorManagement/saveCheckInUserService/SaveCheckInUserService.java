/*
 * Retrofit form POST that saves a check-in for an added visitor and returns an envelope with an
 * empty payload.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.saveCheckInUserService;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SaveCheckInUserService {

    /**
     * Names the same endpoint path as CheckInVisitorService but maps the reply to a different
     * type.
     */
    @FormUrlEncoded
    @POST("api/mobile/visitor/save-check-in-for-added-visitor")
    public Observable<SaveCheckInApiResponse> getData(@FieldMap Map<String, String> params);
}
