/*
 * Retrofit form POST that checks in a school user, and its reply carries a checked-in boolean.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.schoolUserCheckIn;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SchoolUserCheckInService {
    /**
     * Every field name and value comes from the caller's map.
     */
    @FormUrlEncoded
    @POST("/api/mobile/visitor/save-check-in-for-school-users")
    Observable<SchoolUserCheckInApiResponse> getData(@FieldMap Map<String, String> params);
}
