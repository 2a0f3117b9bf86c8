/*
 * Declares the Retrofit endpoints for teacher school work: loading course and assignment data,
 * adding, updating and deleting assignments, and fetching configuration per user. Each returns an
 * RxJava Observable, so no request is sent until something subscribes.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.schoolWorkInterface;

import com.dravolin.ibuzz.PostAssignment.schoolwork.model.ConfigClassModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.CourseListModel;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SchoolWorkInterface {

    /**
     * FormUrlEncoded with FieldMap sends each map entry as a form field; Retrofit rejects null
     * keys or values.
     */
    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/multiselct_classes")
    Observable<APIResponse<CourseListModel>> getAssignmentData(@FieldMap Map<String, Object> requestParams);

    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/addnewassignment")
    Observable<APIResponse<String>> addNewAssigData(@FieldMap Map<String, Object> requestParams);

    /**
     * A plain GET with the user id placed into the URL path, so no form body is sent.
     */
    @GET("api/mobile/schoolworkteacher/get-school-work-configuration/{userid}")
    Observable<APIResponse<ConfigClassModel>> getClassData(@Path("userid") String userid);

    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/updateitadminassignment")
    Observable<APIResponse<String>> updateData(@FieldMap Map<String, Object> requestParams);

    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/deleteitadminassignment")
    Observable<APIResponse<String>> deleteData(@FieldMap Map<String, Object> requestParams);
}
