/*
 * Creates a group post by sending one form-encoded field, packet, that carries the whole post as a
 * string, and returns the server's reply as an Observable.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.post.NewPostAPIResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlatformGroupPostService {

	@FormUrlEncoded
	@POST("api/mobile/group/post/")
	Observable<NewPostAPIResponse>  createPost(@Field("packet") String packet);

}
