/*
 * Retrofit GET for a user's schoolwork between two dates, returned as a schoolwork response
 * wrapper.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppSchoolWorkService {
    /**
     * Path values are URL-encoded, so a slash inside a date is escaped.
     */
    @GET("/api/mobile/schoolwork/userV2/{user_id}/{start_date}/{end_date}")
    Observable<SchoolWorkApiResponse> getdata(@Path("user_id")String user_id,
                                              @Path("start_date")String start_date,
                                              @Path("end_date")String end_date);
}
