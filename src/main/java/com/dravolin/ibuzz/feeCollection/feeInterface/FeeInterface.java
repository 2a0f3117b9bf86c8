/*
 * Declares the fee-collection HTTP endpoints for Retrofit, each returning an RxJava Observable
 * that runs its request when subscribed. Read calls fetch fee settings, search students, and load
 * a student's fee view or dues into CommonDataModel. Write calls post an AddCollectFeeModel, a
 * CollectFeeModel or a RequestCollectFeeModel wrapper. Every URL carries the fixed
 * application_id=23 query.
 */
package com.dravolin.ibuzz.feeCollection.feeInterface;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.feeCollection.model.AddCollectFeeModel;
import com.dravolin.ibuzz.feeCollection.model.CollectFeeModel;
import com.dravolin.ibuzz.feeCollection.model.CollectFeeResponseModel;
import com.dravolin.ibuzz.feeCollection.model.CommonDataModel;
import com.dravolin.ibuzz.feeCollection.model.RemoveResponseApi;
import com.dravolin.ibuzz.feeCollection.model.RequestCollectFeeModel;
import com.dravolin.ibuzz.feeCollection.model.SearchStudentDetailsModel;
import com.dravolin.ibuzz.feeCollection.model.YearModel;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FeeInterface {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the other endpoints here.
     */
    @GET("/api/mobile/get-fee-school-settings/{school_id}?application_id=23")
    Observable<APIResponse<YearModel>> getYearList(@Path("school_id") String schoolId);

    @GET("api/mobile/getAllStudentDetails/{school_id}/{session}?application_id=23")
    Observable<APIResponse<ArrayList<SearchStudentDetailsModel>>> getSearchList(@Path("school_id") String schoolId, @Path("session") String session, @Query("name") String searchValue, @Query("admission_numer") String searchValue2);
    @GET("api/mobile/getcollectfeeviewinfo/{school_id}/{session}/{student_id}?application_id=23")
    Observable<APIResponse<CommonDataModel>> getCommonData(@Path("school_id") String schoolId, @Path("session") String session, @Path("student_id") String student_id);
    @POST("api/mobile/removecustomheads?application_id=23")
    Observable<APIResponse<RemoveResponseApi>> removeHeader( @Body AddCollectFeeModel addCollectFeeModel);
    @POST("api/mobile/addcustomheads?application_id=23")
    Observable<APIResponse<String>> addHead(@Body CollectFeeModel collectFeeModel);
    /**
     * Returns the same CommonDataModel shape as getCommonData, but also passes due_date and
     * payment_date as query values, each omitted when null.
     */
    @GET("api/mobile/get-student-fee-dues/{school_id}/{session}/{student_id}?application_id=23")
    Observable<APIResponse<CommonDataModel>> getDuesData(@Path("school_id") String schoolId, @Path("session") String session, @Path("student_id") String studentId, @Query("due_date") String dueDate, @Query("payment_date") String paymentDate);
    /**
     * The body wraps an AddCollectFeeModel under a request field, and the reply binds to
     * CollectFeeResponseModel.
     */
    @POST("api/mobile/update/transaction?application_id=23")
    Observable<APIResponse<CollectFeeResponseModel>> collectFee(@Body RequestCollectFeeModel requestCollectFeeModel);

}
