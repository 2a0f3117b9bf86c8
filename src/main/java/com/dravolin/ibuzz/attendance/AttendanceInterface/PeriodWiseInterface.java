/*
 * Retrofit endpoints for attendance and group data, each emitting an APIResponse-wrapped payload
 * through an RxJava Observable. Every argument fills a URL path segment in the order declared,
 * except the period call's module argument, which is sent as the application_id query parameter.
 * Unlike the visitor services, these paths have no leading slash, so Retrofit resolves them
 * relative to the base URL's path instead of from the host root.
 */
package com.dravolin.ibuzz.attendance.AttendanceInterface;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.attendance.models.AttendanceData;
import com.dravolin.ibuzz.attendance.models.CourseListModel;
import com.dravolin.ibuzz.attendance.models.CourseParentModel;
import com.dravolin.ibuzz.attendance.models.PeriodWiseParentModel;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PeriodWiseInterface {

    //user_id, manage_id, date
    @GET("api/mobile/attendance/get-period-attendance/{userId}/{manageId}/{date}")
    Observable<APIResponse<PeriodWiseParentModel>> getData(@Path("userId") String userId, @Path("manageId") String manageId, @Path("date") String date,
                                                           @Query("application_id") String module);

    /**
     * Fetches the user's course list for a school. For example, user 7 and school 3 request
     * api/mobile/group/get-user-courses/7/3.
     */
    @GET("api/mobile/group/get-user-courses/{userId}/{schoolId}")
    Observable<APIResponse<ArrayList<CourseListModel>>> getCourseListData(@Path("userId") String userId,
                                                                          @Path("schoolId") String schoolId
    );

    /**
     * Fetches the parent-child records for the user within a school, parsed as a list of
     * CourseParentModel.
     */
    @GET("api/mobile/group/get-parent-childs/{userId}/{schoolId}")
    Observable<APIResponse<ArrayList<CourseParentModel>>> getCourseViseStudentData(@Path("userId") String userId,
                                                                                   @Path("schoolId") String schoolId
    );

    /**
     * After userId, the values go into the path in the fixed order startDate, endDate, manageId,
     * type, and the reply is parsed into AttendanceData.
     */
    @GET("api/mobile/attendance/user-course-vise-data/{userId}/{startDate}/{endDate}/{manageId}/{type}")
    Observable<APIResponse<AttendanceData>> getCourseAttendanceData(@Path("userId") String userId,
                                                                                   @Path("startDate") String startDate,
                                                                                   @Path("endDate") String endDate,
                                                                                   @Path("manageId") String manageId,
                                                                                   @Path("type") String type
    );


}
