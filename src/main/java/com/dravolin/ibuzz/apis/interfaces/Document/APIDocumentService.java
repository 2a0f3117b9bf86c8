/*
 * Retrofit call that lists a group's documents, sending the group id, parent flag and folder
 * identifiers as form fields.
 */
package com.dravolin.ibuzz.apis.interfaces.Document;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface APIDocumentService {



    /**
     * With no leading slash, this path is appended to the base URL's path.
     */
    @FormUrlEncoded
    @POST("api/mobile/group/get-group-documents")
    Observable<DocumentApiResponse> createPost(@Field("group_id") String group_id, @Field("is_parent") String is_parent,
                                          @Field("folder_id") String folder_id, @Field("folder_user_id") String folder_user_id);
}
