/*
 * Two overloads of the same form-encoded sync POST. The short one sends the packet and the
 * ignore_cache flag; the long one also sends bypasstoken and token_user_id. Both return the reply
 * as an Observable.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlatformSyncService {

	@FormUrlEncoded
	@POST("api/mobile/group/syncV2")
	Observable<SyncApiResponse>  sync(@Field("packet") String packet,@Field("ignore_cache") String ignore_cache);

	@FormUrlEncoded
	@POST("api/mobile/group/syncV2")
	Observable<SyncApiResponse>  sync(@Field("packet") String packet,@Field("bypasstoken") int bypasstoken, @Field("token_user_id") String token_user_id, @Field("ignore_cache") String ignore_cache);




}
