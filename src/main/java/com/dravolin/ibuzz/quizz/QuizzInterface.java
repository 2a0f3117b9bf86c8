/*
 * Retrofit endpoints for the quiz feature, each returning an RxJava 1 Observable of an APIResponse
 * wrapper. They list a student's quizzes for a group, fetch a quiz's questions, view a submission,
 * save answers, count quiz attempts and request an online-course payment token. Path parameters
 * are filled into the URL segments of the same name.
 */
package com.dravolin.ibuzz.quizz;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.onlineCourse.model.OnlinePaymentModel;
import com.dravolin.ibuzz.quizz.model.CountResponseModel;
import com.dravolin.ibuzz.quizz.model.QuizzChapterListModel;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;
import com.dravolin.ibuzz.quizz.model.ViewSubModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface QuizzInterface {


    @GET("api/mobile/quiz/get-student_quiz/{userid}/{groupid}")
    Observable<APIResponse<ArrayList<QuizzChapterListModel>>> getQuizzListData(@Path("userid") String user_id, @Path("groupid") String group_id);

    @GET("api/mobile/quiz/get-quiz-questions/{userid}/{courseid}")
    Observable<APIResponse<ArrayList<QuizzDataModel>>> getQuizzData(@Path("userid") String id, @Path("courseid") String groupId);

    @GET("api/mobile/quiz/view-student-submitionV2/{userid}/{quizzid}")
    Observable<APIResponse<ViewSubModel>> getViewSubmissionData(@Path("userid") String user_id, @Path("quizzid") String quizz_id);

    /**
     * FieldMap needs the FormUrlEncoded annotation, and each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST("api/mobile/quiz/save-student-quiz")
    Observable<APIResponse<String>> addSubmit(@FieldMap Map<String, Object> data);

    /**
     * Unlike the form posts, this endpoint sends the Gson JsonObject as the request body.
     */
    @POST("api/mobile/quiz/get-student-take-quiz-count")
    Observable<APIResponse<ArrayList<CountResponseModel>>> getCount(@Body JsonObject data);


    /**
     * Each JSONObject value becomes one form field; OpenPaymentActivity sends a single tx_body
     * entry through this call.
     */
    @FormUrlEncoded
    @POST("api/mobile/user/generate-payment-token")
    Observable<APIResponse<OnlinePaymentModel>> getPaymentonlineCourse(@FieldMap Map<String, JSONObject> postData);



}
