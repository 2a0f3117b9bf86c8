/*
 * Retrofit GET endpoint with no parameters that emits the visit-purpose list response as an RxJava
 * Observable.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose;

import retrofit2.http.GET;

import rx.Observable;

public interface VisitorPurposeService {
    @GET("/api/mobile/visitor/get-visit-purpose-list")
    Observable<VisitorPurposeApiResponse> getdata();
}
