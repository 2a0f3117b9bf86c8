/*
 * Two Retrofit GET endpoints: one lists a school's teachers for a user id, and the other lists a
 * school's uid strings.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AllStaffService {

    /**
     * The user id is put into the path, and Retrofit throws if it is null.
     */
    @GET("/api/mobile/visitor/get-school-teachers/{user_id}")
    Observable<AllStaffApiResponse> getdata(@Path("user_id") String userId);



    /**
     * Uses the generic envelope directly, with a list of strings instead of a dedicated response
     * class.
     */
    @GET("/api/mobile/visitor/get-school-uid-list/{schoolid}")
    Observable<APIResponse<ArrayList<String>>> getUid(@Path("schoolid") String schoolid);
}
