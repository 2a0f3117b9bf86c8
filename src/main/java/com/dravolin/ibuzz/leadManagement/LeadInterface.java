/*
 * Declares Retrofit GET endpoints for lead data, each returning an RxJava Observable. Retrofit
 * fills each {…} path segment from the matching @Path argument, and with Retrofit's RxJava adapter
 * no request is sent until the Observable is subscribed.
 */
package com.dravolin.ibuzz.leadManagement;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.leadManagement.model.LeadGridModel;
import com.dravolin.ibuzz.leadManagement.model.NotificationModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface LeadInterface {

    @GET("api/get-lead-data/{schoolid}")
    Observable<NotificationModel> getLeadData(@Path("schoolid") String schoolid);

    @GET("api/mobile/leads/get-all-leads-for-mobile/{userid}/{schoolid}/{year}")
    Observable<APIResponse<ArrayList<LeadGridModel>>> getLeadSetUpData(@Path("userid") String userid_mobile, @Path("schoolid") String schoollid, @Path("year") String year);

    /**
     * Returns rows as raw JsonObjects rather than a model, so field names are only known at
     * runtime; LeadDynamicAdapter takes lists of this same element type.
     */
    @GET("api/mobile/leads/get-allleads-data-for-mobile/{userid}/{year}")
    Observable<APIResponse<ArrayList<JsonObject>>> getGridData(@Path("userid") String userid_mobile, @Path("year") String year);

}
