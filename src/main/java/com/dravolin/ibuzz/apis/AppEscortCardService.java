/*
 * Retrofit endpoint that fetches all guardian details for the student as an Observable; it sends
 * no parameters.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.Escort.EscortCardApiResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface AppEscortCardService {

	@GET("/api/mobile/escort/get-student-all-guardian-details")
	Observable<EscortCardApiResponse> getData();

}
