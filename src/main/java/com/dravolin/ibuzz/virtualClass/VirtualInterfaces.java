/*
 * Declares the Retrofit calls for a group's virtual classes. Each call returns an RxJava 1
 * Observable that emits the server's APIResponse wrapper around its payload. Paths are relative to
 * the base URL of the Retrofit instance that creates this interface. The POST calls send their
 * arguments as URL-encoded form fields.
 */
package com.dravolin.ibuzz.virtualClass;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.virtualClass.model.ClassList;
import com.dravolin.ibuzz.virtualClass.model.MeetingUrlModel;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit endpoints for a group's virtual classes (conferencing): list, schedule, status update
 * and meeting link.
 */
public interface VirtualInterfaces {

    /**
     * The group id fills the path segment, where Retrofit URL-encodes it.
     */
    @GET("api/mobile/conferencing/get-group-conferences/{group_id}")
    Observable<APIResponse<ClassList>> getClassData(@Path("group_id") String groupId);

    /**
     * The map keys (sTime, duration, byGroupId, schoolId, groupName, timeZone) are sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/mobile/conferencing/create-conference")
    Observable<APIResponse<String>> createVirtualClass(@FieldMap Map<String, String> data);

    /**
     * Each argument becomes a form field of the same name; Retrofit leaves out a field whose
     * argument is null.
     */
    @FormUrlEncoded
    @POST("api/mobile/conferencing/update-conference-status")
    Observable<APIResponse<String>> updateData(@Field("groupId") String groupId,
                                               @Field("conferenceId") String conferenceId,
                                               @Field("userId") String userId,
                                               @Field("status") String status);

    /**
     * Takes the same identifiers as updateData but no status; the reply's payload carries the
     * meeting link.
     */
    @FormUrlEncoded
    @POST("api/mobile/conferencing/join-conference")
    Observable<APIResponse<MeetingUrlModel>> getMeetingUrl(@Field("groupId") String groupId,
                                                           @Field("conferenceId") String conferenceId,
                                                           @Field("userId") String userId);
}
