package com.dravolin.ibuzz.pdfWork;

import com.dravolin.ibuzz.services.ServiceGenerator;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the visitor gate pass PDF (ApiService.getPdfData), shaped like a Kotlin
 * companion so CheckoutFragment calls ApiClient.Companion.getApi(). Its base URL is the main API's
 * get-gate-pass-url route, which ApiService extends with request id, school id and
 * "gate_pass/2023-2024"; the session token goes in the TOKEN header that getPdfData takes.
 */
public class ApiClient {

    public static final Companion Companion = new Companion();

    private static ApiService api;

    public static final class Companion {

        private Companion() {
        }

        public synchronized ApiService getApi() {
            // Built once and reused; synchronized so two first callers do not build two clients.
            if (api == null) {
                // Some endpoints' base URL ends in "/" and some do not.
                String host = ServiceGenerator.getApiBaseUrl().replaceAll("/+$", "");
                // Retrofit needs a base URL ending in "/"; after trimming, a base of "x/" or "x"
                // both give "x/api/mobile/...", never a doubled slash.
                api = new Retrofit.Builder()
                        .baseUrl(host + "/api/mobile/visitors/get-gate-pass-url/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            return api;
        }
    }
}
