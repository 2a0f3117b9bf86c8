/*
 * Builds the feed endpoint by appending a slash and the given id to the base path. It then sends
 * an authenticated GET, and FeedsParser turns the reply into a model for the callback.
 */
package com.dravolin.ibuzz;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class FeedsService extends BaseWebservice {

    public void hitApi(Context context, String id, VolleyResponseInterface responseInterface ){
        // Both lines dereference the active user, so calling this with no signed-in user throws
        // before any request is sent.
        String schoolId=ConstantsFile.getActiveUser().getSchoolId();
        String userId=ConstantsFile.getActiveUser().getId();

        String end= Urls.GET_Feeds_List+"/"+id;

        jsonGetHeaderReq(context,end,new FeedsParser(),getLoginTokenHeader(),responseInterface);

    }
}
