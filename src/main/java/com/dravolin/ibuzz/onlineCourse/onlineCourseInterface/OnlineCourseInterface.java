/*
 * Declares the Retrofit endpoints for online courses, each returning an RxJava 1 Observable of
 * APIResponse that wraps the typed payload. Retrofit builds the implementation, and the fragments
 * here get it from ServiceGenerator.createServiceForgot and subscribe off the main thread. The
 * calls cover class and subject configuration, course lists, curriculum detail, user registration,
 * and the payment steps of requesting a checksum and saving payment status or a payment log.
 */
package com.dravolin.ibuzz.onlineCourse.onlineCourseInterface;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.onlineCourse.model.ClassSubjectModel;
import com.dravolin.ibuzz.onlineCourse.model.CurricularDetailModel;
import com.dravolin.ibuzz.onlineCourse.model.NewPaymentStatusModel;
import com.dravolin.ibuzz.onlineCourse.model.NewUserModel;
import com.dravolin.ibuzz.onlineCourse.model.OnlineCourseModel;
import com.dravolin.ibuzz.onlineCourse.model.PaytmRequestModel;
import com.dravolin.ibuzz.onlineCourse.model.PaytmStatusApi;
import com.dravolin.ibuzz.onlineCourse.model.ResponsePaymentModel;
import com.dravolin.ibuzz.onlineCourse.model.SendDataModel;
import com.dravolin.ibuzz.revampedFee.paytm.model.PaytmGateWayModel;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface OnlineCourseInterface {

    /**
     * The schoolId argument fills the {school_id} path segment; the result lists each class with
     * its subjects.
     */
    @GET("api/mobile/group/get-online-course-configuration/{school_id}")
    Observable<APIResponse<ArrayList<ClassSubjectModel>>> getClassData(@Path("school_id") String schoolId);

    /**
     * The whole SendDataModel goes as the request body, so the class, subject and school id travel
     * together.
     */
    @POST("api/mobile/group/get-online-course")
    Observable<APIResponse<OnlineCourseModel>> getData(@Body SendDataModel sendDataModel);

    @FormUrlEncoded
    @POST("api/mobile/user/register-online-course-user")
    Observable<APIResponse<NewUserModel>> getUserDetails(@FieldMap Map<String, Object> params);

    @POST("api/mobile/group/save-online-course-payment-icici-log")
    Observable<APIResponse<ResponsePaymentModel>> getPaymentStatusNew(@Body NewPaymentStatusModel newPaymentStatusModel);

    /**
     * Unlike the other calls, the payload is a bare string rather than a model.
     */
    @POST("api/mobile/group/save-online-course-payment")
    Observable<APIResponse<String>> getPaytmStatus(@Body PaytmStatusApi PaytmStatusApi);

    @POST("api/mobile/group/online-course-payment")
    Observable<APIResponse<PaytmGateWayModel >> getChecksum(@Body PaytmRequestModel paytmRequestModel);

    /**
     * Path values are bound by name, not by order; a null value makes Retrofit throw
     * IllegalArgumentException while the call is built, before any request is sent.
     */
    @GET("api/mobile/group/get-curriculum-detail/{school_id}/{bygroup_id}/{group_id}/{group_owner_id}/{course_type}/{year}")
    Observable<APIResponse<ArrayList<CurricularDetailModel>>> getCurriculumData(@Path("school_id") String schoolId,
                                                                                @Path("bygroup_id") String bygroupId,
                                                                                @Path("group_id") String groupId,
                                                                                @Path("group_owner_id") String groupOwnerId,
                                                                                @Path("course_type") String courseType,
                                                                                @Path("year") String year);

}
