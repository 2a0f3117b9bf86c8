/*
 * Retrofit service that posts with no body to the asmx endpoint and parses the SOAP reply as
 * AndrewsResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import retrofit2.http.POST;

import rx.Observable;

public interface AppAndrewsGpsService {
    public static final String BASE_URL="http://203.0.113.10:81/";

    @POST("StAndrewsWs/StAndrewsWs.asmx")
    Observable<AndrewsResponse> getData();
}
