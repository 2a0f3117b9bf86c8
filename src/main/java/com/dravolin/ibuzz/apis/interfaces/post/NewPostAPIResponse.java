/*
 * Typed response wrapper whose payload is the empty NewPostResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.post;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class NewPostAPIResponse extends APIResponse<NewPostResponse> {

}
