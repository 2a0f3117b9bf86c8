/*
 * Fetches a single message for a user with a token-authenticated GET, and MessageActivityParser
 * parses the reply.
 */
package com.dravolin.ibuzz;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class MessageActivityService extends BaseWebservice {

    public void hitApi(Context ctx, String messageid,String userid, VolleyResponseInterface response) {
        ConstantsFile.getActiveUser().getSchoolId();
        ConstantsFile.getActiveUser().getId();
        // The IDs are appended raw, so messageid "42" and userid "7" add "42/7" to the base URL.
        jsonGetHeaderReq(ctx, Urls.GET_PARTICULAR_MESSAGE+messageid+"/"+userid, new MessageActivityParser(),
               getLoginTokenHeader(), response);
    }



}
