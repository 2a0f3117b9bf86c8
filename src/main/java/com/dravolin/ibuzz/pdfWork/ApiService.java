/*
 * Declares a Retrofit GET for gate-pass PDF data, filling the request and school ids into the path
 * and sending the user token in a TOKEN header.
 */
package com.dravolin.ibuzz.pdfWork;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ApiService {
    @GET("{request_id}/{school_id}/gate_pass/2023-2024")
    Call<PdfModel> getPdfData(@Path("request_id") String requestId,@Path("school_id") String school_id, @Header("TOKEN") String userToken);
}
