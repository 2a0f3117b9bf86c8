/*
 * Describes a student's transport route reply as nested Gson data classes: an envelope with a
 * status, a Response with code, message and type, and Data holding the pickup and drop legs. Each
 * property reads the JSON key named in its @SerializedName, so renaming a Kotlin property keeps
 * parsing intact, but editing the annotation string changes which key is read. Every field is
 * nullable and defaults to null, so callers must null-check each level, from response down to a
 * single stop name.
 */
package com.dravolin.ibuzz.transport

import com.google.gson.annotations.SerializedName

data class StudentRouteDetailModel(
    @SerializedName("response")
    val response: Response? = null,
    @SerializedName("status")
    val status: String? = null
) {
    data class Response(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("data")
        val `data`: Data? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("type")
        val type: String? = null
    ) {
        /**
         * The drop leg is read from the key drop_point, not drop, so here the property name and
         * the JSON key differ.
         */
        data class Data(
            @SerializedName("drop_point")
            val drop: Drop? = null,
            @SerializedName("pickup")
            val pickup: Pickup? = null
        ) {
            data class Drop(
                @SerializedName("conductor_mobile_number")
                val conductorMobileNumber: String? = null,
                @SerializedName("conductor_name")
                val conductorName: String? = null,
                @SerializedName("driver_mobile_number")
                val driverMobileNumber: String? = null,
                @SerializedName("driver_name")
                val driverName: String? = null,
                @SerializedName("stop_name")
                val stopName: String? = null,
                @SerializedName("time")
                val time: String? = null,
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("vehicle_number")
                val vehicleNumber: String? = null
            )

            /**
             * Pickup has the same eight keys as Drop but is a separate type, so one cannot be
             * passed where the other is expected without copying fields.
             */
            data class Pickup(
                @SerializedName("conductor_mobile_number")
                val conductorMobileNumber: String? = null,
                @SerializedName("conductor_name")
                val conductorName: String? = null,
                @SerializedName("driver_mobile_number")
                val driverMobileNumber: String? = null,
                @SerializedName("driver_name")
                val driverName: String? = null,
                @SerializedName("stop_name")
                val stopName: String? = null,
                @SerializedName("time")
                val time: String? = null,
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("vehicle_number")
                val vehicleNumber: String? = null
            )
        }
    }
}
