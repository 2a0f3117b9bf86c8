/*
 * Retrofit declarations for two teacher-attendance POST endpoints. Each sends its model as the
 * JSON body and returns an RxJava Observable of APIResponse with a string payload.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.AttendanceMessageModel;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.NotificationModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AttendanceInterface {
    @POST("/api/mobile/teacherAttendance/send-absent-sms")
    Observable<APIResponse<String>> getData(@Body AttendanceMessageModel attendee);
    @POST("/api/mobile/teacherAttendance/send-attendance-push")
    Observable<APIResponse<String>> getNotifyData(@Body NotificationModel attendee);
}
