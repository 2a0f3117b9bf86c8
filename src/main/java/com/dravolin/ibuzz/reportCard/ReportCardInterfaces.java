/*
 * Declares the Retrofit endpoint that fetches one child's report card data, putting the id into
 * the path and returning an RxJava Observable.
 */
package com.dravolin.ibuzz.reportCard;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.reportCard.model.ReportCardDataModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ReportCardInterfaces {

    @GET("api/mobile/progressreport/get-child-report-card-data/{id}")
    Observable<APIResponse<ReportCardDataModel>> getReportCardData(@Path("id") String id);


}
