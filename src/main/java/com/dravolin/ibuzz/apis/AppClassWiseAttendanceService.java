/*
 * Retrofit endpoint for class-wise student attendance over a date range. The school, manage, start
 * and end values are placed in path segments, while the last path segment is fixed rather than
 * passed in.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.ClassWiseResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppClassWiseAttendanceService {

	@GET("/api/mobile/teacherAttendance/student/class/{school_id}/{manage_id}/{start_date}/{end_date}/2015-2016")
	Observable<ClassWiseResponse> getdata(@Path("school_id") String school_id, @Path("manage_id") String manage_id,
										  @Path("start_date") String start_date, @Path("end_date") String end_date);


}
