/*
 * Gson-mapped shape of the routes listing reply: a status plus a response holding code, message,
 * type and a list of entries. Each entry groups route, driver and vehicle details. SerializedName
 * binds each property to its JSON key, so property names can change without affecting parsing.
 * Every property is nullable, so absent keys come through as null.
 */
package com.dravolin.ibuzz.transport

import com.google.gson.annotations.SerializedName

data class RoutesListingModel(
    @SerializedName("response")
    val response: Response?,
    @SerializedName("status")
    val status: String?
){
    data class Response(
        @SerializedName("code")
        val code: String?,
        @SerializedName("data")
        val `data`: List<Data?>?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("type")
        val type: String?
    ) {
        data class Data(
            @SerializedName("route_detail")
            val routeDetail: RouteDetail?,
            @SerializedName("user_detail")
            val userDetail: UserDetail?,
            @SerializedName("vehical_detail")
            val vehicalDetail: VehicalDetail?
        ) {
            data class RouteDetail(
                @SerializedName("route_id")
                val routeId: String?,
                @SerializedName("route_name")
                val routeName: String?
            )

            data class UserDetail(
                @SerializedName("driver_id")
                val driverId: String?,
                @SerializedName("driver_name")
                val driverName: String?,
                @SerializedName("user_id")
                val userId: String?
            )

            data class VehicalDetail(
                @SerializedName("capacity")
                val capacity: String?,
                @SerializedName("vehicle_id")
                val vehicleId: String?,
                @SerializedName("vehicle_number")
                val vehicleNumber: String?
            )
        }
    }
}
