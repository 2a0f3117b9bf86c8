/*
 * Retrofit service with two GET calls returning RxJava Observables: fee payment details for a
 * school and parent, and fee receipts for a student, user and year.
 */
package com.dravolin.ibuzz.revampedFee;

import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.dravolin.ibuzz.revampedFee.models.receipts.PaymentWrapper;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface FeeResApiInterface {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped.
     */
    @GET("/api/mobile/getFeePaymentDetails/{school_id}/{parent_id}")
    Observable<FeeResponseModel> hitFeeApi(@Path("school_id")String schoolId, @Path("parent_id")String parentId);


    @GET("/api/mobile/feeReceiptdetails/{student_id}/{user_id}/{year}")
    Observable<PaymentWrapper> hitReceiptsApi(@Path("student_id")String student_id,@Path("user_id")String user_id,@Path("year")String year);
}
