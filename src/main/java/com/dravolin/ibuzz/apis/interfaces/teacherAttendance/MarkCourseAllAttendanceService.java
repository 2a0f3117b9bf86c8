/*
 * Retrofit interface that marks a whole course. It posts a form-encoded "packet" field and emits a
 * MarkAllStudentsResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.apis.interfaces.markAttendance.MarkAllStudentsResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MarkCourseAllAttendanceService {
    @FormUrlEncoded
    @POST("/api/mobile/teacherAttendance/markCourseAllAttendance")
    Observable<MarkAllStudentsResponse> getData(@Field("packet") String packet);
}
