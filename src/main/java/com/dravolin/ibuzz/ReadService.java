/*
 * Sends the caller's JSON object as the body of a token-authenticated POST to the GET_MESSAGE URL,
 * and ReadParser turns the reply into a ReadDataModel.
 */
package com.dravolin.ibuzz;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

import org.json.JSONObject;

public class ReadService extends BaseWebservice {

    public void hitApi(Context ctx, JSONObject obj, VolleyResponseInterface response) {
        ConstantsFile.getActiveUser().getSchoolId();
        ConstantsFile.getActiveUser().getId();
        jsonObjectPostHeaderReq(ctx, Urls.GET_MESSAGE, obj,new ReadParser(),getLoginTokenHeader(), response);
    }



}
