/*
 * Models a Gson-parsed reply: a status string plus a response whose data carries a single state
 * flag, each level nullable and needing a check.
 */
package com.dravolin.ibuzz.transport

import com.google.gson.annotations.SerializedName

data class VehicleStateModel(

    @SerializedName("response")
    val response: Response?,

    @SerializedName("status")
    val status: String?
) {
    data class Response(

        @SerializedName("code")
        val code: String?,

        @SerializedName("data")
        val data: Data?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("type")
        val type: String?
    ) {
        /**
         * state is Boolean?, so an absent key reads as null rather than false.
         */
        data class Data(
            @SerializedName("state")
            val state: Boolean?
        )
    }
}
