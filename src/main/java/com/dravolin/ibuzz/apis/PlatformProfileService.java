/*
 * Two form-encoded POST calls: one updates the user's avatar URL, and the other looks up a visitor
 * by mobile number and returns the result wrapped in APIResponse.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.profile.FetchVisitorDataModel;
import com.dravolin.ibuzz.apis.interfaces.profile.ProfileAvatarUpdateAPIResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlatformProfileService {

	@FormUrlEncoded
	@POST("api/mobile/user/profile/update-profile-image-url")
	Observable<ProfileAvatarUpdateAPIResponse> updateAvatar(@Field("url") String url);

	/**
	 * The mobile number is sent as the mobile_no form field, and the visitor data comes back
	 * inside the APIResponse wrapper.
	 */
	@FormUrlEncoded
	@POST("api/mobile/visitor/get-visitor-by-mobile")
	Observable<APIResponse<FetchVisitorDataModel>> fetchData(@Field("mobile_no") String mobile_no);
}
