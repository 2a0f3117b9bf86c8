/*
 * Retrofit interface that posts a form-encoded "packet" field to markClassAttendance and emits a
 * MarkAllStudentsResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.apis.interfaces.markAttendance.MarkAllStudentsResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MarkClassSingleAttService {
    @FormUrlEncoded
    @POST("/api/mobile/teacherAttendance/markClassAttendance")
    Observable<MarkAllStudentsResponse> getData(@Field("packet") String packet);

}
