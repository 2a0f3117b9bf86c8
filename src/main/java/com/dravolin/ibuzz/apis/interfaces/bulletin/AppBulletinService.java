/*
 * Retrofit service that fetches a group's bulletin as an RxJava Observable, with the group id
 * placed in the path.
 */
package com.dravolin.ibuzz.apis.interfaces.bulletin;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppBulletinService {
    @GET("/api/mobile/group/get-group-bulletin/{group_id}")
    Observable<BulletinApiResponse> getData(@Path("group_id") String group_id);
}
