/*
 * Wraps a transport log reply as Gson-mapped classes: a status beside a Response whose data key is
 * parsed into an UpdateDriverLocationRequest.
 */
package com.dravolin.ibuzz.transport

import com.google.gson.annotations.SerializedName

data class TransportLogModel(
    @SerializedName("response")
    val response: Response?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * No parameter has a default, so Kotlin code that builds this must pass all four values.
     */
    data class Response(
        @SerializedName("code")
        val code: String?,
        @SerializedName("data")
        val data: UpdateDriverLocationRequest,
        @SerializedName("message")
        val message: String?,
        @SerializedName("type")
        val type: String?
    )
}
