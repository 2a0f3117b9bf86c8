/*
 * Holds one driver location update as a JSON body, with each property mapped to its wire key by
 * Gson's @SerializedName. Every property is a nullable var defaulting to null, so a caller can
 * build it empty and fill only what it has.
 */
package com.dravolin.ibuzz.transport

import com.google.gson.annotations.SerializedName

data class UpdateDriverLocationRequest(

    @SerializedName("driver_id")
    var driverId: String? = null,

    @SerializedName("end_time")
    var endTime: Boolean? = null,

    @SerializedName("route_id")
    var routeId: String? = null,

    @SerializedName("start_time")
    var startTime: Boolean? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("vehicle_id")
    var vehicleId: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("date_time")
    var dateTime: String? = null,

    @SerializedName("direction_degree")
    var directionDegree: String? = null,

    @SerializedName("imei_no")
    var imeiNo: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("previousDateTime")
    var previousDateTime: String? = null,

    @SerializedName("previousLatitude")
    var previousLatitude: String? = null,

    @SerializedName("previousLongitude")
    var previousLongitude: String? = null,

    @SerializedName("speed_in_km")
    var speedInKm: String? = null,

    @SerializedName("tracking_type")
    var trackingType: String? = null,

    @SerializedName("vehicle_number")
    var vehicleNumber: String? = null
)
