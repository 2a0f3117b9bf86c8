/*
 * Downloads a file by relative path as an unbuffered streaming body.
 */
package com.dravolin.ibuzz.apis.interfaces.reciept;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface DownloadReciept {
    /**
     * encoded=true keeps slashes in the path value unescaped.
     */
    @Streaming
    @GET("{user_id}")
    Call<ResponseBody> downloadFile(@Path(value = "user_id", encoded = true) String filename);
}
