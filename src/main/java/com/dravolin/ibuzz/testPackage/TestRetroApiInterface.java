/*
 * Retrofit interface: hitTest sends a GET to the relative path hello and returns an RxJava
 * Observable of TestModel.
 */
package com.dravolin.ibuzz.testPackage;

import retrofit2.http.GET;

import rx.Observable;

public interface TestRetroApiInterface {
    @GET("hello")
    Observable<TestModel> hitTest();
}
