/*
 * Requests one group's posts with an authenticated GET. The group id is appended directly to the
 * base path with no separator. GroupPostParser turns the reply into a model for the callback.
 */
package com.dravolin.ibuzz;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class GroupPostService extends BaseWebservice {

    public void hitApi(Context context, String groupId, String groupName, VolleyResponseInterface responseInterface ){
       String schoolId=ConstantsFile.getActiveUser().getSchoolId();
       String userId=ConstantsFile.getActiveUser().getId();

     String   end= Urls.GET_GROUP_POST_LIST+groupId;

        jsonGetHeaderReq(context,end,new GroupPostParser(),getLoginTokenHeader(),responseInterface);

    }
}
