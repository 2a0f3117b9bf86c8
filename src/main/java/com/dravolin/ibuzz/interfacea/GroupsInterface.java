/*
 * Declares Retrofit endpoints, returned as RxJava Observables, for an app version check, a version
 * report, deleting a group post and sending a post's read status. The two form-encoded calls send
 * each map entry as a form field. The leading slash in hitVersionData's path makes it resolve
 * against the server root rather than any path in the base URL.
 */
package com.dravolin.ibuzz.interfacea;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface GroupsInterface {
    @FormUrlEncoded
    @POST("api/mobile/user/check-app-version")
    Observable<APIResponse<String>> getForceUpdate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/group/delete-group-post")
    Observable<APIResponse<String>> getData(@FieldMap Map<String, Object> params);

    @GET("/api/mobile/user/update-user-app-version/{appversion}")
    Observable<APIResponse<String>> hitVersionData(@Path("appversion") String appversion);

    @POST("api/mobile/group/group-post-read-status")
    Observable<APIResponse<String>> getReadstatus(@Body ReadUnreadModel readstatus);

}
