/*
 * Maps the JSON reply to a media upload for Gson: a status flag, status code and message, plus a
 * nested Data holding the stored file's name, size, type and URL.
 */
package com.dravolin.ibuzz.Base

import com.google.gson.annotations.SerializedName

/**
 * Each key absent from the JSON leaves its field null; type alone has no default, so Kotlin
 * callers must pass it.
 */
data class UploadMediaResponseModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("statuscode")
    val statuscode: String? = null,
    @SerializedName("type")
    val type: String?
) {
    data class Data(
        @SerializedName("file_name")
        val fileName: String? = null,
        @SerializedName("file_size")
        val fileSize: String? = null,
        @SerializedName("file_type")
        val fileType: String? = null,
        @SerializedName("file_url")
        val fileUrl: String? = null
    )
}
