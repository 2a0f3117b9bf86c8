/*
 * Retrofit GET call for the dashboard chart headers; the leading slash roots the path at the host.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header;

import retrofit2.http.GET;

import rx.Observable;

public interface ApiDashBoardHeaderService {
    @GET("/api/mobile/dashboard/get-dashboard-charts-headers/")
    Observable<DashBoardHeaderApiResponse> getData();
}
