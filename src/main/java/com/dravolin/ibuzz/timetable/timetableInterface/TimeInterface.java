/*
 * Retrofit interface for the timetable endpoints; each call returns an RxJava Observable whose
 * payload is wrapped in APIResponse.
 */
package com.dravolin.ibuzz.timetable.timetableInterface;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.timetable.model.TimeTableModel;
import com.dravolin.ibuzz.timetable.model.TimeTableVirtualClassModel;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface TimeInterface {
    /**
     * The child id and both dates are placed into the URL as path segments, so they must be in the
     * string form the server expects there.
     */
    @GET("api/mobile/timetable/{id}/{start_date}/{end_date}")
    Observable<APIResponse<TimeTableModel>> getTimeTableData(@Path("id") String childId,
                                                                   @Path("start_date") String start_date,
                                                                   @Path("end_date") String end_date);
    /**
     * FieldMap sends every map entry as a form field, and Retrofit accepts FieldMap only on a
     * FormUrlEncoded method.
     */
    @FormUrlEncoded
    @POST("api/mobile/conferencing/get-meeting-url")
    Observable<APIResponse<TimeTableVirtualClassModel>> getVirtualClassData(
           @FieldMap Map<String, Object> finalQuery);

}
