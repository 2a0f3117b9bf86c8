/*
 * Retrofit interface that fetches a teacher's attendance list. The path always sends
 * application_id=0.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface TeacherAttendanceService {

    @GET("/api/mobile/teacherAttendance/teacher/{user_id}?application_id=0")
    Observable<TeacherAttendanceResponse> getdata(@Path("user_id") String userId);
}
