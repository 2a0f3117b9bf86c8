/*
 * Requests the escort card download URL for a student, sending student_id and card_for as query
 * parameters, and emits the result as an Observable.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface EscortCardUrlService {



    @GET("/api/mobile/escort/download-escort-card")
    Observable<EscortDownloadApiResponse> getdata(@Query("student_id") String student_id , @Query("card_for") String mode);
}
