/*
 * Declares the Retrofit endpoints for the teacher side of assignments, each returning an RxJava 1
 * Observable that wraps the payload in APIResponse. Read calls put identifiers into the URL path:
 * courses for a user, then assignments for a course, then submissions and evaluations under an
 * assignment. Create, update and delete calls send a map of form fields, while the evaluation is
 * sent as a request body.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment;

import com.dravolin.ibuzz.PostAssignment.Assignment.model.CourseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.PostAssignmentDataModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.StudentListResponseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.TeacherEvaluateModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewEvaluationModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewStudentAssignmentModel;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PostAssignmentInterface {

    /**
     * The bigGroupId argument fills the {userid} segment, because Retrofit matches path values by
     * annotation name, not by parameter name.
     */
    @GET("api/mobile/schoolworkteacher/assignmentcoursesbyuserid/{userid}")
    Observable<APIResponse<ArrayList<CourseModel>>> getCourseData(@Path("userid") String bigGroupId);

    @GET("api/mobile/schoolworkteacher/view-course-assignments/{userid}/{courseid}")
    Observable<APIResponse<PostAssignmentDataModel>> getListData(@Path("userid") String userid,@Path("courseid") String courseid);

    /**
     * Path values are bound by annotation name, so the second argument fills the last segment and
     * the third argument fills the middle one: a call (s, u, a) yields .../s/a/u.
     */
    @GET("api/mobile/schoolworkteacher/view-student-submitions/{studentId}/{assignmentid}/{assignment_user_id}")
    Observable<APIResponse<ArrayList<ViewStudentAssignmentModel>>> getStudentAssignemntList(@Path("studentId") String studentId,@Path("assignment_user_id") String assignment_user_id,@Path("assignmentid") String assignmentid);


    @GET("api/mobile/schoolworkteacher/view-assignment-submitions/{assignment_user_id}/{assignmentid}")
    Observable<APIResponse<StudentListResponseModel>> getStudentList(@Path("assignment_user_id") String assignmentUserId,@Path("assignmentid") String assignmentid);

    /**
     * Each map entry is sent as one form field of a URL-encoded body, and the callers choose the
     * keys.
     */
    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/delete")
    Observable<APIResponse<String>> deleteData(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/updateassignment")
    Observable<APIResponse<String>> updateData(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("api/mobile/schoolworkteacher/addnewassignment")
    Observable<APIResponse<String>> addNewAssigData(@FieldMap Map<String, Object> data);

    @GET("api/mobile/schoolwork/get-assignment-detail/{assignmentId}/{assignmentUserId}")
    Observable<APIResponse<SchoolWorkDateWiseData>> getAssignmentDetail(@Path("assignmentId") String assignmentId,@Path("assignmentUserId") String assignmentUserId);

    @GET("api/mobile/schoolworkteacher/view-evaluation/{submission_id}/{assignment_id}/{assignment_user_id}")
    Observable<APIResponse<ViewEvaluationModel>> getViewEvaluation(@Path("submission_id") String submission_id,@Path("assignment_id") String assignment_id,@Path("assignment_user_id") String assignment_user_id);

    /**
     * Unlike the other posts, the whole model is serialized into the request body by the converter
     * registered on the Retrofit instance.
     */
    @POST("api/mobile/schoolworkteacher/add-evaluation")
    Observable<APIResponse<String>> evaluate(@Body TeacherEvaluateModel requestModel);

}
