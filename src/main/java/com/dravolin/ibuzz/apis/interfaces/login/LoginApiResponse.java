/*
 * Response wrapper with shortcuts that read the token, user id and officer flag from the login
 * payload returned by getData.
 */
package com.dravolin.ibuzz.apis.interfaces.login;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class LoginApiResponse extends APIResponse<LoginResponse> {

    public String getToken() {
        return this.getData().TOKEN;
    }

    public String getUserId() {
        return this.getData().byuser_id;
    }

    public int checkOfficer() {
        return this.getData().is_officer;
    }

}
