package com.dravolin.ibuzz;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class FeedsService extends BaseWebservice {

    public void hitApi(Context context, String id, VolleyResponseInterface responseInterface ){
        int schoolId=ConstantsFile.getActiveUser().getSchoolId();
        int userId=ConstantsFile.getActiveUser().getId();

        String end= Urls.GET_Feeds_List+"/"+id;

        jsonGetHeaderReq(context,end,new FeedsParser(),getLoginTokenHeader(),responseInterface);

    }
}
