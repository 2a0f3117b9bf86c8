/*
 * Retrofit endpoint for a user's attendance where only the user id varies; the year segment and
 * the query string are fixed in the path.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.subwiseAttendance.SWAttendanceApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppSUBAttendanceService {

	@GET("/api/mobile/attendance/user/{user_id}/2015-2016?application_id=0")
	Observable<SWAttendanceApiResponse> getdata(@Path("user_id") String user_id);

}
