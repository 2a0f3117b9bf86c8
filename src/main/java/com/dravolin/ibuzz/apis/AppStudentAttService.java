/*
 * Same path and parameters as AppAttendanceService.getdata, but the response body is parsed into
 * AttendanceStudentResponse.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.attendance.AttendanceStudentResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppStudentAttService {

	@GET("/api/mobile/attendance/user/{user_id}/{year}?application_id=0")
	Observable<AttendanceStudentResponse> getdata(@Path("user_id") String user_id,@Path("year") String year);


}
