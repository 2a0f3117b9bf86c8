package com.dravolin.ibuzz.transportAppRelated;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class SkolaroGenericApi extends BaseWebservice {
    /**
     * Username, password and IMEI are concatenated unencoded, so reserved characters in them would
     * alter the URL.
     */
    public void hitSkolaroGpsVendor(Context context, String userName, String password, String imei, final VolleyResponseInterface responseInterface){
        String url = "http://bossgps.in/BOSSFMSService/GetVehicleDetails/JSON/UserName=" + userName + "&Password=" +
                                                                                   password + "&IMEI=" + imei;
        jsonObjectGetReq(context,url,new SkolaroGenericParser(),responseInterface);
    }
}
