/*
 * Retrofit endpoint that fetches a user's attendance for a given year as an RxJava Observable,
 * with user_id and year filled into the path.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.attendance.AttedanceResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppAttendanceService {

	@GET("/api/mobile/attendance/user/{user_id}/{year}?application_id=0")
	Observable<AttedanceResponse> getdata(@Path("user_id") String user_id,@Path("year") String year);


}
