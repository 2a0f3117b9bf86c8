/*
 * Fetches vehicle details for one IMEI from a GPS vendor's web service, passing the account
 * credentials in the URL, and hands the JSON reply to a dedicated parser and the caller's
 * callback.
 */
package com.dravolin.ibuzz.transportAppRelated;

import android.content.Context;
import android.net.Uri;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;

public class SkolaroGenericApi extends BaseWebservice {
    public void hitSkolaroGpsVendor(Context context, String userName, String password, String imei, final VolleyResponseInterface responseInterface){
        // Each value is URI-encoded so that an & or = in the input cannot split off extra query
        // parameters.
        String url = "https://bossgps.in/BOSSFMSService/GetVehicleDetails/JSON/UserName=" + Uri.encode(userName) + "&Password=" +
                                                                                   Uri.encode(password) + "&IMEI=" + Uri.encode(imei);
        jsonObjectGetReq(context,url,new SkolaroGenericParser(),responseInterface);
    }
}
