/*
 * Retrofit endpoint that fetches fee structures and payments as an Observable, with no parameters.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.fee.FEEApiResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface AppFEEService {

	@GET("/api/mobile/fee-structures-payments")
	Observable<FEEApiResponse> getData();

}
