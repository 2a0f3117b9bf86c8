/*
 * Posts any map of form fields as a lead activity and emits an AddSaveRequestResponse, whose data
 * field is a String.
 */
package com.dravolin.ibuzz.apis.interfaces.SaveDao;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddSaveRequest {


    @FormUrlEncoded
    @POST("/api/mobile/leads/save-lead-activity")
    Observable<AddSaveRequestResponse> getData(@FieldMap Map<String,String> reqStringMap);
}
