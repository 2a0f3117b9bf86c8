/*
 * Requests the message list with a GET that carries the login token header, and MessageParser
 * turns the reply into a MessageDataModel for the callback.
 */
package com.dravolin.ibuzz;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class MessageService extends BaseWebservice {

    public void hitApi(Context ctx, VolleyResponseInterface response) {
        ConstantsFile.getActiveUser().getSchoolId();
        ConstantsFile.getActiveUser().getId();
        jsonGetHeaderReq(ctx, Urls.GET_MESSAGE_LIST, new MessageParser(),
                getLoginTokenHeader(), response);
    }



}
