/*
 * Posts the given JSON body to Urls.GET_CHANGE_PASSWORD with the header from getLoginTokenHeader.
 * It parses the reply with a new ChangePassParser and reports the result to the supplied listener.
 */
package com.dravolin.ibuzz.changePassword.serviceClass;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.Urls;

import org.json.JSONObject;

public class ChangePasswordService extends BaseWebservice
{
    public void hitApi(Context context, JSONObject jsonObject,
                       VolleyResponseInterface listener) {
        jsonObjectPostHeaderReq(context, Urls.GET_CHANGE_PASSWORD, jsonObject,
                new ChangePassParser(), getLoginTokenHeader(), listener);

    }
}
