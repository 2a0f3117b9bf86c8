/*
 * Retrofit POST that sends one form field named packet and returns the attendance confirmation
 * wrapper.
 */
package com.dravolin.ibuzz.apis.interfaces.markAttendance;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MarkSubjectAttendanceAllService {
    @FormUrlEncoded
    @POST("/api/mobile/teacherAttendance/markCourseAttendance")
    Observable<MarkAllStudentsResponse> getData(@Field("packet") String packet);

}
