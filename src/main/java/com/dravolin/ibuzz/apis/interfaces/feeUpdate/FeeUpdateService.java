/*
 * Retrofit POST that sends fee transaction data as a form-encoded body of three fields.
 */
package com.dravolin.ibuzz.apis.interfaces.feeUpdate;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FeeUpdateService
{
    /**
     * Without a leading slash, the path resolves under the base URL's own path.
     */
    @FormUrlEncoded
    @POST("api/mobile/user/set-fee-transaction-data")
    Observable<FeeUpdateApiResponse> postParams
            (
                    @Field("response_packet") String response_packet,
                    @Field("student_id") int studentId,
                    @Field("academic_year") String academicYear
            );
}
