/*
 * Callback pair for failure and success, each given the parsed model and request URL.
 */
package com.dravolin.ibuzz.changePassword.changePasswordInterface;

import com.dravolin.ibuzz.Base.BaseModel;

public interface ChangeInterface {
    void onFailure(BaseModel response, String url);

    void onResponse(BaseModel response, String url);

}
