/*
 * Builds GET URLs for fee schedules and fee receipts by adding ids as path segments to base URLs
 * from Urls. It sends them through the inherited jsonGetHeaderReq with the login-token header, a
 * matching parser and the caller's response interface.
 */
package com.dravolin.ibuzz.revampedFee;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.revampedFee.parsers.FeeReceiptsParser;
import com.dravolin.ibuzz.revampedFee.parsers.FeeschedulePaser;

public class FeeWebServices extends BaseWebservice {

    public void hitScheduleApi(Context context, VolleyResponseInterface interf){
        // School and parent ids come from the active user. Any exception here is printed and
        // swallowed, so the caller gets no error back from this method.
        try {
            String school_id= ConstantsFile.getActiveUser().getSchoolId();
            String parent_id= ConstantsFile.getActiveUser().getId();
            jsonGetHeaderReq(context, Urls.FEE_SCHEDULE_URL+school_id+"/"+parent_id, new FeeschedulePaser(),getLoginTokenHeader(),interf );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Here the caller supplies the ids and nothing is caught; all becomes the last path segment.
     */
    public void hitFeeReceiptsApi(Context context, String school_id, String parent_id,String all, VolleyResponseInterface interf){
        jsonGetHeaderReq(context, Urls.FEE_RECEIPTS_URL+school_id+"/"+parent_id+"/"+all, new FeeReceiptsParser(),getLoginTokenHeader(),interf );
    }
}
