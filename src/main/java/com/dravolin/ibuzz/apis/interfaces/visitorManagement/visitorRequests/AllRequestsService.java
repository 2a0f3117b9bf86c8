/*
 * Retrofit GET endpoint with no parameters that emits the full visitor request list, wrapped in
 * AllRequestApiResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import retrofit2.http.GET;

import rx.Observable;

public interface AllRequestsService {
    @GET("/api/mobile/visitor/get-requests-list")
    Observable<AllRequestApiResponse> getdata();
 }
