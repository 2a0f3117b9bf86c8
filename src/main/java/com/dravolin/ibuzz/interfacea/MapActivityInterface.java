/*
 * Declares Retrofit GET endpoints, returned as RxJava Observables, for searching visitor users by
 * type and keyword, checking a student's attendance status for a course and date, and listing
 * courses for an id. Each path starts with a slash, so it resolves against the server root rather
 * than the base URL path.
 */
package com.dravolin.ibuzz.interfacea;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.VisitorSearchApiResponse;
import com.dravolin.ibuzz.attendance.CheckInstatusModel;
import com.dravolin.ibuzz.attendance.CourseDataModel;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MapActivityInterface {

    @GET("/api/mobile/visitor/get-users")
    Observable<VisitorSearchApiResponse> getdata(@Query("search_type") String searchtype, @Query("search_keyword") String keyword);

    @GET("/api/mobile/attendance/check-student-attendance-status/{courseid}/{date}/{id}")
    Observable<APIResponse<CheckInstatusModel>> getStatusData(@Path("courseid") String courseid, @Path("date") String date, @Path("id") String studentid);

    @GET("/api/mobile/attendance/student-courses/{id}")
    Observable<APIResponse<CourseDataModel>> getCourseData(@Path("id") String teacherId);
}
