/*
 * Response wrapper whose payload is a plain String.
 */
package com.dravolin.ibuzz.apis.interfaces.profile;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class ProfileAvatarUpdateAPIResponse extends APIResponse<String> {

}
