/*
 * Retrofit endpoint for a keyword user search in visitor management.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface APIVisitorSearchService {

    /**
     * A null search type or keyword is left out of the query string.
     */
    @GET("/api/mobile/visitor/get-users")
    public Observable<VisitorSearchApiResponse> getdata(@Query("search_type") String searchType,@Query("search_keyword") String searchInput);
}
