/*
 * Retrofit call that posts guardian data as form fields, one per map entry, and emits an
 * EscortEditApiResponse.
 */
package com.dravolin.ibuzz.apis.interfaces;

import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortEditApiResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AppEscortCardEdit {

    /**
     * The leading slash makes this path replace any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/api/mobile/escort/save-guardian-data")
    Observable<EscortEditApiResponse> getData(@FieldMap Map<String, String> param);
}
