/*
 * Declares the landing page's two Retrofit calls. One is a GET of a user's groups for a given page
 * number. The other is a form-encoded POST that sends a token in the packet field to fetch the
 * user's configuration.
 */
package com.dravolin.ibuzz.landingPage;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.landingPage.model.GroupResponseModel;
import com.dravolin.ibuzz.landingPage.model.UserInfoModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface LandingPageInterface {

    @GET("api/mobile/group/get-user-groups/{user_id}/{page_id}")
    Observable<APIResponse<GroupResponseModel>> getGroupData(@Path("user_id") String userId, @Path("page_id") int page_id);

    @FormUrlEncoded
    @POST("api/mobile/group/get-user-configuration")
    Observable<APIResponse<UserInfoModel>> getUserData(@Field("packet") String token);

}
