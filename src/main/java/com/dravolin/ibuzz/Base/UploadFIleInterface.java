/*
 * Retrofit service for a multipart POST to a full URL given on each call, sending one file part
 * plus named parts and returning the upload response model.
 */
package com.dravolin.ibuzz.Base;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface UploadFIleInterface {
    @Multipart
    @POST
    Call<UploadMediaResponseModel> hitMultipartApi(@Url String Url, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> data);
}
