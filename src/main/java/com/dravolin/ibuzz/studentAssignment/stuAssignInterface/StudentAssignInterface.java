/*
 * Retrofit declarations, returned as RxJava Observables, for fetching a student's assignments over
 * a date range and for submitting an assignment as form fields.
 */
package com.dravolin.ibuzz.studentAssignment.stuAssignInterface;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.studentAssignment.model.StudentAssignmentModel;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface StudentAssignInterface {

    /**
     * Each value fills one path segment; SchoolWorknewActivity passes the month bounds as
     * yyyy-MM-dd text.
     */
    @GET("/api/mobile/schoolwork/student-assignment/{user_id}/{start_date}/{end_date}")
    Observable<APIResponse<StudentAssignmentModel>> getdata(@Path("user_id") String user_id,
                                                            @Path("start_date") String start_date,
                                                            @Path("end_date") String end_date);

    /**
     * FieldMap sends each map entry as one form-encoded field, so the keys must be the server's
     * field names.
     */
    @FormUrlEncoded
    @POST("api/mobile/schoolwork/submit-assignment")
    Observable<APIResponse<String>> updateData(@FieldMap Map<String, Object> parameters);
}
