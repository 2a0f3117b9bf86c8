/*
 * Retrofit endpoint that fetches course grades as an Observable; it takes no parameters.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.cia.CIAApiResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface AppCIAService {

	@GET("/api/mobile/courses-grades")
	Observable<CIAApiResponse> getData();

}
