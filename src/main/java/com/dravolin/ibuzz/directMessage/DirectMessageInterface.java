/*
 * Declares the Retrofit endpoints for direct messages: opening a thread, loading the compose
 * configuration, searching recipient suggestions, composing, replying, forwarding, deleting,
 * moving to the inbox and saving drafts. Every method returns an RxJava Observable of APIResponse,
 * and the payload type differs per call. Paths are relative to the base URL of the Retrofit
 * instance that builds the implementation.
 */
package com.dravolin.ibuzz.directMessage;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.directMessage.model.ComposeMailJsonModel;
import com.dravolin.ibuzz.directMessage.model.ConfigurationModel;
import com.dravolin.ibuzz.directMessage.model.ForwardModel;
import com.dravolin.ibuzz.directMessage.model.MailSendModel;
import com.dravolin.ibuzz.directMessage.model.MoveModel;
import com.dravolin.ibuzz.directMessage.model.ReplyModel;
import com.dravolin.ibuzz.directMessage.model.SuggestionListModel;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface DirectMessageInterface {
    /**
     * The selector argument fills the sender_id segment and message_id fills the second segment;
     * Retrofit URL-encodes both and rejects a null value.
     */
    @GET("api/mobile/message/view-message-v2/{sender_id}/{message_id}")
    Observable<APIResponse<ArrayList<ViewMessageModel>>> viewMsg(@Path("sender_id") String selector, @Path("message_id") String message_id);

    @GET("api/mobile/message/get-compose-message-configuration")
    Observable<APIResponse<ConfigurationModel>> getConfig();

    /**
     * The keyword goes into the URL path, so Retrofit URL-encodes characters such as spaces, and a
     * null keyword is rejected.
     */
    @GET("api/mobile/message/suggestion-list/2/{search_keyword}")
    Observable<APIResponse<ArrayList<SuggestionListModel>>> getSuggestionList(@Path("search_keyword") String search_keyword);

    @POST("api/mobile/message/compose-message")
    Observable<APIResponse<MailSendModel>> composeMail(@Body ComposeMailJsonModel composeMail);

    @POST("api/mobile/message/reply-message")
    Observable<APIResponse<MailSendModel>> reply(@Body ReplyModel composeMail);

    @POST("api/mobile/message/forward-message")
    Observable<APIResponse<MailSendModel>> forward(@Body ForwardModel composeMail);

    /**
     * Sent as a form body: each map entry becomes one field, and Retrofit throws if a key or value
     * is null.
     */
    @FormUrlEncoded
    @POST("api/mobile/message/delete-messages")
    Observable<APIResponse<String>> deleteMessage(@FieldMap Map<String, Object> parameters);


    @POST("api/mobile/message/move-to-inbox")
    Observable<APIResponse<String>> move(@Body MoveModel composeMail);



    /**
     * Takes the same body type as composeMail, and the trailing slash is part of the requested
     * path.
     */
    @POST("api/mobile/message/save/draft/")
    Observable<APIResponse<MailSendModel>> saveDraft(@Body ComposeMailJsonModel composeMail);
}
