/*
 * Empty payload type for the new post call.
 */
package com.dravolin.ibuzz.apis.interfaces.post;

public class NewPostResponse {

}
