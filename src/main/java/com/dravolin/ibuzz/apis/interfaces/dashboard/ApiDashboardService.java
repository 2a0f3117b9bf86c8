/*
 * Retrofit service that posts a form-encoded chart request and emits the dashboard chart data
 * through an RxJava Observable. The request carries three fields: the chart id, the filter and the
 * chart key.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiDashboardService {
    @FormUrlEncoded
    @POST("/api/mobile/dashboard/get-dashboard-charts-data/")
    Observable<DashboardApiResponse> createPost(@Field("chart_id") String chart_id,
                                                @Field("filter") String filter,
                                                @Field("chart_key") String chart_key);
}
