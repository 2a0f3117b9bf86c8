/*
 * Retrofit service that fetches vehicle data from the webservice endpoint and emits it as an
 * RxJava Observable.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import com.dravolin.ibuzz.apis.interfaces.Transport.RainbowResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AndrewsRainbowGpsService {


    /**
     * Sends token, vehicle_no and format as URL query parameters on a GET request.
     */
    @GET("webservice")
    Observable<RainbowResponseModel> getdata(@Query("token") String token, @Query("vehicle_no") String vehicle_no, @Query("format") String format);
}
