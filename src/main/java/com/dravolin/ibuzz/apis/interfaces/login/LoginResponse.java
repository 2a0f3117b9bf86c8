/*
 * Login payload fields: token string, user id string and integer officer flag.
 */
package com.dravolin.ibuzz.apis.interfaces.login;

public class LoginResponse {
    public String TOKEN;
    public String byuser_id;
    public int is_officer;
}
