/*
 * Retrofit GET that fetches the checkout list filtered by a self_checkin query value, leaving the
 * parameter off if the value is null.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckedInVisitors {

    @GET("/api/mobile/visitor/get-checkout-list")
    Observable<CheckedInVisitorsApiReponse> getdata(@Query("self_checkin") String self_checkin);
}
