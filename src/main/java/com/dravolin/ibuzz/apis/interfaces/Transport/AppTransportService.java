/*
 * Declares the Retrofit endpoints for transport. Child transport details and the list of all
 * school vehicles come back as RxJava Observables. Driver routes, a student's route, vehicle
 * location, vehicle state and saving a transport log return Calls, which the caller must enqueue
 * or execute itself. The three POST endpoints all take the same UpdateDriverLocationRequest body,
 * serialized by whatever converter the Retrofit instance is built with.
 */
package com.dravolin.ibuzz.apis.interfaces.Transport;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.transport.CurrentLocationModel;
import com.dravolin.ibuzz.transport.RoutesListingModel;
import com.dravolin.ibuzz.transport.StudentRouteDetailModel;
import com.dravolin.ibuzz.transport.TransportLogModel;
import com.dravolin.ibuzz.transport.UpdateDriverLocationRequest;
import com.dravolin.ibuzz.transport.VehicleStateModel;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface AppTransportService {

    @GET("api/mobile/transportation/get-childs-transport-details")
    Observable<TransportApiResponse> getData();

    @GET("api/mobile/transportation/get-school-driver-details/{userId}/{schoolId}")
    Call<RoutesListingModel> getDriverRoutes(
            @Path("userId") String userId,
            @Path("schoolId") String schoolId
    );

    @GET("api/mobile/transportation/get-student-transport/{studentId}/{schoolId}")
    Call<StudentRouteDetailModel> getStudentRouteDetail(
            @Path("studentId") String studentId,
            @Path("schoolId") String schoolId
    );

    @POST("api/mobile/transportation/get-vehicle-location")
    Call<TransportLogModel> getTransportLog(
            @Body UpdateDriverLocationRequest updateDriverLocationRequest
    );

    /**
     * The raw ResponseBody is returned without decoding, and any caller that reads it must close
     * it.
     */
    @POST("api/mobile/transportation/save-transport-log")
    Call<ResponseBody> saveTransportLog(
            @Body UpdateDriverLocationRequest updateDriverLocationRequest
    );

    @POST("api/mobile/transportation/get-vehicle-state")
    Call<VehicleStateModel> fetchVehicleState(
            @Body UpdateDriverLocationRequest updateDriverLocationRequest
    );

    @GET
    Call<CurrentLocationModel> callDirectionApi(
            @Url String updatedUrl
    );

    @GET("api/mobile/transportation/get-all-school-vehicles")
    Observable<APIResponse<ArrayList<TransportRainbowDataModel>>> getRbsData();
}
