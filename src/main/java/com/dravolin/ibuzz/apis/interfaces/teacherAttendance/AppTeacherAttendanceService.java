/*
 * Retrofit interface that fetches a course's student attendance as an Rx Observable of
 * CourseResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppTeacherAttendanceService {

    @GET("/api/mobile/teacherAttendance/student/course/{course_id}/{teacher_id}/2015-2016")
    Observable<CourseResponse> getdata(
            @Path("teacher_id") String teacher_Id,
            @Path("course_id") String course_id);

}
