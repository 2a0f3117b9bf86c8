/*
 * Retrofit declaration that POSTs a help model as the request body. It emits the server's wrapped
 * string reply through an Rx Observable.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface HelpFeedbackInterface {

    @POST("api/mobile/user/submit-user-feedback")
    Observable<APIResponse<String>> compose(@Body HelpSupportModel obj);

}
