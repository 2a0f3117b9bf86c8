/*
 * Retrofit GET for the school list available to a parent login.
 */
package com.dravolin.ibuzz.apis.interfaces.organizational;

import retrofit2.http.GET;

import rx.Observable;

public interface OrganizationService {
    @GET("/api/mobile/user/organization-parent-login")
    Observable<OrganizationalApiResponse> getData();
}
