/*
 * Describes the leave-management HTTP endpoints as a Retrofit service interface whose methods each
 * return an RxJava 1 Observable. Retrofit builds the implementation and resolves each relative
 * path against the client's base URL, and a request is made only when its Observable is
 * subscribed. Leave lists, leave heads, counts and single-leave details are fetched with GET and
 * query parameters, while new leaves and status updates are sent with POST.
 */
package com.dravolin.ibuzz.leaveManagement.interfaces;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveStatusViseListModel;
import com.dravolin.ibuzz.leaveManagement.adminView.model.StatusModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.ApplyLeaveModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.LeaveDetailsModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.SpinnerDataModel;
import com.dravolin.ibuzz.leaveManagement.parentView.model.StudentLeaveListModel;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface StudentList {
    @GET("api/mobile/get-student-leaves")
    Observable<APIResponse<ArrayList<StudentLeaveListModel>>> getData(@Query("student_id") String studentId);

    @GET("api/mobile/get-student-leave-heads")
    Observable<APIResponse<ArrayList<SpinnerDataModel>>> getSpinnerData(@Query("student_id") String studentId);

    /**
     * Each map entry is sent as one form field, so the keys must match the field names the
     * endpoint expects.
     */
    @FormUrlEncoded
    @POST("api/mobile/add-student-leave")
    Observable<APIResponse<ApplyLeaveModel>> getApplyLeaveData(@FieldMap Map<String, String> params);

    /**
     * The JSON array becomes the whole request body through the configured converter, instead of
     * form fields as in the call above.
     */
    @POST("api/mobile/update-student-leave-status")
    Observable<APIResponse<ApplyLeaveModel>> getUpdateStatusData(@Body JsonArray jsonArray);

    @GET("api/mobile/leaves-count-by-status")
    Observable<APIResponse<LeaveCountModel>> getLeaveCountData();

    @GET("api/mobile/leaves-by-status")
    Observable<APIResponse<ArrayList<LeaveStatusViseListModel>>> getLeaveStatusViseData(@Query("leave_status") String leaveStatus);

    @GET("api/mobile/get-leave-by-id")
    Observable<APIResponse<LeaveDetailsModel>> getLeaveDetailsData(@Query("leave_id") String leaveId, @Query("student_id") String studentId);

    /**
     * The parameter order here is student then leave, the reverse of getLeaveDetailsData, so
     * callers must pass the ids to match.
     */
    @GET("api/mobile/update-seen-status")
    Observable<APIResponse<Integer>> updateSeenStatus(@Query("student_id") String studentId, @Query("leave_id") String leaveId);

    /**
     * Unlike every other method here, the result is not wrapped in APIResponse, so the body must
     * deserialize directly into StatusModel.
     */
    @GET("api/mobile/get-unseen-leaves-count")
    Observable<StatusModel> getUnseenCount();
}
