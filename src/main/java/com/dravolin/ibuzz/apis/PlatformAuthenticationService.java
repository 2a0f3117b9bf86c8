/*
 * Declares the session calls (login, a check of the current token, and logout), each returned as
 * an Observable. The paths have no leading slash, so Retrofit resolves them under the base URL's
 * path.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface PlatformAuthenticationService {

	@POST("api/mobile/user/login/")
	Observable<LoginApiResponse> login();

	@GET("api/mobile/user/auth/check")
	Observable<LoginApiResponse> verifyToken();

	@GET("api/mobile/user/logout")
	Observable<APIResponse<String>> invalidateToken();

}
