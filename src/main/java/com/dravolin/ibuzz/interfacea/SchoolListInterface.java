/*
 * Declares Retrofit endpoints, returned as RxJava Observables, for listing schools by application
 * id or by a name placed in the path. Further endpoints list vehicles and routes and post
 * transport attendance as a raw JSON body. getRouteList fills the route path segment from its
 * vehicleNumber argument, and both transport lists decode into the same item model. Retrofit
 * URL-encodes path values, so a school name containing spaces is sent escaped.
 */
package com.dravolin.ibuzz.interfacea;

import com.dravolin.ibuzz.SchoolListModel;
import com.dravolin.ibuzz.Utilities.MarkAttendanceResonseModel;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.iSRAKVehicleListModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SchoolListInterface {

    @GET("api/mobile/school/list")
    Observable<APIResponse<ArrayList<SchoolListModel>>> getSchoolList(@Query("application_id") String applicationId);

    @GET("api/mobile/school/list/{schoolName}")
    Observable<APIResponse<ArrayList<SchoolListModel>>> getCustomSchoolList(@Path("schoolName") String schoolName);

    @GET("api/mobile/transportation/get-school-vehicles-list/{vehicle}")
    Observable<APIResponse<ArrayList<iSRAKVehicleListModel>>> getVehicleList(@Path("vehicle") String vehicleNumber);

    @GET("api/mobile/transportation/get-school-routes-list/{route}")
    Observable<APIResponse<ArrayList<iSRAKVehicleListModel>>> getRouteList(@Path("route") String vehicleNumber);

    @POST("api/mobile/attendance/sync-transport-attendance")
    Observable<APIResponse<MarkAttendanceResonseModel>> getUpdateAttendanceData(@Body JsonObject data);
}
